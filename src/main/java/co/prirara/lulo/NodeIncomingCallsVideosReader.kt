/*
 * Reads each list element as a plain string and serves as the per-item reader for a list of
 * strings.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageName", "icu:S6354")
internal object NodeIncomingCallsVideosReader : Function1<ResponseReader.ListItemReader, String> {
override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
