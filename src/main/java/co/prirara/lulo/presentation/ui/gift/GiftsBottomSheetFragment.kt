/*
 * Shows a bottom sheet with a horizontal grid of gifts, lets the viewer send one to the user whose
 * id comes in the fragment arguments, and shows the viewer's coin balance. The view model's
 * profile flow drives three things: the balance text, whether the coins group is shown, and the
 * coin check made on each tap. A tap either opens the shop or calls sendGift. A success status
 * then closes the sheet and opens a feedback popup. Every collector is launched before getGifts
 * asks for the SENDTOFEMALE gift list.
 */
package co.prirara.lulo.presentation.ui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.Screens
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.databinding.BottomSheetGiftsBinding
import co.prirara.lulo.presentation.adapter.gift.GiftsBottomNavAdapter
import co.prirara.lulo.presentation.decorator.GiftsBottomNavDecorator
import co.prirara.lulo.presentation.ui.base.BaseBottomSheetDialogFragment
import co.prirara.lulo.presentation.viewmodel.gift.SendGiftViewModel
import co.prirara.lulo.type.GiftTypeEnum
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class GiftsBottomSheetFragment :
    Hilt_GiftsBottomSheetFragment() {
    private val viewModel: SendGiftViewModel by viewModels()

    /**
     * Read lazily, so the arguments are first touched on a gift tap. They must hold a "USER_ID"
     * string, or this read throws.
     */
    private val userId:String by lazy { requireArguments().getString("USER_ID")!! }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): BottomSheetGiftsBinding {
        return BottomSheetGiftsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler()
        initCoinBalance()
        initGetCoinsBtn()
        initCoinsGroupVisibility()

        viewModel.getGifts(GiftTypeEnum.SENDTOFEMALE)
    }

    private fun initCoinsGroupVisibility() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myProfile.collect {
                // Shown only once a profile has loaded with isModel false. A null profile or a
                // model keeps the layout's own visibility, and nothing here hides the group again.
                if (it?.profile?.isModel == false)
                    binding.coinsGroup.visibility = View.VISIBLE
            }
        }
    }

    private fun initGetCoinsBtn() {
        binding.getCoins.setOnClickListener {
            findNavController().navigate(Screens.Shop.route)
        }

    }

    private fun initCoinBalance() {
        val formatter = NumberFormat.getInstance()
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myProfile.collect {
                // A null profile or null coins skips the emission and keeps the previous text. The
                // default-locale formatter groups digits, so 12345 shows as "12,345" in an English
                // locale.
                binding.balance.text = formatter.format(it?.profile?.coins ?: return@collect)
            }
        }
    }

    private fun initRecycler() {
        // A span count of 2 with horizontal orientation gives two rows that scroll sideways.
        val layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false)
        val adapter = GiftsBottomNavAdapter() { entity ->

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {

                // Suspends until the first non-null profile arrives, so a tap made before the
                // profile loads waits for it instead of failing.
                val profile = viewModel.myProfile.filterNotNull().first()
                // Models always send. A non-model with 40 coins who taps a 50-coin gift is sent to
                // the shop, while 50 coins against a 50-coin gift sends.
                if(!profile.profile.isModel && profile.profile.coins < entity.coins ){
                    findNavController().navigate(Screens.Shop.route)
                }else{
                    viewModel.sendGift(userId,entity.id)
                }

            }
        }
        val decorator = GiftsBottomNavDecorator()
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(decorator)

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.gifts.collect {
                // Each emitted list replaces the adapter's contents as one fixed page, with no
                // further loading.
                adapter.submitData(PagingData.from(it))
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.sendGiftStatus.collect {
                when(it){
                    is RequestStatusGraphQL.Success -> {
                        // Looks up the sent gift in the first emitted gift list by the returned
                        // id; an answer without a gift, such as one with payload errors, is
                        // ignored, and the lookup throws if no gift matches.
                        val giftId = it.response.data?.sendGift?.gift?.giftId ?: return@collect
                        val gift = viewModel.gifts.map { list ->
                            list.first { it1 -> it1.id == giftId }
                        }.first()
                        gift.coins

                        // The sheet is popped first, so the feedback popup takes its place on the
                        // back stack instead of stacking above it.
                        findNavController().popBackStack()
                        findNavController().navigate(
                            Screens.FeedbackPopup.routeWithArgs(
                                mapOf(
                                    "FEEDBACK_TYPE" to 1
                                )
                            )
                        )
                    }
                    else -> { }
                }
            }
        }
    }
}
