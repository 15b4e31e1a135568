package co.prirara.lulo.presentation.span

import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class ForegroundGradientSpan(
    private val text: String,
    private val textSize: Float,
    private val startColor: Int,
    private val endColor: Int
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        tp.textSize = textSize
        val textBounds = Rect()
        tp.getTextBounds(text, 0, text.length, textBounds)
        tp.shader = LinearGradient(
            textBounds.centerX() - textBounds.height() / 2f,
            textBounds.height().toFloat(),
            textBounds.centerX() + textBounds.height() / 2f,
            textBounds.top.toFloat(),
            startColor, endColor,
            Shader.TileMode.CLAMP
        )
    }
}
