/*
 * Parses a non-null MarkAsReadMutation.Big by passing the reader to Big.invoke as a one-argument
 * function.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Big
import com.apollographql.apollo.api.internal.ResponseReader

internal object MarkAsReadMutationNode1BigReader : Function1<ResponseReader, Big> {
	override fun invoke(reader: ResponseReader): Big {
		return Big.invoke(reader)
	}
}
