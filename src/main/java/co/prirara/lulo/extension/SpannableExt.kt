/*
 * Extension functions that each attach one span to the whole of a SpannableString, from index 0 to
 * its length, and return the same receiver so calls chain, as in
 * SpannableString(text).bold().color(c). The text itself never changes. Applying two spans of the
 * same kind adds a second span and leaves the first in place.
 */
package co.prirara.lulo.extension

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.annotation.ColorInt

import co.prirara.lulo.presentation.span.CustomTypefaceSpan

fun SpannableString.bold(): SpannableString {
    // 0 = Typeface.NORMAL, 1 = Typeface.BOLD
    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.italic(): SpannableString {
    // 0 = Typeface.NORMAL, 2 = Typeface.ITALIC
    setSpan(StyleSpan(Typeface.ITALIC), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.underline(): SpannableString {
    setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.strike(): SpannableString {
    setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.sup(): SpannableString {
    setSpan(SuperscriptSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.sub(): SpannableString {
    setSpan(SubscriptSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.font(font: Typeface): SpannableString {
    setSpan(CustomTypefaceSpan(font), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * The size is a multiplier of the current text size: 1.5f draws the text at 150 percent and 0.5f
 * at half.
 */
fun SpannableString.sizeRelative(size: Float): SpannableString {
    setSpan(RelativeSizeSpan(size), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * AbsoluteSizeSpan built from an int alone takes the size in pixels, not dp or sp.
 */
fun SpannableString.sizeAbsolute(size: Int): SpannableString {
    setSpan(AbsoluteSizeSpan(size), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.color(@ColorInt color: Int): SpannableString {
    setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.background(@ColorInt color: Int): SpannableString {
    setSpan(BackgroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.url(url: String): SpannableString {
    setSpan(
        URLSpan(url),
        0,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * The span only receives taps when the TextView showing it has a movement method such as
 * LinkMovementMethod.
 */
fun SpannableString.clickable(
    onClick: (View) -> Unit
): SpannableString {
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Here onClick resolves to the lambda parameter of clickable, not to this
                // override, because a name followed by invoke is looked up as a value.
                onClick.invoke(widget)
            }
        },
        0,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}
