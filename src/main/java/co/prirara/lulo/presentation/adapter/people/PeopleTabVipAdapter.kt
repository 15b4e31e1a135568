/*
 * Shows a paged list of profile cards whose photo, stories preview and video-call button depend on
 * whether the viewing user is VIP or a model. That status comes from the flow returned by
 * getMyProfileUseCase. Binding starts coroutines in the shared lifecycleScope that keep collecting
 * that flow and redraw the card on every emission. Each holder tracks these jobs and cancels them
 * on its next bind. Taps read the flow once, then pass the card's user id to the matching
 * callback, or call onVipClicked for users who are neither VIP nor model.
 */
package co.prirara.lulo.presentation.adapter.people

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import co.prirara.lulo.App
import co.prirara.lulo.R
import co.prirara.lulo.data.db.relation.UserProfileWithPhotosAndStories
import co.prirara.lulo.databinding.ItemCatalogCardProfileBinding
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import co.prirara.lulo.extension.avatarWithoutBg
import co.prirara.lulo.extension.story
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.presentation.transformation.BlurTransformation
import co.prirara.lulo.type.OnlineStatusEnum

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.take

/**
 * The id callbacks always receive userProfileEntity.id of the tapped card's profile, never the
 * viewer's own id.
 */
class PeopleTabVipAdapter(
    internal val getMyProfileUseCase: GetMyProfileUseCase,
    private val lifecycleScope: CoroutineScope,
    private val onProfileClicked: (String) -> Unit,
    private val onStoriesClicked: (String) -> Unit,
    private val onVideoCallClicked: (String) -> Unit,
    private val onVipClicked: () -> Unit
) :
    PagingDataAdapter<UserProfileWithPhotosAndStories, PeopleTabVipAdapter.ProfileViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        /**
         * Identity is the profile id, while content equality looks only at the main photo id and
         * the first story id. A change in name, age, busy or online state alone counts as
         * unchanged contents, so the card is not rebound for it.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserProfileWithPhotosAndStories>() {
            override fun areItemsTheSame(

                oldItem: UserProfileWithPhotosAndStories,
                newItem: UserProfileWithPhotosAndStories
            ): Boolean {
                return oldItem.userProfileEntity.id == newItem.userProfileEntity.id
            }

            override fun areContentsTheSame(
                oldItem: UserProfileWithPhotosAndStories,
                newItem: UserProfileWithPhotosAndStories
            ): Boolean {
                // Null photo or story lists on both sides compare as null == null, which counts as
                // equal.
                return oldItem.photos?.firstOrNull { it.isMain }?.id == newItem.photos?.firstOrNull { it.isMain }?.id
                        && oldItem.stories?.firstOrNull()?.id == newItem.stories?.firstOrNull()?.id
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        return ProfileViewHolder(
            ItemCatalogCardProfileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        // getItem can return null for a paging placeholder. bind then clears the stored profile
        // and cancels old jobs, but leaves the views as they were.
        holder.bind(getItem(position))
    }

    /**
     * One holder is reused for many rows. profile and bindJobs are the only per-row state, and
     * both are replaced on every bind.
     */
    inner class ProfileViewHolder(internal val binding: ItemCatalogCardProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        private var profile: UserProfileWithPhotosAndStories? = null
        private val bindJobs = mutableListOf<Job>()

        init {
            // Listeners are set once per holder and read profile only at tap time, so they act on
            // whatever row is currently bound. A tap made while profile is null does nothing.
            binding.videoCall.setOnClickListener {
                profile?.let { ma ->
                    lifecycleScope.launch {
                        // Each tap reads only the first emission of the profile flow, so the
                        // callback fires once per tap.
                        getMyProfileUseCase().take(1).collect {
                            if (it.profile.isVip || it.profile.isModel) {
                                onVideoCallClicked(ma.userProfileEntity.id)
                            } else {
                                onVipClicked.invoke()
                            }
                        }
                    }
                }
            }
            // A tap on the card body applies the same VIP/model gate as the video-call button, but
            // calls onProfileClicked.
            binding.cardProfile.setOnClickListener {
                profile?.let { ma ->
                    lifecycleScope.launch {
                        getMyProfileUseCase().take(1).collect {
                            if (it.profile.isVip || it.profile.isModel) {
                                onProfileClicked(ma.userProfileEntity.id)
                            } else {
                                onVipClicked.invoke()
                            }
                        }
                    }
                }
            }
            // A tap on the stories preview applies the same gate as well, and calls
            // onStoriesClicked.
            binding.storiesImage.setOnClickListener {
                profile?.let { ma ->
                    lifecycleScope.launch {
                        getMyProfileUseCase().take(1).collect {
                            if (it.profile.isVip || it.profile.isModel) {
                                onStoriesClicked(ma.userProfileEntity.id)
                            } else {
                                onVipClicked.invoke()
                            }
                        }
                    }
                }
            }
        }

        /**
         * profile is assigned before anything else so the click listeners see the new row at once.
         */
        fun bind(item: UserProfileWithPhotosAndStories?) {
            profile = item
            // Cancelling first stops collectors from the previous row that would otherwise keep
            // writing into this recycled view.
            bindJobs.forEach { it.cancel() }
            bindJobs.clear()
            item?.let {
                // Muestra el botón de llamada de video a usuarios VIP o modelos
                bindVideoCall()

                // Configura los datos del usuario
                bindUserInfo(item)

                // Configura el estado en línea del usuario
                bindOnlineStatus(item)

                // Configura la vista previa de historias
                bindStoriesPreview(item)

                // Cargar imagen de perfil
                bindJobs += bindProfilePhoto(item)
            }
        }

        /**
         * Each bind starts another collection in the shared scope; the holder cancels those jobs
         * when it is rebound.
         */
        private fun bindVideoCall() {
            // The job only ever sets the button to VISIBLE; the view itself is never hidden here.
            bindJobs += lifecycleScope.launch {
                getMyProfileUseCase().collect {
                    if (it.profile.isVip || it.profile.isModel) {
                        // El usuario es VIP o modelo
                        binding.videoCall.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * With fullYears 25, the age view shows ", 25", which is meant to follow the name view.
         */
        private fun bindUserInfo(profile: UserProfileWithPhotosAndStories) {
            binding.name.text = profile.userProfileEntity.firstName
            binding.age.text = ", ${profile.userProfileEntity.fullYears}"
        }

        private fun bindOnlineStatus(profile: UserProfileWithPhotosAndStories) {
            // busy is checked before online, so a busy user shows the on-a-call state whatever the
            // online value is.
            if (profile.userProfileEntity.busy) {
                binding.status.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_status_on_a_call,
                    0,
                    0,
                    0
                )
                binding.status.text =
                    App.instance().getString(R.string.client_text_lulo_on_a_call_1329140709_5)
                binding.status.setTextColor(
                    ContextCompat.getColor(
                        App.instance(),
                        R.color.yellow_light
                    )
                )
            } else {
                // Any online value other than this enum constant, including null, falls through to
                // the offline style.
                if (profile.userProfileEntity.online == OnlineStatusEnum.MGRAPHONLINESTATUSENUMONLINE) {
                    binding.status.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_status_available,
                        0,
                        0,
                        0
                    )
                    binding.status.text =
                        App.instance().getString(R.string.client_text_lulo_available_1329140709_6)
                    binding.status.setTextColor(
                        ContextCompat.getColor(
                            App.instance(),
                            R.color.green
                        )
                    )
                } else {
                    binding.status.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_status_offline,
                        0,
                        0,
                        0
                    )
                    binding.status.text =
                        App.instance().getString(R.string.client_text_lulo_offline_1984317900_31)
                    binding.status.setTextColor(
                        ContextCompat.getColor(
                            App.instance(),
                            R.color.white_alpha_80
                        )
                    )
                }
            }
        }

        /**
         * Unlike the other bind helpers, this returns its Job and bind stores it. Every emission
         * of the viewer's profile reloads the image into the same view.
         */
        private fun bindProfilePhoto(profile: UserProfileWithPhotosAndStories): Job {
            return lifecycleScope.launch {
                getMyProfileUseCase().collect {
                    // VIP or model viewers get the plain main-photo preview. Everyone else gets it
                    // through a blur followed by a center crop.
                    if (it.profile.isModel || it.profile.isVip) {
                        GlideApp
                            .with(binding.root)
                            .load(profile.photos?.find { photo -> photo.isMain }?.previewUrl)
                            .avatarWithoutBg()
                            .into(binding.profilePhoto)
                    } else {
                        GlideApp
                            .with(binding.root)
                            .load(profile.photos?.find { photo -> photo.isMain }?.previewUrl)
                            .avatarWithoutBg()
                            .transform(
                                MultiTransformation(
                                    BlurTransformation(App.instance()),
                                    CenterCrop()
                                )
                            )
                            .into(binding.profilePhoto)
                    }
                }
            }
        }

        private fun bindStoriesPreview(profile: UserProfileWithPhotosAndStories) {
            // Visibility is set on every emission, so the preview can appear or disappear if the
            // viewer's status changes while the card is shown.
            bindJobs += lifecycleScope.launch {
                getMyProfileUseCase().collect {
                    // Both conditions must hold to show the preview: the profile has at least one
                    // story, and the viewer is VIP or a model.
                    if (!profile.stories.isNullOrEmpty() && ( it.profile.isModel || it.profile.isVip)) {
                        binding.storiesImage.visibility = View.VISIBLE
                        GlideApp
                            .with(binding.storiesImage)
                            .load(profile.stories.firstOrNull()?.url?.replace(".mp4", ".jpeg"))
                            .story()
                            .into(binding.storiesImage)
                    } else {
                        // GONE removes the preview from layout, so it takes no space on cards
                        // without stories or for viewers who are neither VIP nor model.
                        binding.storiesImage.visibility = View.GONE
                    }
                }
            }
        }
    }
}
