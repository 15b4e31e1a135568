package co.prirara.lulo.presentation.span

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class DrawableSpan(
		private val context: Context,
		@DrawableRes
		private val resId: Int,
		private val drawableWidth: Float,
		private val drawableHeight: Float
) : DynamicDrawableSpan() {
	override fun getDrawable(): Drawable {
		val drawable: Drawable = ContextCompat.getDrawable(context, resId)!!
		drawable.setBounds(0, 0, drawableWidth.toInt(), drawableHeight.toInt()) // set drawable bounds
		return drawable
	}
}
