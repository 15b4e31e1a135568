/*
 * Shows a Material alert dialog with a single button labelled from the "TEXT" argument. Tapping
 * the button pops the navigation back stack to close the dialog.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.databinding.DialogUserUnavailableBinding
import co.prirara.lulo.presentation.ui.base.BaseDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UserUnavailableDialogFragment : BaseDialogFragment<DialogUserUnavailableBinding>() {
    override fun getViewBinding(inflater: LayoutInflater): DialogUserUnavailableBinding {
        return DialogUserUnavailableBinding.inflate(inflater)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base class's dialog is discarded; only the dialog built below is returned.
        super.onCreateDialog(savedInstanceState)

        // If "TEXT" is missing, getString returns null and the button shows no label.
        binding.btn.text = requireArguments().getString("TEXT")
        binding.btn.setOnClickListener {
            findNavController().popBackStack()
        }

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
