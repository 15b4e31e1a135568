/*
 * Shows a warning dialog whose button stores, in the global data store, that the warning popup has
 * been shown. It then sends a "WARNING_OK" fragment result to the parent fragment manager and pops
 * the dialog off the navigation back stack. The result goes out only after updateData has finished
 * writing, so a listener that reacts to it already sees the flag set.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.databinding.DialogWarningBinding
import co.prirara.lulo.presentation.datastore.globalDataStore
import co.prirara.lulo.presentation.ui.base.BaseDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

class WarningDialogFragment : BaseDialogFragment<DialogWarningBinding>() {
    override fun getViewBinding(inflater: LayoutInflater) = DialogWarningBinding.inflate(inflater)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        binding.iUnderstand.setOnClickListener {
            dialogScope.launch {
                requireContext().globalDataStore.updateData {
                    it.toBuilder().setIsAlreadyShownWarningPopup(true).build()
                }
                // The bundle is empty, so listeners can rely only on the result key, not on any
                // payload.
                parentFragmentManager.setFragmentResult("WARNING_OK", bundleOf())
                findNavController().popBackStack()
            }
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
