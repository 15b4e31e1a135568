/*
 * Used as navigation options, pops the back stack through the FindPeople destination, removing it
 * too.
 */
package co.prirara.lulo.presentation.ui

import androidx.navigation.NavOptionsBuilder
import co.prirara.lulo.Screens

internal object FindPeopleNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screens.FindPeople.route) { inclusive = true }
    }
}
