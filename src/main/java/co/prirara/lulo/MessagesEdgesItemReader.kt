/*
 * Reads each list item as an object, passing it to MESSAGES_EDGE_READER to build an Edge1.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private val READER:
    (ResponseReader.ListItemReader) -> GetCallByIdQuery.Edge1 = {
      it.readObject(MESSAGES_EDGE_READER)
    }
