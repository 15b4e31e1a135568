/*
 * Binds Edge1's companion invoke as a function that builds one Edge1 from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal val MESSAGES_EDGE_READER:
    (ResponseReader) -> GetCallByIdQuery.Edge1 =
    GetCallByIdQuery.Edge1.Companion::invoke
