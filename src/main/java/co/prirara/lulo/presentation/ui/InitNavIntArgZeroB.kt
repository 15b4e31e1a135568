/*
 * Configures the given navigation argument builder as an integer with a default of zero.
 */
package co.prirara.lulo.presentation.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object InitNavIntArgZeroB : (NavArgumentBuilder) -> Unit {

    override fun invoke(defaultZero: NavArgumentBuilder) {
        defaultZero.apply {
            type = NavType.IntType
            defaultValue = 0
        }
    }
}
