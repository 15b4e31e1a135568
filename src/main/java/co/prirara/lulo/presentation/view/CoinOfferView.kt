/*
 * Wraps an inflated offer layout and forwards its state to the child views: price and coin count
 * go to text views, while the countdown listener and start calls go to timerView.
 * startCountDownTimer turns an epoch end time into a duration before starting.
 */
package co.prirara.lulo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import co.prirara.lulo.databinding.ViewCoinOfferBinding

class CoinOfferView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding =
        ViewCoinOfferBinding.inflate(LayoutInflater.from(context), this, true)

    var countDownListener: (() -> Unit)? = null
        set(value) {
            field = value
            binding.timerView.countDownListener = value
        }

    /**
     * Starts as whatever text the inflated layout holds.
     */
    var price: CharSequence = binding.price.text
        set(value) {
            field = value
            binding.price.text = value
        }

    var coinsCount = 0
        set(value) {
            field = value
            binding.coinsCount.text = value.toString()
        }

    fun start() {
        binding.timerView.start()
    }

    /**
     * Counts down from now to endTime, in epoch milliseconds.
     */
    fun startCountDownTimer(endTime: Long) {
        // An end time 60000 ms after now gives a 60000 ms countdown, measured at the moment of the
        // call.
        binding.timerView.countDownTimeInMilliseconds = endTime - System.currentTimeMillis()
        start()
    }
}
