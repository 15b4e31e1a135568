/*
 * Shows a Material alert dialog whose content is this fragment's view binding. onCreateDialog sets
 * the coin count view, makes the close button pop the navigation back stack, and builds the label
 * text before passing the binding root to the dialog builder. The label comes from a string
 * resource whose annotation spans are replaced with inline coin drawables.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.databinding.DialogSpecialOfferProfileRemoveBinding
import co.prirara.lulo.extension.dpToPx
import co.prirara.lulo.presentation.span.DrawableSpan
import co.prirara.lulo.presentation.ui.base.BaseDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SpecialOfferProfileRemoveDialogFragment :
    BaseDialogFragment<DialogSpecialOfferProfileRemoveBinding>() {
    override fun getViewBinding(inflater: LayoutInflater): DialogSpecialOfferProfileRemoveBinding {
        return DialogSpecialOfferProfileRemoveBinding.inflate(inflater)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base class's dialog is discarded; only the dialog built at the end of this method is
        // returned.
        super.onCreateDialog(savedInstanceState)

        binding.coinCountView.count = 120

        binding.close.setOnClickListener {
            findNavController().popBackStack()
        }

        initLabel()

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }

    // Replaces every "icon" annotation in the string resource with a coin drawable
    private fun initLabel() {
        // getText keeps the resource's annotation markup as Annotation spans, which getString
        // would drop.
        val text = resources.getText(R.string.get_coins_for_free) as SpannedString
        val annotations = text.getSpans(0, text.length, Annotation::class.java)

        // Spans are set on a mutable copy with the same characters. Start and end offsets read
        // from the original text therefore still match the copy.
        val ss = SpannableString(text)
        for (annotation in annotations) {
            // Annotations with any other key are left unchanged and get no drawable.
            when (annotation.key) {
                "icon" -> {
                    // The drawable replaces the annotated characters and is drawn 27dp square.
                    // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from spreading over text inserted at
                    // either edge.
                    ss.setSpan(
                        DrawableSpan(
                            requireContext(),
                            R.drawable.ic_coin_22x22,
                            27f.dpToPx,
                            27f.dpToPx
                        ),
                        text.getSpanStart(annotation),
                        text.getSpanEnd(annotation),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        binding.label.text = ss
    }
}
