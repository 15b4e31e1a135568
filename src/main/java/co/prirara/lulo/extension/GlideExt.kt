package co.prirara.lulo.extension

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import co.prirara.lulo.presentation.glide.GlideRequest

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The app's image presets. Each returns the same request, so callers can still override a part,
 * e.g. `.avatar().placeholder(null)`.
 */

// Shown while a photo loads and when it fails or has no URL. A new drawable per request, since
// one drawable can't serve several views at once.
private fun photoBackground(): Drawable = ColorDrawable(Color.LTGRAY)

/**
 * A profile photo filling its view, over a grey background until it arrives.
 */
fun GlideRequest<Drawable>.avatar(): GlideRequest<Drawable> =
    centerCrop()
        .placeholder(photoBackground())
        .error(photoBackground())
        .fallback(photoBackground())
        .transition(DrawableTransitionOptions.withCrossFade())

/**
 * A profile photo filling its view with no background, for cards that draw their own.
 */
fun GlideRequest<Drawable>.avatarWithoutBg(): GlideRequest<Drawable> =
    centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())

/**
 * A profile photo cut to a circle, for small avatars.
 */
fun GlideRequest<Drawable>.avatarCircle(): GlideRequest<Drawable> =
    circleCrop()

/**
 * A gift picture, kept whole inside its view.
 */
fun GlideRequest<Drawable>.gift(): GlideRequest<Drawable> =
    fitCenter()
        .transition(DrawableTransitionOptions.withCrossFade())

/**
 * A story preview filling its view with rounded corners of [radius] pixels.
 */
fun GlideRequest<Drawable>.story(radius: Float = 8f.dpToPx): GlideRequest<Drawable> =
    transform(CenterCrop(), RoundedCorners(radius.toInt().coerceAtLeast(1)))
        .placeholder(photoBackground())
