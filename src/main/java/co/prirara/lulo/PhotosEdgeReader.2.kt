/*
 * Binds Edge's companion invoke as a function that builds one Edge from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal val PHOTOS_EDGE_READER: (ResponseReader) -> GetCallByIdQuery.Edge =
    GetCallByIdQuery.Edge.Companion::invoke
