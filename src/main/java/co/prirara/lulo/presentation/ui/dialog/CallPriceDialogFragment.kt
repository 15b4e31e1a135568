/*
 * Shows what a private call costs before calling another user, with that user's main photo, the
 * viewer's own coin balance and a way into the shop. onCreateDialog sets up every view first,
 * starting collection of the view model's profile flows in dialogScope. Only after that does it
 * ask the view model to load the other user's profile, using the id from the arguments. While
 * dialogScope is active, each new profile value redraws the avatar or the balance.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.databinding.DialogCallPriceBinding
import co.prirara.lulo.extension.avatarCircle
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.presentation.ui.base.BaseDialogFragment
import co.prirara.lulo.presentation.viewmodel.dialog.CallPriceViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CallPriceDialogFragment :
    Hilt_CallPriceDialogFragment() {

    override fun getViewBinding(inflater: LayoutInflater): DialogCallPriceBinding =
        DialogCallPriceBinding.inflate(inflater)

    private val viewModel: CallPriceViewModel by viewModels()

    /**
     * The argument is read once, on first use, and a missing USER_ID throws at this point because
     * of the not-null assertion.
     */
    private val userId: String by lazy { requireArguments().getString("USER_ID")!! }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        initClose()
        initAvatar()
        initCoinBalance()
        initLabel()
        initGetCoins()

        viewModel.getUserProfile(userId)

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .create()
    }

    private fun initLabel() {
        // The per-minute cost is the fixed string "120" passed into the formatted resource, not a
        // value taken from the view model.
        binding.label.text = getString(R.string.client_text_lulo_private_calls_cost_coins_a_minute_1329140709_134, "120")
    }

    private fun initGetCoins() {
        binding.getCoins.setOnClickListener {
            // The dialog is popped first, so the shop opens from the screen underneath instead of
            // being stacked on top of this dialog.
            findNavController().popBackStack()
            findNavController().navigate(Screens.Shop.route)
        }
    }

    private fun initCoinBalance() {
        dialogScope.launch {
            viewModel.myProfile.collect {
                // The balance shown is the viewer's own coins, taken from myProfile, not from the
                // user being called.
                binding.coinBalance.setCount(it.profile.coins)
            }
        }
    }

    private fun initAvatar() {
        dialogScope.launch {
            viewModel.userProfile.collect {
                // A null profile, an empty photo list or no photo flagged as main all give Glide a
                // null model.
                GlideApp.with(binding.avatar)
                    .load(
                        it?.photos
                            ?.firstOrNull { photo -> photo.isMain }
                            ?.previewUrl,
                    )
                    .avatarCircle()
                    .into(binding.avatar)
            }
        }
    }

    private fun initClose() {
        binding.close.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
