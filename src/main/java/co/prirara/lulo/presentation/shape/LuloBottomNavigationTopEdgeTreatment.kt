package co.prirara.lulo.presentation.shape

import android.graphics.PointF
import co.prirara.lulo.extension.dpToPx
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class LuloBottomNavigationTopEdgeTreatment : EdgeTreatment() {
	
	override fun getEdgePath(length: Float,
			center: Float,
			interpolation: Float,
			shapePath: ShapePath
	) {
		// Straight edge with a raised bump between 0.3 and 0.7 of the length
		val p1 = PointF(length*0.3f, 0.0f)
		val p2 = PointF(length / 2f, (-33f).dpToPx)
		val p3 = PointF(length*0.42f, 0.0f)
		val p4 = PointF(length*0.42f, (-33f).dpToPx)
		val p5 = PointF(length*0.7f, 0.0f)
		val p6 = PointF(length*0.58f, (-33f).dpToPx)
		val p7 = PointF(length*0.58f, 0.0f)
		val p8 = PointF(length*1.0f, 0.0f)
		shapePath.lineTo(p1.x, p1.y)
		shapePath.cubicToPoint(p3.x, p3.y, p4.x, p4.y, p2.x, p2.y)
		shapePath.cubicToPoint(p6.x, p6.y, p7.x, p7.y, p5.x, p5.y)
		shapePath.lineTo(p8.x, p8.y)
	}
}
