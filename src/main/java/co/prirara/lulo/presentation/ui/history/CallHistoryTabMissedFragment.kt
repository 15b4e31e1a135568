/*
 * Shows the missed-calls tab of the call history as a list, reading the current profile id from
 * the global data store before it builds the adapter. The view model supplies two flows: a request
 * status that drives the swipe-refresh spinner, and a list of calls that is wrapped in PagingData
 * for the adapter, with the empty-state stub toggled after each submission. Tapping an item opens
 * that user's profile. Tapping video call checks the user's own profile and goes either to a price
 * popup or straight to a call. Pull to refresh asks the view model to fetch again.
 */
package co.prirara.lulo.presentation.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.relation.CallWithCallerAndRecipient
import co.prirara.lulo.databinding.FragmentHistoryTabMissedBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.VideoCallAttemptedEvent
import co.prirara.lulo.presentation.adapter.history.CallHistoryTabsAdapter
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabMissedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class CallHistoryTabMissedFragment : Hilt_CallHistoryTabMissedFragment() {

    /**
     * Assigned only after the data store read below completes, so any code that reads it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CallHistoryTabsAdapter

    private val viewModel by viewModels<CallHistoryTabMissedViewModel>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHistoryTabMissedBinding {
        return FragmentHistoryTabMissedBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
    }

    private fun initRecycler() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // first() suspends until the data store emits once, so the recycler gets no adapter or
            // layout manager until then.
            val myProfileId = getGlobalDataStore(
                requireContext()
            ).data.first().currentProfileId

            val layoutManager = LinearLayoutManager(requireContext())
            adapter = CallHistoryTabsAdapter(
                currentProfileId = myProfileId,
                onItemClicked = { userId ->
                    findNavController().navigate(
                        Screens.UserProfile.routeWithArgs(
                            mapOf("USER_ID" to userId)
                        )
                    )
                },
                onVideoCallClicked = { otherProfileId ->
                    analyticsViewModel.pointOfContact = "in lists"
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        // The own profile is read again on every tap, taking a single emission, so
                        // the coin check uses the value current at that moment.
                        val myProfile = viewModel.myProfile.first().profile
                        // Non-model users need at least 120 coins to start a call
                        if (!myProfile.isModel && myProfile.coins < 120) {
                            // For example, a non-model user with 119 coins is logged as a failed
                            // attempt and sent to the price popup, while one with 120 goes to the
                            // call; a model skips the check whatever the balance.
                            Analytics.track(
                                VideoCallAttemptedEvent(
                                    "in lists",
                                    "fail",
                                    myProfile.id,
                                    otherProfileId,
                                )
                            )

                            findNavController().navigate(
                                Screens.CallPricePopup.routeWithArgs(
                                    mapOf("USER_ID" to otherProfileId)
                                )
                            )

                        } else {
                            // No attempt event is tracked here on this path; only the failing
                            // branch calls Analytics.
                            findNavController().navigate(
                                Screens.VideoCall.routeWithArgs(
                                    mapOf("USER_ID" to otherProfileId)
                                )
                            )
                        }
                    }
                },
            )
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter


            // Collection pauses while the view is below STARTED, so the spinner is only updated
            // while the tab is visible.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.videoCallsStatus.collect { status ->
                    when (status) {
                        is RequestStatusGraphQL.Loading -> {

                            // Only Loading shows the spinner; Success and every other status hide
                            // it.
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
                viewModel.videoCalls.collect { calls: List<CallWithCallerAndRecipient> ->

                    adapter.submitData(PagingData.from(calls))

                    // The stub is shown whenever the adapter reports zero items after a
                    // submission, including when the view model emits an empty list.
                    if (adapter.itemCount > 0) {
                        binding.emptyCallsStub.visibility = View.GONE
                    } else {
                        binding.emptyCallsStub.visibility = View.VISIBLE
                    }
                }
            }

            binding.swipeRefreshLayout.apply {
                setColorSchemeColors(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red
                    )
                )
            }

            // The refresh only triggers a fetch; the spinner is stopped by the status collector
            // above when a non-Loading status arrives.
            binding.swipeRefreshLayout.setOnRefreshListener {
                viewModel.fetchCalls()
            }
        }
    }
}
