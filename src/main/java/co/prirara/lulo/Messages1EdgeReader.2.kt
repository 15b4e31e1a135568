/*
 * Binds Edge3's companion invoke as a function that builds one Edge3 from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal val MESSAGES1_EDGE_READER:
    (ResponseReader) -> GetCallByIdQuery.Edge3 =
    GetCallByIdQuery.Edge3.Companion::invoke
