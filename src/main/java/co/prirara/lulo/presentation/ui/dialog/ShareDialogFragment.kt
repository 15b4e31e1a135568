/*
 * Shows a share dialog that displays a coin count and closes by popping the navigation back stack.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.databinding.DialogShareBinding
import co.prirara.lulo.presentation.ui.base.BaseDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShareDialogFragment : BaseDialogFragment<DialogShareBinding>() {

    override fun getViewBinding(inflater: LayoutInflater): DialogShareBinding {
        return DialogShareBinding.inflate(inflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        // The count is fixed at 110 in code and does not come from arguments or saved state.
        binding.coinCountView.count = 110

        binding.close.setOnClickListener {
            findNavController().popBackStack()
        }

        // The binding's root is the whole dialog content; no title or buttons are added.
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
