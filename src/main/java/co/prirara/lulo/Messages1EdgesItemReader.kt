/*
 * Reads each list item as an object, passing it to MESSAGES1_EDGE_READER to build an Edge3.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private val READER:
    (ResponseReader.ListItemReader) -> GetCallByIdQuery.Edge3 = {
      it.readObject(MESSAGES1_EDGE_READER)
    }
