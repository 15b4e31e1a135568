package co.prirara.lulo.extension

import android.content.res.Resources
import android.util.TypedValue

/**
 * Sizes in the code are written in dp or sp and converted with the system display metrics, so
 * they need no Context.
 */
val Float.dpToPx: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

// Truncated towards zero, like a cast of the float size.
val Int.dpToPx: Int
    get() = toFloat().dpToPx.toInt()

/**
 * Like dpToPx, but also scaled by the user's font size setting. For example, 10f at density 2 and
 * font scale 1 gives 20f.
 */
val Float.spToPx: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

/**
 * Truncated like Int.dpToPx: 7 at a scale of 1.5 gives 10.
 */
val Int.spToPx: Int
    get() = toFloat().spToPx.toInt()

/**
 * Call forms of [dpToPx] and [spToPx]. Renamed on the JVM, where their names would clash with the
 * getters of the Int properties.
 */
@JvmName("dpToPxOf")
fun getDpToPx(value: Int): Int = value.dpToPx

@JvmName("spToPxOf")
fun getSpToPx(value: Int): Int = value.spToPx
