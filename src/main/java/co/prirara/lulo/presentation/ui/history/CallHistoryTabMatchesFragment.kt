/*
 * Shows the current profile's call history as a list. Tapping an entry opens that user's profile,
 * and the call button either starts a video call or, for a user short of coins, logs a failed
 * attempt and opens a price popup. onViewCreated wires the find-a-match button, then builds the
 * list inside a coroutine, because the adapter needs the current profile id read from the global
 * data store first. Once the adapter exists, one collector keeps the swipe-refresh spinner in step
 * with the request status, another feeds each emitted list of calls into the adapter, and pulling
 * down asks the view model to fetch again.
 */
package co.prirara.lulo.presentation.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.databinding.FragmentHistoryTabMatchesBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.VideoCallAttemptedEvent
import co.prirara.lulo.presentation.adapter.history.CallHistoryTabsAdapter
import co.prirara.lulo.presentation.datastore.globalDataStore
import co.prirara.lulo.presentation.ui.base.BaseFragment
import co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMatchesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class CallHistoryTabMatchesFragment :
    Hilt_CallHistoryTabMatchesFragment() {

    private val viewModel: CallHistoryTabMatchesViewModel by viewModels()

    /**
     * Assigned only inside the coroutine in initRecycler, so reading it before that coroutine has
     * run past the assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CallHistoryTabsAdapter

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHistoryTabMatchesBinding {
        return FragmentHistoryTabMatchesBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initFindMatchBtn()
        initRecycler()
    }

    private fun initFindMatchBtn() {
        binding.findAMatch.setOnClickListener {
            // Changes the selected bottom navigation item through mainViewModel instead of
            // navigating from this fragment.
            mainViewModel.changeSelectedBottomNavigationItem(Screens.FindPeople.route)
        }
    }

    private fun initRecycler() {
        // All setup below waits for the first data store value, and it runs in the view
        // lifecycle's scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val currentProfileId =
                requireContext().globalDataStore.data.first().currentProfileId

            val linearLayoutManager = LinearLayoutManager(requireContext())

            adapter = CallHistoryTabsAdapter(
                currentProfileId,
                onItemClicked = { profileId ->
                    findNavController().navigate(
                        Screens.UserProfile.routeWithArgs(
                            mapOf(
                                "USER_ID" to profileId
                            )
                        )
                    )
                },
                onVideoCallClicked = { requestedUserProfileId ->
                    analyticsViewModel.pointOfContact = "in lists"

                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        // Reads the profile again on every tap, so the coin check uses whatever
                        // the flow emits at that moment rather than a value cached at setup.
                        val myProfile = viewModel.myProfile.first().profile
                        // Non-model users need at least 120 coins to start a call
                        if (myProfile.isModel || myProfile.coins >= 120) {
                            // Models always pass. Other users need at least 120 coins, so 120
                            // coins navigates to the call while 119 falls to the else branch.
                            findNavController().navigate(
                                Screens.VideoCall.routeWithArgs(
                                    mapOf(
                                        "USER_ID" to requestedUserProfileId
                                    )
                                )
                            )
                        } else {
                            // Records the refused attempt with both profile ids before showing the
                            // price popup.
                            Analytics.track(
                                VideoCallAttemptedEvent(
                                    pointOfContact = "in lists",
                                    result = "fail",
                                    outgoingId = myProfile.id,
                                    incomingId = requestedUserProfileId
                                )
                            )
                            findNavController().navigate(
                                Screens.CallPricePopup.routeWithArgs(
                                    mapOf(
                                        "USER_ID" to requestedUserProfileId
                                    )
                                )
                            )
                        }
                    }
                }
            )

            binding.recyclerView.apply {
                layoutManager = linearLayoutManager
                // The qualified this is required because, inside apply, a bare adapter would mean
                // the RecyclerView's own adapter property.
                adapter = this@CallHistoryTabMatchesFragment.adapter
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Only Loading shows the spinner. Success and every other status, such as an
                // error, hide it, so a failed request never leaves it spinning.
                viewModel.videoCallsStatus.collect { status ->
                    when (status) {
                        is RequestStatusGraphQL.Loading -> {
                            binding.swipeRefreshLayout.isRefreshing = true
                        }
                        is RequestStatusGraphQL.Success -> {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        else -> {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Each emitted list is wrapped in a static PagingData and replaces what the
                // adapter showed. The empty stub appears when the resulting item count is zero.
                viewModel.videoCalls.collect { calls ->
                    adapter.submitData(PagingData.from(calls))

                    binding.emptyCallsStub.isVisible = adapter.itemCount <= 0
                }
            }

            binding.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.red)
            )

            // Only triggers the fetch. The spinner is then turned on and off by the
            // videoCallsStatus collector above.
            binding.swipeRefreshLayout.setOnRefreshListener {
                viewModel.fetchCalls()
            }
        }
    }
}
