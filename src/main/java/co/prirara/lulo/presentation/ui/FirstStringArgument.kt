/*
 * Sets a navigation argument's type to string and leaves its nullable flag at the default.
 */
package co.prirara.lulo.presentation.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object FirstStringArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
