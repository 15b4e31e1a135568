/*
 * Shows the "all calls" history tab: a button that switches the bottom navigation to random calls,
 * and a paged list of past calls. List setup runs in a view-lifecycle coroutine because the
 * adapter needs the current profile id, read first from the global data store. Tapping a row opens
 * that user's profile. Tapping its video-call action opens either a video call or a price popup,
 * depending on the viewer's profile. Two collectors then feed the list from
 * viewModel.allVideoCalls and drive the refresh spinner from viewModel.allVideoCallsStatus, and
 * pulling to refresh calls viewModel.fetchCalls.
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
import co.prirara.lulo.databinding.FragmentHistoryTabAllBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.VideoCallAttemptedEvent
import co.prirara.lulo.presentation.adapter.history.CallHistoryTabsAdapter
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import co.prirara.lulo.presentation.viewmodel.history.CallHistoryTabAllViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class CallHistoryTabAllFragment : Hilt_CallHistoryTabAllFragment<FragmentHistoryTabAllBinding>() {

    /**
     * The view model is scoped to this fragment, so it outlives view recreation and keeps the
     * loaded call list across it.
     */
    val viewModel: CallHistoryTabAllViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHistoryTabAllBinding {
        // Passing false for attachToParent leaves attaching the inflated view to the fragment
        // machinery.
        return FragmentHistoryTabAllBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMakeCallBtn()
        initRecycler()
    }

    private fun initMakeCallBtn() {
        binding.makeCall.setOnClickListener {
            mainViewModel.changeSelectedBottomNavigationItem(Screens.RandomCall.route)
        }
    }

    private fun initRecycler() {
        // Tied to the view's lifecycle scope, so this block and every coroutine it launches are
        // cancelled when the view is destroyed, before the binding becomes invalid.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val ctx = this@CallHistoryTabAllFragment.requireContext()
            // first() suspends until the data store emits once and keeps only that snapshot, so
            // the adapter never sees a later profile switch.
            val user = ctx.getGlobalDataStore().data.first()
            val userId = user.currentProfileId
            val layoutManager = LinearLayoutManager(ctx)
            val historyTabsAdapter = CallHistoryTabsAdapter(
                userId,
                onItemClicked = { otherUserId: String ->
                    findNavController().navigate(
                        Screens.UserProfile.routeWithArgs(
                            mapOf("USER_ID" to otherUserId)
                        )
                    )
                },
                onVideoCallClicked = { otherUserId: String ->
                    analyticsViewModel.pointOfContact = "in lists"
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        // Each tap launches its own coroutine, which waits here until myProfile
                        // holds a non-null value, so a tap made before the profile loads only
                        // navigates once it arrives.
                        val profile = viewModel.myProfile.filterNotNull().first().profile
                        // not enough coins for a call: show the price popup instead
                        if (!(profile.isModel) && profile.coins < 120) {
                            Analytics.track(
                                VideoCallAttemptedEvent(
                                    pointOfContact = "in lists",
                                    result = "fail",
                                    outgoingId = profile.id,
                                    incomingId = otherUserId
                                )
                            )

                            findNavController().navigate(
                                Screens.CallPricePopup.routeWithArgs(
                                    args = mapOf("USER_ID" to otherUserId)
                                )
                            )
                        } else findNavController().navigate(
                            Screens.VideoCall.routeWithArgs(
                                args = mapOf("USER_ID" to otherUserId)
                            )
                        )
                    }
                }
            )

            with(binding) {
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = historyTabsAdapter

            }


            // set data into adapter
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.allVideoCalls.collect {
                    // PagingData.from wraps the whole list as one static page, so each emission
                    // replaces everything shown.
                    historyTabsAdapter.submitData(PagingData.from(it))
                    binding.emptyCallsStub.visibility =
                        if (historyTabsAdapter.itemCount > 0) View.GONE else View.VISIBLE
                }
            }


            // listen api status changes

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // The collector only runs while the view is at least started. Every status other
                // than Loading, including failures, turns the spinner off.
                viewModel.allVideoCallsStatus.collect { status ->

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
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
            // The spinner shown by the pull is cleared by the status collector above once the
            // fetch reports a non-Loading status.
            binding.swipeRefreshLayout.setOnRefreshListener { viewModel.fetchCalls() }
        }
    }
}
