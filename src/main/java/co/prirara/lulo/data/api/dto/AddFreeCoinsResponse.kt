/*
 * Mirrors the nested JSON reply data.AddFreeCoins.viewer.profile, whose innermost level holds
 * coins, a freeCoinsUsed flag and an id.
 */
package co.prirara.lulo.data.api.dto

data class AddFreeCoinsResponse(
  val `data`: Data
) {
  data class Data(
    val AddFreeCoins: AddFreeCoins
  )

  data class AddFreeCoins(
    val viewer: Viewer
  ) {
    data class Viewer(
      val profile: Profile
    ) {
      data class Profile(
        val coins: Int,
        val freeCoinsUsed: Boolean,
        val id: String
      )
    }
  }
}
