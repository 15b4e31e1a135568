/*
 * Types a navigation argument as the ContentType enum of the select-content bottom sheet dialog.
 */
package co.prirara.lulo.presentation.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import co.prirara.lulo.presentation.ui.dialog.SelectContentBottomSheetDialogFragment

internal object InitNavEnumArg : (NavArgumentBuilder) -> Unit {

    override fun invoke(builder: NavArgumentBuilder) {
        builder.apply {
            // No default is set, so the argument stays required.
            type = NavType.EnumType(SelectContentBottomSheetDialogFragment.ContentType::class.java)
        }
    }
}
