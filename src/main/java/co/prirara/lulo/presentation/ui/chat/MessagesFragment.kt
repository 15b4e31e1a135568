/*
 * Shows a chat with one other user, whose id comes from the USER_ID fragment argument.
 * onViewCreated first runs every init method, which sets up click and focus listeners and starts
 * coroutines collecting viewModel.messages. It then asks the view model to load the messages and
 * mark them read. Every emission of that flow separately refreshes the name, age, avatar, online
 * marker and the message list. The profile, gift and call screens are opened through the nav
 * controller with the same USER_ID map.
 */
package co.prirara.lulo.presentation.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.databinding.FragmentMessagesBinding
import co.prirara.lulo.domain.usecase.GetChatsUseCase
import co.prirara.lulo.extension.hideKeyboard
import co.prirara.lulo.presentation.adapter.chat.MessagesAdapter
import co.prirara.lulo.presentation.datastore.globalDataStore
import co.prirara.lulo.presentation.decorator.ChatDecorator
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.presentation.viewmodel.chat.MessagesViewModel
import co.prirara.lulo.type.OnlineStatusEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class MessagesFragment : Hilt_MessagesFragment() {

    private val viewModel by viewModels<MessagesViewModel>()

    @Inject lateinit var getChatsUseCase: GetChatsUseCase

    private lateinit var adapter: MessagesAdapter
    /**
     * Read on first use; requireArguments throws when the fragment has no arguments, and the !!
     * throws when USER_ID is absent.
     */
    private val userId: String by lazy { requireArguments().getString("USER_ID")!! }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMessagesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWindowInsets()
        initBack()
        initAvatar()
        initOnlineStatus()
        initNameAge()
        initVideoCall()
        initReport()
        initRecycler()
        initInput()
        initGift()
        initCamera()
        initSend()

        // Called after the init methods, so the collectors on viewModel.messages are already
        // launched when loading starts.
        viewModel.getMessages(userId)
        viewModel.markAsRead(userId)
    }

    private fun initOnlineStatus() {
        // launchWhenCreated ties the collector to the view lifecycle, so it stops with the view
        // and each new view starts a fresh one.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.messages.collect {
                // onlineStatus is a plain View: the marker shows the status (as in the chat list), the text
                // is its description. Any status other than online shows offline.
                val isOnline = it.userProfileEntity.online == OnlineStatusEnum.MGRAPHONLINESTATUSENUMONLINE
                binding.onlineStatus.setBackgroundResource(if (isOnline) R.drawable.status_online else R.drawable.status_offline)
                binding.onlineStatus.contentDescription = if (isOnline) "В сети" else "Не в сети"
            }
        }
    }

    private fun initNameAge() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.messages.collect {
                binding.name.text = it.userProfileEntity.firstName
                // The age is prefixed with a comma so that it reads after the name, e.g. a name
                // followed by ", 25".
                binding.age.text = ", ${it.userProfileEntity.fullYears}"
            }
        }
    }

    private fun initAvatar() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.messages.collect {
                // With null photos or no photo marked isMain, nothing is loaded and the avatars
                // keep their previous images.
                it.photos?.find { it.isMain }?.let {
                    GlideApp.with(binding.avatar).load(it.previewUrl).into(binding.avatar)
                    // The stub avatar gets the same preview URL as the main avatar.
                    GlideApp.with(binding.stubAvatar).load(it.previewUrl).into(binding.stubAvatar)
                }
            }
        }

        binding.avatar.setOnClickListener {
            findNavController().navigate(
                Screens.UserProfile.routeWithArgs(
                    mapOf("USER_ID" to userId)
                )
            )
        }
    }

    private fun initCamera() {
        binding.camera.setOnClickListener {
        }
    }

    private fun initGift() {
        binding.gift.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                findNavController().navigate(Screens.SendGift.routeWithArgs(mapOf("USER_ID" to userId)))
            }
        }
    }

    private fun initReport() {
        binding.report.setOnClickListener {
        }
    }

    private fun initVideoCall() {
        binding.videoCall.setOnClickListener {
            binding.videoCall.hideKeyboard()

            analyticsViewModel.pointOfContact = "in chat"

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // a call costs 120 coins; models call for free (as from the user's profile)
                val profile = viewModel.myProfile.first().profile
                // Example: a non-model with 100 coins goes to CallPricePopup, while one with 120
                // coins, or any model, goes to VideoCall.
                val route = if (!profile.isModel && profile.coins < 120) Screens.CallPricePopup else Screens.VideoCall
                findNavController().navigate(route.routeWithArgs(mapOf("USER_ID" to userId)))
            }
        }
    }

    private fun initBack() {
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initSend() {
        binding.send.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.sendMessage(userId, binding.input.text.toString())
                // The clear runs only after sendMessage returns, and the text was read before
                // that.
                binding.input.text?.clear()
            }
        }
    }

    private fun initInput() {
        binding.input.addTextChangedListener()
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.inputBg.setBackgroundResource(R.drawable.chat_input_focused_bg)
            } else {
                binding.inputBg.setBackgroundResource(R.drawable.chat_input_unfocused_bg)
            }
        }
    }

    private fun initWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.content) { view, windowInsets ->
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin tracks the bottom system window inset, so the content sits above
            // whatever covers the bottom of the window. The insets are returned unconsumed.
            layoutParams.setMargins(0, 0, 0, windowInsets.systemWindowInsetBottom)
            windowInsets
        }
    }

    private fun initRecycler() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // first() suspends until the data store yields one value, and that single current
            // profile id is given to the adapter.
            val currentProfileId = requireContext().globalDataStore.data.first().currentProfileId
            val manager = LinearLayoutManager(requireContext())

            // stackFromEnd makes a short list fill from the bottom, as in a chat.
            manager.stackFromEnd = true

            // adapter is assigned only here, after the data store read, so it exists only once
            // this coroutine has got that far.
            adapter = MessagesAdapter(currentProfileId)

            binding.recyclerView.layoutManager = manager
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(ChatDecorator())

            viewModel.messages.collect {
                // Null emissions are skipped here.
                it?.also {
                    // Every emission replaces the adapter's data with a static PagingData built
                    // from the whole message list.
                    adapter.submitData(PagingData.from(it.chatWithMessages.messages))
                    // Jumps to the last item, so the newest message stays in view after each
                    // update.
                    manager.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }
    }

}
