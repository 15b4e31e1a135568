/*
 * Shows the user's gifts as 60dp images positioned by a Flow helper inside a ConstraintLayout,
 * shows a stub when the list is empty, and has a back button that pops the navigation stack. Gift
 * lists come from MyGiftsViewModel.myGifts, collected on the view lifecycle's scope. Each list
 * rebuilds the image views from scratch, loads every image with Glide, and attaches a count badge
 * through addGiftCountBadge.
 */
package co.prirara.lulo.presentation.ui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.databinding.FragmentGiftsBinding
import co.prirara.lulo.extension.dpToPx
import co.prirara.lulo.extension.gift
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.presentation.ui.base.BaseFragment
import co.prirara.lulo.presentation.viewmodel.gift.MyGiftsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class GiftsFragment : Hilt_GiftsFragment() {
    private val viewModel by viewModels<MyGiftsViewModel>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGiftsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBack()
        initGifts()
    }

    private fun initBack() {
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initGifts() {
        // Each emission replaces the gift views of the previous one in giftsContainer.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myGifts.collect { gifts ->
                binding.emptyGiftStub.isVisible = gifts.isEmpty()
                // The Flow still references the ids added for the previous list, so those ids are
                // used to find and remove the old image views before new ones are created.
                binding.giftFlow.referencedIds.forEach { binding.giftsContainer.removeView(binding.giftsContainer.findViewById(it)) }

                // Ids are stored by list index, so the Flow lays out the gifts in the order the
                // view model sends them. For example, three gifts produce an array of three ids.
                val ids = IntArray(gifts.size)
                gifts.forEachIndexed { index, myGift ->
                    val giftView = ImageView(requireContext())
                    giftView.layoutParams =
                        ConstraintLayout.LayoutParams(60.dpToPx, 60.dpToPx)
                    // A generated id is unique in the hierarchy, which lets the Flow reference the
                    // view and lets the next emission find it for removal.
                    giftView.id = View.generateViewId()
                    ids[index] = giftView.id
                    GlideApp.with(giftView)
                        .load(myGift.description.imgUrl)
                        .gift()
                        .into(giftView)
                    binding.giftsContainer.addView(giftView)
                    // The badge is added after addView because addGiftCountBadge reads the parent
                    // and the laid-out size.
                    giftView.addGiftCountBadge(myGift.gift.count)
                }

                // Assigning the array makes the Flow position exactly these views, replacing the
                // previous list's ids.
                binding.giftFlow.referencedIds = ids
            }
        }
    }


}
