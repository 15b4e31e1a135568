/*
 * Shows a notice that a profile was removed, as a Material alert dialog built around the inflated
 * layout; tapping ok pops it off the navigation back stack.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.databinding.DialogProfileRemovedBinding
import co.prirara.lulo.presentation.ui.base.BaseDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ProfileRemovedDialogFragment : BaseDialogFragment<DialogProfileRemovedBinding>() {

    override fun getViewBinding(inflater: LayoutInflater) =
        DialogProfileRemovedBinding.inflate(inflater)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog from super is discarded; the one built below is the dialog this fragment
        // returns.
        super.onCreateDialog(savedInstanceState)
        binding.ok.setOnClickListener { findNavController().popBackStack() }
        return MaterialAlertDialogBuilder(requireContext()).setView(binding.root).create()
    }
}
