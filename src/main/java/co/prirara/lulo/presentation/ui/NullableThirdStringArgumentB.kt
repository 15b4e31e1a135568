/*
 * Sets the same string type and nullable flag as NullableThirdStringArgument, so an argument built
 * with either is configured alike.
 */
package co.prirara.lulo.presentation.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object NullableThirdStringArgumentB : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
    }
}
