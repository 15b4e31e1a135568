/*
 * Shows a two-column grid of user profiles from an activity-scoped view model, and sends taps on a
 * profile, its stories, a video call or a VIP offer to navigation destinations. The view model's
 * profile flow decides two things: whether the unlock button shows, and whether a full-width
 * header adapter sits ahead of the profile list in a ConcatAdapter. Profile lists arrive as plain
 * lists and are wrapped into static paging data. The request status flow toggles the
 * pull-to-refresh spinner, and the pull gesture asks the view model to fetch again. onViewCreated
 * calls initRecyclerView before initUnlockBtn.
 */
package co.prirara.lulo.presentation.ui.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.databinding.FragmentFindPeopleTabNewBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.VideoCallAttemptedEvent
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import co.prirara.lulo.presentation.adapter.people.PeopleHeaderVipAdapter
import co.prirara.lulo.presentation.adapter.people.PeopleTabVipAdapter
import co.prirara.lulo.presentation.viewmodel.people.PeopleTabNewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class FindPeopleTabNewFragment :
    Hilt_FindPeopleTabNewFragment() {
    /**
     * The view model is tied to requireActivity(), so it is shared with other fragments of the
     * same activity and outlives this fragment's view.
     */
    private val viewModel: PeopleTabNewViewModel by viewModels({ requireActivity() })

    /**
     * Hilt injects this, and it is handed to the profile adapter rather than used directly here.
     */
    @Inject
    lateinit var getMyProfileUseCase: GetMyProfileUseCase

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFindPeopleTabNewBinding {
        // Passing false lets the fragment framework attach the root view to the container itself.
        return FragmentFindPeopleTabNewBinding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initUnlockBtn()
    }

    private fun initUnlockBtn() {
        binding.unlockBtn.setOnClickListener {
            findNavController().navigate(Screens.Vip.route)
        }
        // launchWhenCreated on the view lifecycle scope is cancelled when the view is destroyed,
        // so binding is not touched after that.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myProfile.collect { myProfile ->
                if (!myProfile.profile.isVip && !myProfile.profile.isModel) {
                    binding.unlockBtn.visibility = View.VISIBLE
                } else {
                    binding.unlockBtn.visibility = View.GONE

                }
            }
        }
    }


    private fun initRecyclerView() {

        // Two spans: each profile card takes one span, and a header at position 0 takes both.
        val gridLayoutManager = GridLayoutManager(context, 2)
        val concatHeaderAdapter = PeopleHeaderVipAdapter()

        val peopleTabVipAdapter: PeopleTabVipAdapter = PeopleTabVipAdapter(
            getMyProfileUseCase,
            viewLifecycleOwner.lifecycleScope,
            onProfileClicked = { userId ->
                findNavController().navigate(
                    Screens.UserProfile.routeWithArgs(
                        mapOf(
                            "USER_ID" to userId,
                        )
                    )
                )
            },
            onStoriesClicked = { userId ->
                findNavController().navigate(
                    Screens.Stories.routeWithArgs(
                        mapOf(
                            "USER_ID" to userId,
                        )
                    )
                )
            },
            onVideoCallClicked = { userId ->
                analyticsViewModel.pointOfContact = "in lists"
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    // first() reads the current profile once per tap instead of keeping a
                    // collector open.
                    val myProfile =
                        viewModel.myProfile.first().profile
                    // Models always go straight to the call; others need at least 120 coins, so
                    // 119 coins records a fail event and opens the price popup, while 120
                    // proceeds.
                    if (!myProfile.isModel && myProfile.coins < 120) {
                        // We record the fail video call event
                        Analytics.track(
                            VideoCallAttemptedEvent(
                                pointOfContact = "in lists",
                                result = "fail",
                                outgoingId = myProfile.id,
                                incomingId = userId
                            )
                        )
                        // We send the user to the video call dialog
                        findNavController().navigate(
                            Screens.CallPricePopup.routeWithArgs(
                                mapOf(
                                    "USER_ID" to userId,
                                )
                            )
                        )
                    } else {
                        // We send the user to the video call
                        findNavController().navigate(
                            Screens.VideoCall.routeWithArgs(
                                mapOf(
                                    "USER_ID" to userId,
                                )
                            )
                        )
                    }
                }

            },
            onVipClicked = {
                findNavController().navigate(
                    Screens.Shop.route
                )
            }

        )


        // Starts with only the profiles adapter; the profile collector below inserts the header at
        // index 0 when needed.
        val concatAdapter = ConcatAdapter(peopleTabVipAdapter)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter list is checked on every lookup. With the header present, position 0
                // spans 2 columns and profile cards start at position 1; without it, every item
                // spans 1.
                return if ((concatAdapter.adapters.firstOrNull() is PeopleHeaderVipAdapter)) {
                    when (position) {
                        0 -> {
                            2
                        }
                        else -> 1
                    }
                } else {
                    1
                }
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = concatAdapter
        //we set the header only for free users
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myProfile.collect { myProfile ->
                if (!myProfile.profile.isModel && !myProfile.profile.isVip) {
                    // This check stops a repeated profile emission from adding the header twice.
                    // adapters[0] exists because only the header is ever removed here.
                    if (concatAdapter.adapters[0] !is PeopleHeaderVipAdapter) {
                        concatAdapter.addAdapter(0, concatHeaderAdapter)
                    }
                } else {
                    if (concatAdapter.adapters[0] is PeopleHeaderVipAdapter) {
                        concatAdapter.removeAdapter(concatAdapter.adapters[0])
                    }
                }
            }
        }



        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // PagingData.from wraps the whole list as one static page, so each emission replaces
            // the adapter contents rather than appending to them.
            viewModel.userProfiles.collect { userProfiles ->
                peopleTabVipAdapter.submitData(PagingData.from(userProfiles))
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Only Loading shows the spinner; Success and any other status hide it.
            viewModel.userProfilesStatus.collect { status ->
                if (status is RequestStatusGraphQL.Loading) {
                    binding.swipeRefreshLayout.isRefreshing = true
                } else if (status is RequestStatusGraphQL.Success) {
                    binding.swipeRefreshLayout.isRefreshing = false
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.red)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The reload's Loading and then Success statuses come back through the collector above
            // to start and stop the spinner.
            viewModel.fetchProfiles()
        }
    }

}
