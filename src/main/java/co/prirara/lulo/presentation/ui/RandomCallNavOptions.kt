/*
 * Used as navigation options, pops the back stack through the RandomCall destination, removing it
 * too.
 */
package co.prirara.lulo.presentation.ui

import androidx.navigation.NavOptionsBuilder
import co.prirara.lulo.Screens

internal object RandomCallNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screens.RandomCall.route) { inclusive = true }
    }
}
