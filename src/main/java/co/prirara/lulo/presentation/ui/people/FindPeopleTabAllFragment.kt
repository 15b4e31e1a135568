/*
 * Shows people in a two-column grid and turns taps on a profile, its stories or its video-call
 * button into navigation to the matching screen. The view model belongs to the hosting activity,
 * so the list and status flows outlive this fragment's view. Each list emission replaces the
 * grid's contents, and the status flow only drives the pull-to-refresh spinner. A pull gesture
 * asks the view model to fetch profiles again.
 */
package co.prirara.lulo.presentation.ui.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.databinding.FragmentFindPeopleTabAllBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.VideoCallAttemptedEvent
import co.prirara.lulo.presentation.adapter.people.PeopleTabAllAdapter
import co.prirara.lulo.presentation.viewmodel.people.PeopleTabAllViewModel
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class FindPeopleTabAllFragment :
    Hilt_FindPeopleTabAllFragment() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFindPeopleTabAllBinding.inflate(inflater, container, false)

    /**
     * ownerProducer is set to the activity, so every fragment in that activity that asks for this
     * type gets the same instance, and its data survives view recreation.
     */
    private val viewModel: PeopleTabAllViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Two spans give two profile cards per row.
        val layoutManager = GridLayoutManager(context, 2)
        val adapter = PeopleTabAllAdapter(
            fragment = this,
            onProfileClicked = { userId ->
                val argsMap = mapOf("USER_ID" to userId)
                findNavController().navigate(Screens.UserProfile.routeWithArgs(argsMap))
            },
            onStoriesClicked = { userId ->
                val argsMap = mapOf("USER_ID" to userId)
                findNavController().navigate(Screens.Stories.routeWithArgs(argsMap))
            },
            onVideoCallClicked = { userId ->
                analyticsViewModel.pointOfContact = "in lists"
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    // This suspends until myProfile has a non-null value, so a tap made before the
                    // profile loads waits instead of failing. Despite the variable name, this is
                    // the profile from myProfile, and its id is sent as the outgoing id.
                    val targetProfile = viewModel.myProfile.filterNotNull().first().profile
                    // Non-model users need at least 120 coins to start a video call
                    if (targetProfile.isModel || targetProfile.coins >= 120) {
                        val argsMap = mapOf("USER_ID" to userId)
                        findNavController().navigate(Screens.VideoCall.routeWithArgs(argsMap))
                    } else {
                        // A non-model with 119 coins lands here. The failed attempt is tracked
                        // first, then the price popup opens for the same userId.
                        val argsMap = mapOf("USER_ID" to userId)
                        Analytics.track(
                            VideoCallAttemptedEvent(
                                pointOfContact = "in lists", result = "fail",
                                outgoingId = targetProfile.id, incomingId = userId
                            )
                        )
                        findNavController().navigate(Screens.CallPricePopup.routeWithArgs(argsMap))
                    }
                }
            }
        )

        // Avatar models are requested up to 10 positions ahead of the visible rows as the user
        // scrolls.
        val avatarPreloader = RecyclerViewPreloader(
            this,
            adapter.avatarPreloadModelProvider,
            ViewPreloadSizeProvider(),
            10
        )

        // Story previews look only 2 positions ahead, so fewer of them load early than avatars.
        val storyPreloader = RecyclerViewPreloader(
            this,
            adapter.storyPreloadModelProvider,
            ViewPreloadSizeProvider(),
            2
        )
        binding.recyclerView.run {
            this.layoutManager = layoutManager
            this.adapter = adapter
            // The two preloaders are separate scroll listeners on the same list and run
            // independently.
            this.addOnScrollListener(avatarPreloader)
            this.addOnScrollListener(storyPreloader)
        }

        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and
        // starts again when a new view is created.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // PagingData.from wraps the whole list as one static page, and each emission replaces
            // what the adapter showed before.
            viewModel.profiles.collect { profiles -> adapter.submitData(PagingData.from(profiles)) }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.profilesStatus.collect {
                // Every status other than Loading stops the spinner, including errors.
                when (it) {
                    is RequestStatusGraphQL.Loading -> binding.swipeRefreshLayout.isRefreshing = true
                    is RequestStatusGraphQL.Success -> binding.swipeRefreshLayout.isRefreshing = false
                    else -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }

        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.red
            )
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchProfiles()
        }
    }
}
