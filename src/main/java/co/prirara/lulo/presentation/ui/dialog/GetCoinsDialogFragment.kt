/*
 * Shows a coin offer dialog whose coin counter starts at 1050 and whose countdown updates the
 * timer text as minutes and seconds. The dialog leaves the navigation back stack either when the
 * countdown finishes or when close is tapped.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.databinding.DialogGetCoinsBinding
import co.prirara.lulo.presentation.ui.base.BaseDialogFragment
import co.prirara.lulo.presentation.view.CoinCountView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class GetCoinsDialogFragment : BaseDialogFragment<DialogGetCoinsBinding>() {

    override fun getViewBinding(inflater: LayoutInflater) = DialogGetCoinsBinding.inflate(inflater)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        binding.coinCountView.count = 1050
        binding.coinCountView.countDownListener = object : CoinCountView.CountDownListener {
            // One Date is reset and reused on every tick instead of allocating a new one.
            private val date = Date()
            // Formatting in UTC keeps the local zone offset out of the result, so the millisecond
            // count reads as a duration: 90500 becomes 01:30.
            private val formatter = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

            override fun onTick(millisRemain: Int) {
                // Remaining time shown as minutes:seconds
                binding.timer.text = formatter.format(date.apply { time = millisRemain.toLong() })
            }

            override fun onFinished() {
                findNavController().popBackStack()
            }
        }
        binding.close.setOnClickListener { findNavController().popBackStack() }

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
