/*
 * Updates the coin balance counter from each emitted profile of the current user.
 */
package co.prirara.lulo.presentation.ui.video

import co.prirara.lulo.data.db.relation.MyProfileWithPhotosAndStoriesAndGifts
import kotlinx.coroutines.flow.FlowCollector

class VideoCallFragmentInitCoinBalanceCollector(private val fragment: VideoCallFragment) :
    FlowCollector<MyProfileWithPhotosAndStoriesAndGifts> {
  override suspend fun emit(value: MyProfileWithPhotosAndStoriesAndGifts) {
    // Model profiles never touch the counter, so it keeps whatever it showed before.
    if (!value.profile.isModel) {
      fragment.binding.coinBalance.setCount(value.profile.coins)
    }
  }
}
