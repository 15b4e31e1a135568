package co.prirara.lulo.presentation.span

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import co.prirara.lulo.R

class LinkSpan(
		private val context: Context,
		private val link: String,
		private val color: Int = ContextCompat.getColor(context, R.color.turquoiseapprox),
) : ClickableSpan() {
	override fun onClick(widget: View) {
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
		context.startActivity(intent)
	}
	
	override fun updateDrawState(ds: TextPaint) {
		ds.color = color
	}
}
