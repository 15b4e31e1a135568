/*
 * Inflates the agreement layout through getViewBinding and shows its root view inside a Material
 * alert dialog. onCreateDialog sets up the close button before building that dialog. Closing goes
 * through the navigation controller instead of calling dismiss.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.databinding.DialogAgreementBinding
import co.prirara.lulo.presentation.ui.base.BaseDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Dialog with Lulo users agreement.
 *
 */
class AgreementDialogFragment :
    BaseDialogFragment<DialogAgreementBinding>() {

    override fun getViewBinding(inflater: LayoutInflater): DialogAgreementBinding =
        DialogAgreementBinding.inflate(inflater)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        binding.close.setOnClickListener {
            // Popping the back stack removes this dialog's destination, so the navigation state
            // and the screen stay in step.
            findNavController().popBackStack()
        }

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
