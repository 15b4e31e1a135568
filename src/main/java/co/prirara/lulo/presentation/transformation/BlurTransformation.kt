package co.prirara.lulo.presentation.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs a picture: it is drawn at a quarter of its size, box-blurred three times (close to a
 * Gaussian blur) and left for the view to scale up again.
 */
class BlurTransformation(context: Context) : BitmapTransformation() {

    // The radius is given in dp, so the blur looks the same on every screen density.
    private val radius = (RADIUS_DP * context.resources.displayMetrics.density / SAMPLING)
        .toInt()
        .coerceAtLeast(1)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A 1000 × 600 picture is drawn at 250 × 150. The lower bound keeps a picture under 4
        // pixels from asking the pool for a zero-size bitmap.
        val width = (toTransform.width / SAMPLING).coerceAtLeast(1)
        val height = (toTransform.height / SAMPLING).coerceAtLeast(1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            // Scaling the canvas fits the whole source into the small bitmap; the filter flag
            // smooths the shrink.
            scale(1f / SAMPLING, 1f / SAMPLING)
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        val pixels = IntArray(width * height)
        val buffer = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(PASSES) {
            // Rows into the transposed buffer, then its rows (the columns) back.
            blurRowsTransposed(pixels, buffer, width, height)
            // Each call transposes, so after two calls the pixels are back in row-major order with
            // both directions blurred.
            blurRowsTransposed(buffer, pixels, height, width)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Averages each pixel of the width × height picture in src with its radius neighbours in the
     * row (the edge pixel repeats past the border) and writes the result transposed into dst.
     */
    private fun blurRowsTransposed(src: IntArray, dst: IntArray, width: Int, height: Int) {
        // At density 2.0 the radius is 25 × 2 / 4 = 12, so each output pixel averages 25 samples.
        val size = 2 * radius + 1
        for (y in 0 until height) {
            val row = y * width
            var a = 0
            var r = 0
            var g = 0
            var b = 0
            for (i in -radius..radius) {
                val p = src[row + i.coerceIn(0, width - 1)]
                // Alpha uses ushr because shr would sign-extend it and give negative sums for
                // opaque pixels.
                a += p ushr 24; r += p shr 16 and 0xFF; g += p shr 8 and 0xFF; b += p and 0xFF
            }
            for (x in 0 until width) {
                // Integer division truncates. Each sum is at most 255 × size, so it stays far
                // inside Int.
                dst[x * height + y] = (a / size shl 24) or (r / size shl 16) or (g / size shl 8) or (b / size)
                // Slides the window one step: the leftmost sample leaves and the next one enters,
                // so a row costs the same whatever the radius. Clamped indices repeat the edge
                // pixels.
                val out = src[row + (x - radius).coerceIn(0, width - 1)]
                val inc = src[row + (x + radius + 1).coerceIn(0, width - 1)]
                a += (inc ushr 24) - (out ushr 24)
                r += (inc shr 16 and 0xFF) - (out shr 16 and 0xFF)
                g += (inc shr 8 and 0xFF) - (out shr 8 and 0xFF)
                b += (inc and 0xFF) - (out and 0xFF)
            }
        }
    }

    /**
     * equals, hashCode and the disk key all include the radius, so Glide caches pictures blurred
     * for different densities separately.
     */
    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius

    override fun hashCode() = ID.hashCode() + radius

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius).toByteArray(CHARSET))
    }

    private companion object {
        const val ID = "co.prirara.lulo.presentation.transformation.BlurTransformation"
        const val RADIUS_DP = 25
        const val SAMPLING = 4
        const val PASSES = 3
    }
}
