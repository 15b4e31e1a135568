/*
 * Used as navigation options, pops the back stack through the MyProfile destination, removing it
 * too.
 */
package co.prirara.lulo.presentation.ui

import androidx.navigation.NavOptionsBuilder
import co.prirara.lulo.Screens

internal object MyProfileNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screens.MyProfile.route) { inclusive = true }
    }
}
