/*
 * Reads a GetMyProfileQuery.Node through Node's companion invoke and passes the reader along
 * unchanged.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Node
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetMyProfileQueryEdgeNodeReader : Function1<ResponseReader, Node> {
    override fun invoke(reader: ResponseReader): Node {

        return Node.invoke(reader)
      }
  }
