/*
 * Statistics tab of the wallet. It collects the stored profile with its statistic, fills call
 * minutes and online days and hours from the profile part and the coin and call totals from the
 * statistic part, then asks the view model to fetch fresh data.
 */
package co.prirara.lulo.presentation.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.prirara.lulo.databinding.FragmentStatisticBinding
import co.prirara.lulo.presentation.viewmodel.wallet.StatisticViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class StatisticFragment : Hilt_StatisticFragment() {

    private val viewModel: StatisticViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStatisticBinding {
        return FragmentStatisticBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatistic()
    }

    private fun initStatistic() {
        // Formats in the device locale, e.g. 12345 shows as 12,345 in US English.
        val formatter = NumberFormat.getInstance()
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.statistic.collect { profileWithStatistic ->
                // Nothing is stored before the first fetch.
                val profile = profileWithStatistic?.profile ?: return@collect
                with(binding) {
                    callMinutesValue.text = formatter.format(profile.callMinutes)
                    // Days, then hours per week, left unformatted, e.g. 5 and 40 show as 5/40.
                    daysHoursValue.text = "${profile.daysOnlinePerWeek}/${profile.hoursOnlinePerWeek}"
                }
                // A profile without a statistic still fills the rows above; the coin and call rows
                // keep their last text.
                val statistic = profileWithStatistic.statistic ?: return@collect
                with(binding) {
                    totalAmountOfCoinsValue.text = formatter.format(statistic.coinsTotalAmount)
                    earnedByCallsValue.text = formatter.format(statistic.coinsEarnedByCalls)
                    earnedByGiftsValue.text = formatter.format(statistic.coinsEarnedByGifts)
                    earnedByTipsValue.text = formatter.format(statistic.coinsEarnedByTips)
                    // Call times go through the same number formatter, with no conversion to
                    // minutes or hours.
                    incomingCallsValue.text = formatter.format(statistic.callsTotalTimeOfIncomingCalls)
                    outgoingCallsValue.text = formatter.format(statistic.callsTotalTimeOfOutgoingCalls)
                    totalTimeOfCallsValue.text = formatter.format(statistic.callsTotalTimeOfCalls)
                }
            }
        }

        // As on the payments page, the status only matters to the stored statistic it refreshes.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.statisticStatus.collect { status ->

            }
        }
        // Runs each time the view is created, after both collectors are launched.
        viewModel.fetchStatistic()
    }
}
