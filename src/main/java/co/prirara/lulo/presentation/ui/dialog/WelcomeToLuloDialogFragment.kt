/*
 * Builds a welcome dialog that shows a fixed coin count of 40, a label with an inline coin icon,
 * and close and start buttons that both just pop the dialog off the navigation back stack. Each
 * init helper prepares one part of the binding before the binding root is handed to the Material
 * alert builder.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.SpannedString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.view.LayoutInflater
import androidx.core.text.getSpans
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.databinding.DialogWelcomeToLuloBinding
import co.prirara.lulo.extension.dpToPx
import co.prirara.lulo.presentation.span.DrawableSpan
import co.prirara.lulo.presentation.ui.base.BaseDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class WelcomeToLuloDialogFragment : BaseDialogFragment<DialogWelcomeToLuloBinding>() {

    override fun getViewBinding(inflater: LayoutInflater) =
        DialogWelcomeToLuloBinding.inflate(inflater)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        initCoinCount()
        initClose()
        initLabel()
        initBtn()

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }

    private fun initCoinCount() {
        binding.coinCountView.count = 40
    }

    private fun initClose() {
        binding.close.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initBtn() {
        binding.letsstart.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Reads the string resource as styled text and puts a 27dp coin drawable over each range
     * marked with an Annotation whose key is "icon". Annotations with any other key are left
     * untouched.
     */
    private fun initLabel() {
        // The cast requires the resource to contain markup. A string without styling comes back as
        // a plain String, and the cast then throws ClassCastException.
        val text = getText(R.string.you_got_free_coins) as SpannedString
        val spans = text.getSpans<Annotation>(0, text.length)
        // SpannedString cannot be modified, so the text is copied into a SpannableString. Span
        // positions are still read from the original text, because the copy keeps the same
        // character offsets.
        val string = SpannableString(text)
        spans.forEach { span ->
            when (span.key) {
                "icon" -> {
                    // The drawable span is drawn in place of the annotated characters, so the
                    // placeholder text inside the annotation is not shown.
                    string.setSpan(
                        DrawableSpan(
                            requireContext(),
                            R.drawable.ic_coin_22x22,
                            27f.dpToPx,
                            27f.dpToPx
                        ),
                        text.getSpanStart(span),
                        text.getSpanEnd(span),
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        binding.label.text = string
    }
}
