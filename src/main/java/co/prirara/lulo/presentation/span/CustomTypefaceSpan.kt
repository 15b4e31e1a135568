package co.prirara.lulo.presentation.span

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan : TypefaceSpan {
	private var mTypeface: Typeface? = null
	
	constructor(typeface: Typeface) : super("") {
		mTypeface = typeface
	}
	
	private constructor(src: Parcel) : super(src)
	
	override fun updateDrawState(ds: TextPaint) {
		applyCustomTypeface(ds, mTypeface)
	}
	
	override fun updateMeasureState(paint: TextPaint) {
		applyCustomTypeface(paint, mTypeface)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {}
	
	companion object {
		private fun applyCustomTypeface(paint: Paint, tf: Typeface?) {
			paint.typeface = tf
		}
		
		val CREATOR: Parcelable.Creator<CustomTypefaceSpan?> =
			object : Parcelable.Creator<CustomTypefaceSpan?> {
				override fun createFromParcel(source: Parcel): CustomTypefaceSpan {
					return CustomTypefaceSpan(source)
				}
				
				override fun newArray(size: Int): Array<CustomTypefaceSpan?> {
					return arrayOfNulls(size)
				}
			}
	}
}
