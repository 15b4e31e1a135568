/*
 * Draws a gift count badge on an image view's overlay. The work is posted so that it runs after
 * layout, when width, height and parent are known.
 */
@file:JvmName("GiftsFragmentKt")

package co.prirara.lulo.presentation.ui.gift

import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ImageView
import co.prirara.lulo.extension.dpToPx
import co.prirara.lulo.presentation.drawable.LuloBadgeDrawable

fun ImageView.addGiftCountBadge(count: Int) {
    post {
        (parent as ViewGroup).clipChildren = false
        val badge = LuloBadgeDrawable().apply {
            badgePadding = 0f
            this.count = count
            bounds = Rect(width - 16.dpToPx, -height * 2 + 8.dpToPx, 0, 0)
        }
        // Clearing the overlay first keeps repeated calls from stacking several badges.
        overlay.clear()
        overlay.add(badge)
    }
}
