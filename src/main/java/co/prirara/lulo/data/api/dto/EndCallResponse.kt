/*
 * Wraps a reply's EndCall object under a capitalised property named exactly like its JSON key.
 */
package co.prirara.lulo.data.api.dto

data class EndCallResponse(
  val EndCall: EndCall
)
