/*
 * Reads each list item as an object, passing it to PHOTOS_EDGE_READER to build an Edge.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private val READER:
    (ResponseReader.ListItemReader) -> GetCallByIdQuery.Edge = { it.readObject(PHOTOS_EDGE_READER) }
