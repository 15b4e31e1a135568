/*
 * Shows a user's main photo twice, once as a circular avatar and once as a large centre-cropped
 * image.
 */
package co.prirara.lulo.presentation.ui.video

import co.prirara.lulo.R
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.presentation.glide.GlideApp
import kotlinx.coroutines.flow.FlowCollector

class VideoCallFragmentInitAvatarCollector(private val fragment: VideoCallFragment) :
    FlowCollector<UserProfileWithPhotosAndStories> {
  override suspend fun emit(value: UserProfileWithPhotosAndStories) {
    // Picks the first photo flagged as main; if photos is null or none is main, the model is null
    // and the stub circle is shown instead.
    GlideApp.with(fragment.binding.avatar)
        .load(value.photos?.firstOrNull { it.isMain }?.previewUrl)
        .fallback(R.drawable.ic_photo_stub_circle)
        .circleCrop()
        .into(fragment.binding.avatar)
    // This load has no fallback drawable, unlike the avatar.
    GlideApp.with(fragment.binding.userImage)
        .load(value.photos?.firstOrNull { it.isMain }?.bigUrl)
        .centerCrop()
        .into(fragment.binding.userImage)
  }
}
