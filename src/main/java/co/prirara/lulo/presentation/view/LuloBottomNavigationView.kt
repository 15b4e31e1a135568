/*
 * Extends the Material bottom navigation bar with a raised center button, a shaped white
 * background and a touch proxy added to the parent layout. Setup that needs the parent runs in a
 * posted block: it turns off clipping, swaps the item at index 2 for the center button, recolors
 * item ripples and moves the center ripple onto the button. Selection always passes through an
 * internal listener that switches the center icon before forwarding to the caller's listener.
 * Visibility changes are mirrored onto the touch proxy.
 */
package co.prirara.lulo.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.get
import co.prirara.lulo.R
import co.prirara.lulo.extension.dpToPx
import co.prirara.lulo.presentation.shape.LuloBottomNavigationTopEdgeTreatment
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class LuloBottomNavigationView
@JvmOverloads
constructor(
		context: Context,
		attributeSet: AttributeSet? = null,
) : BottomNavigationView(context, attributeSet) {

	private var selectListener: NavigationBarView.OnItemSelectedListener? = null

	// Touch proxy built in replaceCenterItem and added to the parent; stays null until the posted
	// setup has run.
	private var v: View? = null

	// Stores the listener instead of installing it, so the internal listener set in init stays in
	// place and calls this one after updating the center icon.
	override fun setOnItemSelectedListener(listener: NavigationBarView.OnItemSelectedListener?) {
		selectListener = listener
	}

	private val centerButton =
		ImageView(context).apply {
			setImageResource(R.drawable.ic_video_chat_active)
			background =
					RippleDrawable(
						ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ripple)),
						null,
						null
					)
		}

	private fun replaceCenterItem(bottomNavigationItemView: BottomNavigationItemView) {
		bottomNavigationItemView.apply {
			clipChildren = false
			// Removes the item's first child so the center button takes its place; clipping is off
			// so the button, lifted by translationY, can draw above the bar.
			removeViewAt(0)
		}

		centerButton.translationY = (-24).dpToPx.toFloat()
		bottomNavigationItemView.addView(centerButton)

		// The raised button reaches above the bar, where the item view gets no touches, so this
		// empty view placed over the bottom center of the parent forwards every event to the item
		// view and consumes it.
		v = View(context)

		v?.setOnTouchListener(
			object : View.OnTouchListener {
				override fun onTouch(v: View?, event: MotionEvent?): Boolean {
					bottomNavigationItemView.onTouchEvent(event)
					return true
				}
			}
		)

		// Uses CoordinatorLayout.LayoutParams, so the parent must accept them; width is a fifth of
		// the screen width, height is HUMP_HEIGHT.
		val layoutParams = CoordinatorLayout.LayoutParams(resources.displayMetrics.widthPixels / 5, HUMP_HEIGHT)
		layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER
		v!!.layoutParams = layoutParams
		(parent as ViewGroup).addView(v)
	}

	private fun optimizeRippleOnCenterItem(bottomNavigationItemView: BottomNavigationItemView) {
		// Copies the item ripple's bounds onto the button's ripple, then clears the item
		// background so only the button's ripple shows.
		val itemBackground = bottomNavigationItemView.background as RippleDrawable
		val backgroundRect = itemBackground.copyBounds()

		val fakeBackground = centerButton.background as RippleDrawable
		fakeBackground.setBounds(
			backgroundRect.left,
			backgroundRect.top,
			backgroundRect.right,
			backgroundRect.bottom
		)

		bottomNavigationItemView.background = null
	}

	private fun createMaterialShapeDrawable(): MaterialShapeDrawable {
		val shapeAppearanceModel =
			ShapeAppearanceModel.builder().setTopEdge(LuloBottomNavigationTopEdgeTreatment()).build()
		return MaterialShapeDrawable(shapeAppearanceModel).also {
			it.fillColor = ColorStateList.valueOf(Color.WHITE)
		}
	}

	private fun setItemsRippleColor(
		bottomNavigationMenuView: BottomNavigationMenuView,
		context: Context
	) {
		// Every item background must be a RippleDrawable or the cast fails; init runs this before
		// optimizeRippleOnCenterItem clears the center item's background, which would otherwise be
		// null here.
		for (i in 0 until bottomNavigationMenuView.childCount) {
			val child = bottomNavigationMenuView[i]
			(child.background as RippleDrawable).setColor(
					ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ripple)))
		}
	}

	private fun setInternalNavigationSelectClickListener() {
		super.setOnItemSelectedListener(
			object : OnItemSelectedListener {
				override fun onNavigationItemSelected(item: MenuItem): Boolean {
					if (item.itemId == R.id.randomCallFragment) {
						centerButton.setImageResource(R.drawable.ic_video_chat_active)
					} else {
						centerButton.setImageResource(R.drawable.ic_video_chat_inactive)
					}
					// Returns true whenever a caller listener is set, whatever that listener
					// answers, and false when none is set.
					return selectListener?.onNavigationItemSelected(item) != null
				}
			}
		)
	}

	init {
		// Deferred with post because the parent is not yet set while the constructor runs; the
		// selection listener below is installed right away.
		post {
			itemIconTintList = null
			clipChildren = false
			(parent as ViewGroup).clipChildren = false
			ViewCompat.setBackground(this, createMaterialShapeDrawable())
			// Child 0 is taken as the menu view and its child at index 2 as the item to replace;
			// both casts fail if the structure differs.
			val bottomNavigationMenuView = getChildAt(0) as BottomNavigationMenuView
			bottomNavigationMenuView.clipChildren = false
			val bottomNavigationItemView =
				bottomNavigationMenuView.getChildAt(2) as BottomNavigationItemView
			replaceCenterItem(bottomNavigationItemView)
			setItemsRippleColor(bottomNavigationMenuView, context)
			optimizeRippleOnCenterItem(bottomNavigationItemView)
		}
		setInternalNavigationSelectClickListener()
	}

	override fun setVisibility(visibility: Int) {
		super.setVisibility(visibility)
		// Keeps the touch proxy hidden along with the bar so it does not catch touches while the
		// bar is gone.
		v?.visibility = visibility
	}
	

	companion object {
		val HUMP_HEIGHT = 83.dpToPx
	}
}
