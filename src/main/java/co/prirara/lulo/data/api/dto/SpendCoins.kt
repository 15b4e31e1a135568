/*
 * Nests a viewer's profile state: coin count, id, and whether free coins were used.
 */
package co.prirara.lulo.data.api.dto

data class SpendCoins(
    val viewer: Viewer
) {
    data class Viewer(
        val profile: Profile
    ) {
        data class Profile(
            val coins: Int,
            val id: String,
            val freeCoinsUsed: Boolean
        )
    }
}
