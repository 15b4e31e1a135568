/*
 * View and TabLayout helpers: a debounced click listener, showing and hiding the soft keyboard,
 * drawing a count badge on a tab, and a spinning progress drawable. Each one takes its context
 * from App.instance() rather than from the view.
 */
package co.prirara.lulo.extension

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.view.get
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import co.prirara.lulo.App
import co.prirara.lulo.R
import co.prirara.lulo.presentation.drawable.LuloBadgeDrawable
import co.prirara.lulo.presentation.listener.SafeClickListener

import com.google.android.material.tabs.TabLayout

/**
 * Wraps the callback in SafeClickListener with the given interval and replaces any listener set
 * earlier on the view.
 */
fun View.setSafeOnClickListener(
    intervalMs: Long = 1000L,
    onSafeClick: (View) -> Unit
) {
    setOnClickListener(
        SafeClickListener(intervalMs) { view ->
            onSafeClick(view)
        }
    )
}


fun View.showKeyboard() {
    // The keyboard is requested only when the view accepted focus; otherwise the call does
    // nothing.
    if (requestFocus()) {
        val inputMethodManager = App.instance()
            .getSystemService<InputMethodManager>()
        inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.hideKeyboard() {
    val inputMethodManager = App.instance()
        .getSystemService<InputMethodManager>()
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

fun TabLayout.addBadge(
    tabPosition: Int,
    badgeCount: Int
) {
    // Posting defers the work until the tabs are laid out, so the drawing rect has real sizes;
    // getTabAt returning null throws.
    post {
        val tab = getTabAt(tabPosition)!!.view
        // Remove clip for children
        (tab.parent as ViewGroup).clipChildren = false
        (tab.parent.parent as ViewGroup).clipChildren = false
        (tab.parent.parent.parent as? ViewGroup)?.clipChildren = false
        // Get tab drawing rect
        val tabBounds = Rect()
        tab.getDrawingRect(tabBounds)

        // The badge starts at the right edge of the tab view's second child, and the get operator
        // throws if the view has fewer than two children.
        tabBounds.left = (tab as ViewGroup)[1].right
        //set my custom drawable
        var tabIcon = LuloBadgeDrawable()

        tabIcon.bounds = tabBounds
        tabIcon.count = badgeCount
        // Clearing first makes a repeated call replace the earlier badge instead of stacking a
        // second one.
        tab.overlay.clear()
        tab.overlay.add(tabIcon)

    }
}

fun circularProgressDrawable(
    radius: Float = 16f.dpToPx,
    width: Float = 3f.dpToPx
): CircularProgressDrawable {
    // The drawable is already started when it is returned, so it animates as soon as it is shown.
    return CircularProgressDrawable(App.instance()).apply {
        setCenterRadius(radius)
        setStrokeWidth(width)
        setColorSchemeColors(ContextCompat.getColor(App.instance(), R.color.red))
        start()
    }
}
