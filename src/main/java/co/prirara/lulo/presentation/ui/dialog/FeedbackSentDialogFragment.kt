/*
 * Confirms that feedback was sent. An optional FEEDBACK_TYPE argument picks the label: GIFT swaps
 * in a gift-sent text, and any other value keeps the layout's own label. OK pops the back stack.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.databinding.DialogFeedbackSentBinding
import co.prirara.lulo.presentation.ui.base.BaseDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Dialog with information about feedback that was sent.
 *
 */
class FeedbackSentDialogFragment :
    BaseDialogFragment<DialogFeedbackSentBinding>() {

    /**
     * These are the values expected under FEEDBACK_TYPE, and DEFAULT is also used when the key is
     * absent.
     */
    companion object {
        const val DEFAULT = 0
        const val GIFT = 1
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogFeedbackSentBinding =
        DialogFeedbackSentBinding.inflate(inflater)

    /**
     * The value is null when the fragment has no arguments bundle at all. Null is not equal to
     * GIFT, so the layout's default text stays.
     */
    private val feedbackType: Int? by lazy { arguments?.getInt("FEEDBACK_TYPE", DEFAULT) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        if (feedbackType == GIFT) {
            binding.label.text = getString(R.string.client_text_lulo_the_gift_was_sent_1984317900_33)
        }

        binding.ok.setOnClickListener {
            findNavController().popBackStack()
        }

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
