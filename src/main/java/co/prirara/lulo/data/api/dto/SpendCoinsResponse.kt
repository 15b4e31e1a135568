/*
 * Wraps a SpendCoins payload inside a data object, mirroring the response's nesting.
 */
package co.prirara.lulo.data.api.dto

data class SpendCoinsResponse(
    val data: Data
) {
    data class Data(
        val SpendCoins: SpendCoins
    )
}
