/*
 * Marks a navigation argument as string-typed, and with no default value set it stays required.
 */
package co.prirara.lulo.presentation.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object InitNavStringArgB : (NavArgumentBuilder) -> Unit {

    override fun invoke(argType: NavArgumentBuilder) {
        argType.apply {
            type = NavType.StringType
        }
    }
}
