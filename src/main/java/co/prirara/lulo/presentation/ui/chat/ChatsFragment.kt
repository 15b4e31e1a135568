/*
 * Shows the user's chat list and lets them open a conversation, or enter a selection mode to pick
 * chats and mark them as read. The edit and back buttons toggle isSelectionMode and redraw the
 * adapter. The adapter reads the mode and the selected set through lambdas, so it sees the
 * fragment's current state rather than a copy. Chats come from the activity-shared view model's
 * flow, and each emitted list becomes one PagingData page. A separate status flow drives the
 * pull-to-refresh spinner.
 */
package co.prirara.lulo.presentation.ui.chat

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
import androidx.transition.TransitionManager
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.relation.UserProfileWithChatAndMessagesAndPhotos
import co.prirara.lulo.databinding.FragmentChatsBinding
import co.prirara.lulo.presentation.adapter.chat.ChatsAdapter
import co.prirara.lulo.presentation.viewmodel.chat.ChatsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ChatsFragment : Hilt_ChatsFragment() {

    // Scoped to the host activity so it is shared with other screens
    private val viewModel by viewModels<ChatsViewModel>({ requireActivity() })

    /**
     * Assigned in initRecycler. The edit and back handlers call notifyDataSetChanged on it, and
     * those clicks can only happen after onViewCreated has finished wiring everything.
     */
    lateinit var adapter: ChatsAdapter

    /**
     * Read by the adapter through a lambda on every bind, so changing it has no visible effect
     * until the list is redrawn.
     */
    private var isSelectionMode = false
    /**
     * Insertion order is kept, so markAsRead receives ids in the order the chats were picked. A
     * chat that is already present is not added twice.
     */
    private val selectedChats: LinkedHashSet<UserProfileWithChatAndMessagesAndPhotos> =
        linkedSetOf()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentChatsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEditBtn()
        initBackBtn()
        initMarkAsReadBtn()
        initDeleteBtn()
        // Runs after the button setup. The button listeners only touch the adapter when clicked,
        // not while they are being installed.
        initRecycler()
        initFindFriends()
    }

    private fun initFindFriends() {
        binding.findFriends.setOnClickListener {
            // Switches the selected bottom-navigation item to the find-people route instead of
            // navigating from this fragment.
            mainViewModel.changeSelectedBottomNavigationItem(Screens.FindPeople.route)
        }
    }

    private fun initMarkAsReadBtn() {
        binding.markAsRead.setOnClickListener {
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            // Sends the profile id of each selected chat, not the chat itself.
            viewModel.markAsRead(selectedChats.map {
                it.userProfileEntity.id
            })
            // Cleared before leaving selection mode, so the redraw triggered by the back handler
            // shows no checked rows.
            selectedChats.clear()
            // Reuses the back button's listener to restore the normal header and redraw the list.
            binding.back.callOnClick()
        }
    }

    private fun initDeleteBtn() {
        binding.delete.setOnClickListener {
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            selectedChats.clear()
            binding.back.callOnClick()
        }
    }

    private fun initBackBtn() {
        binding.back.setOnClickListener {
            isSelectionMode = false

            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            it.visibility = View.GONE
            binding.title.text = getString(R.string.client_text_lulo_my_messages_1329140709_83)
            binding.selectionModeLayout.visibility = View.GONE
            binding.edit.visibility = View.VISIBLE

            // A full redraw is needed because the mode change is not a data change; every row must
            // rebind to hide or show its selection state.
            adapter.notifyDataSetChanged()
        }
    }

    private fun initEditBtn() {
        binding.edit.setOnClickListener {
            isSelectionMode = true

            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            it.visibility = View.GONE
            binding.title.text = getString(R.string.client_text_lulo_edit_1984317900_8)
            binding.back.visibility = View.VISIBLE
            binding.selectionModeLayout.visibility = View.VISIBLE

            adapter.notifyDataSetChanged()
        }
    }

    private fun initRecycler() {

        val linearLayoutManager = LinearLayoutManager(requireContext())
        adapter = ChatsAdapter(
            { isSelectionMode },
            { selectedChats },
            onSelectChanged = { chat, isChecked ->
                if (isChecked)
                    selectedChats.add(chat)
                else
                    selectedChats.remove(chat)
            },
            onChatClicked = {
                findNavController().navigate(
                    Screens.Messages.routeWithArgs(mapOf("USER_ID" to it.userProfileEntity.id))
                )
            }
        )

        // Collection pauses while the view is stopped. Each list replaces the previous adapter
        // data as a single static page.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.chats.collect {
                adapter.submitData(PagingData.from(it))
                binding.emptyChatsStub.visibility =
                    if (adapter.itemCount > 0) View.GONE else View.VISIBLE
            }
        }

        // Started at the created state, so spinner updates are collected even before the view is
        // started.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.fetchChatsStatus.collect {
                when (it) {
                    is RequestStatusGraphQL.Loading -> {
                        binding.swipeRefreshLayout.isRefreshing = true
                    }
                    is RequestStatusGraphQL.Success -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    is RequestStatusGraphQL.Failed -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = this@ChatsFragment.adapter
        }

        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.red))
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refreshes the adapter and also asks the view model for a new fetch, whose Loading,
            // Success or Failed status then turns the spinner on or off.
            adapter.refresh()
            viewModel.fetchChats()
        }
    }
}
