/*
 * Used as navigation options, pops the back stack up to and including the CallHistory route
 * destination.
 */
package co.prirara.lulo.presentation.ui

import androidx.navigation.NavOptionsBuilder
import co.prirara.lulo.Screens

internal object CallHistoryNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screens.CallHistory.route) { inclusive = true }
    }
}
