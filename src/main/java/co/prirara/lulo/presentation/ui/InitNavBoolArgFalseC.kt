/*
 * Sets a navigation argument builder to the boolean type with a false fallback.
 */
package co.prirara.lulo.presentation.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object InitNavBoolArgFalseC : (NavArgumentBuilder) -> Unit {

    override fun invoke(defaultFalse: NavArgumentBuilder) {
        defaultFalse.apply {
            type = NavType.BoolType
            // Navigation can proceed without this argument being supplied.
            defaultValue = false
        }
    }
}
