/*
 * Shows a two-column grid of user profiles, using a view model shared with the host activity, plus
 * a full-width promo header and an unlock button that appear only for users who are neither VIP
 * nor model. Each myProfile emission updates the button's visibility and decides whether the
 * header adapter sits at the front of a ConcatAdapter. The span lookup reads that same adapter
 * list, so the header spans both columns whenever it is present. userProfiles emissions are
 * wrapped in PagingData and submitted to the list adapter, and userProfilesStatus drives the
 * refresh spinner. Item callbacks navigate to the profile, stories, video call or shop routes, and
 * the video call route is reached only after a check on the current profile.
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
import co.prirara.lulo.databinding.FragmentFindPeopleTabPopularBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.VideoCallAttemptedEvent
import co.prirara.lulo.domain.usecase.GetMyProfileUseCase
import co.prirara.lulo.presentation.adapter.people.PeopleHeaderVipAdapter
import co.prirara.lulo.presentation.adapter.people.PeopleTabVipAdapter
import co.prirara.lulo.presentation.viewmodel.people.PeopleTabPopularViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class FindPeopleTabPopularFragment : Hilt_FindPeopleTabPopularFragment() {

    /**
     * Scoped to the activity, so every fragment of the same activity gets this instance and shares
     * its profile and list flows.
     */
    val viewModel: PeopleTabPopularViewModel by viewModels({ requireActivity() })

    @Inject
    lateinit var getMyProfileUseCase: GetMyProfileUseCase


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentFindPeopleTabPopularBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initUnlockBtn()
    }

    private fun initUnlockBtn() {
        binding.unlockBtn.setOnClickListener {
            findNavController().navigate(Screens.Vip.route)
        }
        // Each profile emission re-evaluates visibility, so a user who becomes VIP or model sees
        // the button disappear without reopening the screen.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myProfile.collect {
                if (!it.profile.isVip && !it.profile.isModel) binding.unlockBtn.visibility = View.VISIBLE
                else binding.unlockBtn.visibility = View.GONE
            }
        }
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        val layoutManager = GridLayoutManager(context, 2)
        val headerAdapter = PeopleHeaderVipAdapter()
        val peopleTabNewAdapter = PeopleTabVipAdapter(getMyProfileUseCase,
            viewLifecycleOwner.lifecycleScope,
            onProfileClicked = {
                findNavController().navigate(
                    Screens.UserProfile.routeWithArgs(
                        mapOf(
                            "USER_ID" to it
                        )
                    )
                )
            },
            onStoriesClicked = {
                findNavController().navigate(
                    Screens.Stories.routeWithArgs(
                        mapOf(
                            "USER_ID" to it
                        )
                    )
                )
            },
            onVideoCallClicked = {
                analyticsViewModel.pointOfContact = "in lists"
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    // Reads only the current profile value instead of collecting, so the check
                    // runs once per click.
                    val myProfile = viewModel.myProfile.first()
                    // Models pass regardless of coins, while everyone else needs at least 120
                    // coins. For example, a non-model with 119 coins falls through to the price
                    // popup.
                    if (myProfile.profile.isModel || myProfile.profile.coins >= 120) {
                        findNavController().navigate(
                            Screens.VideoCall.routeWithArgs(
                                mapOf(
                                    "USER_ID" to it
                                )
                            )
                        )
                    } else {
                        // The failed attempt is logged with the caller's id and the target user id
                        // before the popup opens.
                        Analytics.track(VideoCallAttemptedEvent("in lists", "fail", myProfile.profile.id, it))
                        findNavController().navigate(
                            Screens.CallPricePopup.routeWithArgs(
                                mapOf("USER_ID" to it)
                            )
                        )
                    }
                }
            },
            onVipClicked = {
                findNavController().navigate(Screens.Shop.route)
            })

        // The header is inserted later, only for users who are neither VIP nor model
        val adapter = ConcatAdapter(peopleTabNewAdapter)
        // When the header adapter is first, position 0 spans both columns and every other item
        // takes one column. Without the header, all items take one column.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.adapters.firstOrNull() is PeopleHeaderVipAdapter && position == 0) {
                    2
                } else {
                    1
                }
            }
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // Keeps the header in step with the profile: it is removed for VIP or model users and
        // inserted at index 0 otherwise. The type checks stop the header being added twice and
        // stop the list adapter from being removed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myProfile.collect {
                if (it.profile.isModel || it.profile.isVip) {
                    if (adapter.adapters[0] is PeopleHeaderVipAdapter) adapter.removeAdapter(adapter.adapters[0])
                } else {
                    if (adapter.adapters[0] !is PeopleHeaderVipAdapter) adapter.addAdapter(0, headerAdapter)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.userProfiles.collect {
                // Each emission is a complete list that replaces the previous data through a
                // static PagingData, not an appended page.
                peopleTabNewAdapter.submitData(PagingData.from(it))
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.userProfilesStatus.collect {
                // Only Loading shows the spinner; Success and every other status hide it.
                if (it is RequestStatusGraphQL.Loading) {
                    binding.swipeRefreshLayout.isRefreshing = true
                } else if (it is RequestStatusGraphQL.Success) {
                    binding.swipeRefreshLayout.isRefreshing = false
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }

        // Set up SwipeRefreshLayout
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.red
            )
        )
        // A pull only asks the view model to fetch. The spinner then follows userProfilesStatus
        // emissions rather than this listener.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchProfiles()
        }
    }
}
