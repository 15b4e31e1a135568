/*
 * Lets the user pick or type a tip amount for the user in the "USER_ID" argument, capped at the
 * coins in their own profile. A coroutine collects the profile and stores the balance in
 * userCoins. The text watcher, the send button and the profile collector all read that balance.
 * Whenever a new balance arrives or the typed text goes above it, the input is rewritten to the
 * balance. Preset buttons write fixed amounts. Sending passes the amount to the view model and
 * closes the sheet only if the amount is between 1 and the balance.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.databinding.BottomSheetTipsBinding
import co.prirara.lulo.extension.hideKeyboard
import co.prirara.lulo.presentation.helper.SelectHelper
import co.prirara.lulo.presentation.viewmodel.video.TipsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class TipsBottomSheetDialogFragment : Hilt_TipsBottomSheetDialogFragment() {
    /**
     * Lazy, so the arguments are read on first use rather than at construction. The !! throws if
     * "USER_ID" is absent.
     */
    private val userId by lazy {
        (requireArguments().getString("USER_ID")!!)
    }

    private val viewModel: TipsViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetTipsBinding {
        return BottomSheetTipsBinding.inflate(inflater, container, false)
    }

    /**
     * Starts at 0. Until the first profile arrives, any positive typed amount resets to "0", and
     * sending is refused because 1..0 is empty.
     */
    private var userCoins = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the view's lifecycle scope, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.myProfile.collect {
                userCoins = it.profile.coins
                // Handles a balance that drops below the current entry. For example, with 500
                // typed and 300 received, the input becomes "300".
                if (binding.input.text?.isNotEmpty() == true && binding.input.text.toString()
                        .toInt() > userCoins
                ) {
                    binding.input.setText("$userCoins")
                }
            }
        }

        binding.selectHelper.setSelectedChangeListener(object : SelectHelper.OnSelectedChangeListener {
            override fun onSelectedChange(id: Int) {
                when (id) {
                    R.id.tip_100 -> binding.input.setText("100")
                    R.id.tip_1000 -> binding.input.setText("1000")
                    R.id.tip_250 -> binding.input.setText("250")
                    R.id.tip_500 -> binding.input.setText("500")
                }
                // Moves the caret to the end. An id not listed above leaves the text unchanged but
                // still moves the caret.
                binding.input.setSelection(binding.input.text?.length ?: 0)


                binding.input.hideKeyboard()
                binding.input.clearFocus()
            }
        })

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Calling setText here runs the watcher again. On that second pass the value equals
            // userCoins, so it stops. For example, typing 1500 with 1200 coins leaves "1200".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.isNotEmpty() == true) {
                    if (s.toString().toInt() > userCoins) {
                        binding.input.setText("$userCoins")
                        binding.input.setSelection(binding.input.text?.length ?: 0)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Returning true consumes every editor action, so the keyboard's default action is not
        // performed.
        binding.input.setOnEditorActionListener { _, _, _ ->
            binding.input.hideKeyboard()
            binding.input.clearFocus()
            true
        }

        binding.sendTips.setOnClickListener {
            // Empty text, 0, or any amount above the balance does nothing and keeps the sheet
            // open.
            if (binding.input.text?.isNotEmpty() == true && binding.input.text.toString()
                    .toInt() in 1..userCoins
            ) {
                viewModel.sendTips(userId, binding.input.text.toString().toInt())
                findNavController().popBackStack()
            }
        }
    }
}
