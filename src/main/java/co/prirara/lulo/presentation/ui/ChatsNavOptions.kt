/*
 * Used as navigation options, pops the back stack through the Chats destination, removing it too.
 */
package co.prirara.lulo.presentation.ui

import androidx.navigation.NavOptionsBuilder
import co.prirara.lulo.Screens

internal object ChatsNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screens.Chats.route) { inclusive = true }
    }
}
