/*
 * Extends Glide's RequestOptions so that each option call, static or chained, yields a
 * GlideOptions. Most static factories start from a new instance and apply one option. Six
 * option-free factories build their instance on the first call, set it to autoClone, store it in a
 * static field, and return that same object afterward. Each instance method calls the superclass
 * and casts its result back. The cast holds as long as the superclass returns this object or a
 * copy made by clone(), which is itself overridden to return this type.
 */
package co.prirara.lulo.presentation.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Automatically generated from {@link com.bumptech.glide.annotation.GlideExtension} annotated classes.
 *
 * <p>The app declares no {@code @GlideExtension}, so this holds only the static factories and the
 * overrides of {@link RequestOptions}, each returning a {@code GlideOptions} for chaining.
 *
 * @see RequestOptions
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
  // The option-free transforms are shared, locked instances, built on first use.
  private static GlideOptions fitCenterTransform0;

  private static GlideOptions centerInsideTransform1;

  private static GlideOptions centerCropTransform2;

  private static GlideOptions circleCropTransform3;

  private static GlideOptions noTransformation4;

  private static GlideOptions noAnimation5;

  /**
   * @see RequestOptions#sizeMultiplierOf(float)
   */
  public static GlideOptions sizeMultiplierOf(float value) {
    // Each call makes a new instance, so whatever the caller chains onto it changes no other
    // options; only the six cached factories share their instances.
    return new GlideOptions().sizeMultiplier(value);
  }

  /**
   * @see RequestOptions#diskCacheStrategyOf(DiskCacheStrategy)
   */
  public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
    return new GlideOptions().diskCacheStrategy(strategy);
  }

  /**
   * @see RequestOptions#priorityOf(Priority)
   */
  public static GlideOptions priorityOf(Priority priority) {
    return new GlideOptions().priority(priority);
  }

  /**
   * @see RequestOptions#placeholderOf(Drawable)
   */
  public static GlideOptions placeholderOf(Drawable drawable) {
    return new GlideOptions().placeholder(drawable);
  }

  /**
   * @see RequestOptions#placeholderOf(int)
   */
  public static GlideOptions placeholderOf(int id) {
    return new GlideOptions().placeholder(id);
  }

  /**
   * @see RequestOptions#errorOf(Drawable)
   */
  public static GlideOptions errorOf(Drawable drawable) {
    return new GlideOptions().error(drawable);
  }

  /**
   * @see RequestOptions#errorOf(int)
   */
  public static GlideOptions errorOf(int id) {
    return new GlideOptions().error(id);
  }

  /**
   * @see RequestOptions#skipMemoryCacheOf(boolean)
   */
  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideOptions().skipMemoryCache(skipMemoryCache);
  }

  /**
   * @see RequestOptions#overrideOf(int, int)
   */
  public static GlideOptions overrideOf(int width, int height) {
    // Width and height are in pixels; the single-int form below asks for a square of that size.
    return new GlideOptions().override(width, height);
  }

  /**
   * @see RequestOptions#overrideOf(int)
   */
  public static GlideOptions overrideOf(int size) {
    return new GlideOptions().override(size);
  }

  /**
   * @see RequestOptions#signatureOf(Key)
   */
  public static GlideOptions signatureOf(Key key) {
    // The key becomes part of the cache key, so a new key makes Glide load the image again instead
    // of reusing a cached copy.
    return new GlideOptions().signature(key);
  }

  /**
   * @see RequestOptions#fitCenterTransform()
   */
  public static GlideOptions fitCenterTransform() {
    // Built once, on the first call, and reused: any two calls return the very same object.
    if (GlideOptions.fitCenterTransform0 == null) {
      // autoClone makes the shared instance copy itself before any change, so a caller chaining
      // onto it gets a new object while the cached one stays as built.
      GlideOptions.fitCenterTransform0 =
          new GlideOptions().fitCenter().autoClone();
    }
    return GlideOptions.fitCenterTransform0;
  }

  /**
   * @see RequestOptions#centerInsideTransform()
   */
  public static GlideOptions centerInsideTransform() {
    if (GlideOptions.centerInsideTransform1 == null) {
      GlideOptions.centerInsideTransform1 =
          new GlideOptions().centerInside().autoClone();
    }
    return GlideOptions.centerInsideTransform1;
  }

  /**
   * @see RequestOptions#centerCropTransform()
   */
  public static GlideOptions centerCropTransform() {
    if (GlideOptions.centerCropTransform2 == null) {
      GlideOptions.centerCropTransform2 =
          new GlideOptions().centerCrop().autoClone();
    }
    return GlideOptions.centerCropTransform2;
  }

  /**
   * @see RequestOptions#circleCropTransform()
   */
  public static GlideOptions circleCropTransform() {
    if (GlideOptions.circleCropTransform3 == null) {
      GlideOptions.circleCropTransform3 =
          new GlideOptions().circleCrop().autoClone();
    }
    return GlideOptions.circleCropTransform3;
  }

  /**
   * @see RequestOptions#bitmapTransform(Transformation)
   */
  public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
    // Not cached, since each call carries its own transformation.
    return new GlideOptions().transform(transformation);
  }

  /**
   * @see RequestOptions#noTransformation()
   */
  public static GlideOptions noTransformation() {
    if (GlideOptions.noTransformation4 == null) {
      GlideOptions.noTransformation4 =
          new GlideOptions().dontTransform().autoClone();
    }
    return GlideOptions.noTransformation4;
  }

  /**
   * @see RequestOptions#option(Option, T)
   */
  public static <T> GlideOptions option(Option<T> option, T t) {
    // T ties the value's type to the option's type, so a mismatched value does not compile.
    return new GlideOptions().set(option, t);
  }

  /**
   * @see RequestOptions#decodeTypeOf(Class)
   */
  public static GlideOptions decodeTypeOf(Class<?> clazz) {
    return new GlideOptions().decode(clazz);
  }

  /**
   * @see RequestOptions#formatOf(DecodeFormat)
   */
  public static GlideOptions formatOf(DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  /**
   * @see RequestOptions#frameOf(long)
   */
  public static GlideOptions frameOf(long value) {
    return new GlideOptions().frame(value);
  }

  /**
   * @see RequestOptions#downsampleOf(DownsampleStrategy)
   */
  public static GlideOptions downsampleOf(DownsampleStrategy strategy) {
    // The strategy picks how far a large source is scaled down to fit the target size.
    return new GlideOptions().downsample(strategy);
  }

  /**
   * @see RequestOptions#timeoutOf(int)
   */
  public static GlideOptions timeoutOf(int value) {
    return new GlideOptions().timeout(value);
  }

  /**
   * @see RequestOptions#encodeQualityOf(int)
   */
  public static GlideOptions encodeQualityOf(int value) {
    // value is a compression quality from 0 to 100, as for Bitmap.compress.
    return new GlideOptions().encodeQuality(value);
  }

  /**
   * @see RequestOptions#encodeFormatOf(Bitmap.CompressFormat)
   */
  public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  /**
   * @see RequestOptions#noAnimation()
   */
  public static GlideOptions noAnimation() {
    if (GlideOptions.noAnimation5 == null) {
      GlideOptions.noAnimation5 =
          new GlideOptions().dontAnimate().autoClone();
    }
    return GlideOptions.noAnimation5;
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#sizeMultiplier(float)
   */
  @Override
  public GlideOptions sizeMultiplier(float value) {
    // From here on, each override narrows the superclass's return type to GlideOptions so that a
    // chain keeps the app's type; the behaviour itself is the superclass's.
    return (GlideOptions) super.sizeMultiplier(value);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#useUnlimitedSourceGeneratorsPool(boolean)
   */
  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    // true runs source loads on an unbounded thread pool rather than the default one.
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#useAnimationPool(boolean)
   */
  @Override
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#onlyRetrieveFromCache(boolean)
   */
  @Override
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    // With true, a load missing from the memory and disk caches fails instead of going to the
    // source.
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#diskCacheStrategy(DiskCacheStrategy)
   */
  @Override
  public GlideOptions diskCacheStrategy(
      DiskCacheStrategy strategy) {
    // The strategy decides which of the source data and the transformed data are written to the
    // disk cache.
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#priority(Priority)
   */
  @Override
  public GlideOptions priority(Priority priority) {
    // Pending loads with higher priority start before lower ones.
    return (GlideOptions) super.priority(priority);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#placeholder(Drawable)
   */
  @Override
  public GlideOptions placeholder(Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#placeholder(int)
   */
  @Override
  public GlideOptions placeholder(int id) {
    // Setting an id clears any placeholder Drawable set earlier, and the Drawable form clears the
    // id, so the later call wins. The same holds for fallback and error.
    return (GlideOptions) super.placeholder(id);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#fallback(Drawable)
   */
  @Override
  public GlideOptions fallback(Drawable drawable) {
    // The fallback shows when the model is null, while the error drawable shows when a load fails.
    return (GlideOptions) super.fallback(drawable);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#fallback(int)
   */
  @Override
  public GlideOptions fallback(int id) {
    return (GlideOptions) super.fallback(id);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#error(Drawable)
   */
  @Override
  public GlideOptions error(Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#error(int)
   */
  @Override
  public GlideOptions error(int id) {
    return (GlideOptions) super.error(id);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#theme(android.content.res.Resources.Theme)
   */
  @Override
  public GlideOptions theme(Resources.Theme theme) {
    // The theme is used to resolve the placeholder, error and fallback resource ids.
    return (GlideOptions) super.theme(theme);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#skipMemoryCache(boolean)
   */
  @Override
  public GlideOptions skipMemoryCache(boolean skip) {
    // true keeps results out of the memory cache only; disk caching still follows
    // diskCacheStrategy.
    return (GlideOptions) super.skipMemoryCache(skip);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#override(int, int)
   */
  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#override(int)
   */
  @Override
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#signature(Key)
   */
  @Override
  public GlideOptions signature(Key key) {
    return (GlideOptions) super.signature(key);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#set(Option, Object)
   */
  @Override
  public <Y> GlideOptions set(Option<Y> option,
      Y y) {
    // Options set here are read by the decoders and encoders that look them up by the same Option
    // key.
    return (GlideOptions) super.set(option, y);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#decode(Class)
   */
  @Override
  public GlideOptions decode(Class<?> clazz) {
    return (GlideOptions) super.decode(clazz);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#encodeFormat(Bitmap.CompressFormat)
   */
  @Override
  public GlideOptions encodeFormat(
      Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#encodeQuality(int)
   */
  @Override
  public GlideOptions encodeQuality(int value) {
    // Quality from 0 to 100 for the bitmaps Glide encodes, in the format set by encodeFormat.
    return (GlideOptions) super.encodeQuality(value);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#frame(long)
   */
  @Override
  public GlideOptions frame(long value) {
    return (GlideOptions) super.frame(value);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#format(DecodeFormat)
   */
  @Override
  public GlideOptions format(DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#disallowHardwareConfig()
   */
  @Override
  public GlideOptions disallowHardwareConfig() {
    // Keeps decoded bitmaps off the hardware config, for code that must read or draw their pixels
    // in software.
    return (GlideOptions) super.disallowHardwareConfig();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#downsample(DownsampleStrategy)
   */
  @Override
  public GlideOptions downsample(DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#timeout(int)
   */
  @Override
  public GlideOptions timeout(int value) {
    return (GlideOptions) super.timeout(value);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#optionalCenterCrop()
   */
  @Override
  public GlideOptions optionalCenterCrop() {
    // The optional forms skip resource types the transformation cannot handle instead of failing
    // the load; centerCrop and the other plain forms below fail instead.
    return (GlideOptions) super.optionalCenterCrop();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#centerCrop()
   */
  @Override
  public GlideOptions centerCrop() {
    // Scales the image to fill the target and crops the overflow, keeping the aspect ratio.
    return (GlideOptions) super.centerCrop();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#optionalFitCenter()
   */
  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#fitCenter()
   */
  @Override
  public GlideOptions fitCenter() {
    // Scales the image to fit inside the target, keeping the aspect ratio, with the whole image
    // visible.
    return (GlideOptions) super.fitCenter();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#optionalCenterInside()
   */
  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#centerInside()
   */
  @Override
  public GlideOptions centerInside() {
    // Like fitCenter, but images smaller than the target keep their size instead of being scaled
    // up.
    return (GlideOptions) super.centerInside();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#optionalCircleCrop()
   */
  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#circleCrop()
   */
  @Override
  public GlideOptions circleCrop() {
    // Crops to a centred circle and leaves the corners outside it transparent.
    return (GlideOptions) super.circleCrop();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#transform(Transformation)
   */
  @Override
  public GlideOptions transform(Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#transform(Transformation[])
   */
  @Override
  public GlideOptions transform(
      Transformation<Bitmap>... transformations) {
    // The transformations are combined and run in the order given, so CenterCrop followed by
    // RoundedCorners rounds the corners of the cropped image.
    return (GlideOptions) super.transform(transformations);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#transforms(Transformation[])
   */
  @Override
  @Deprecated()
  public GlideOptions transforms(
      Transformation<Bitmap>... transformations) {
    // Deprecated twin of the varargs transform above.
    return (GlideOptions) super.transforms(transformations);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#optionalTransform(Transformation)
   */
  @Override
  public GlideOptions optionalTransform(
      Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#optionalTransform(Class, Transformation)
   */
  @Override
  public <Y> GlideOptions optionalTransform(
      Class<Y> clazz, Transformation<Y> transformation) {
    // clazz limits the transformation to decoded resources of that class, for example Bitmap.
    return (GlideOptions) super.optionalTransform(clazz, transformation);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#transform(Class, Transformation)
   */
  @Override
  public <Y> GlideOptions transform(Class<Y> clazz,
      Transformation<Y> transformation) {
    return (GlideOptions) super.transform(clazz, transformation);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#dontTransform()
   */
  @Override
  public GlideOptions dontTransform() {
    // Drops every transformation set earlier on these options.
    return (GlideOptions) super.dontTransform();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#dontAnimate()
   */
  @Override
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#lock()
   */
  @Override
  public GlideOptions lock() {
    // After lock, changing these options throws unless autoClone is on; the cached factory
    // instances use autoClone, so chaining onto them makes a copy instead.
    return (GlideOptions) super.lock();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#autoClone()
   */
  @Override
  public GlideOptions autoClone() {
    // Locks this instance and makes each later change happen on a clone.
    return (GlideOptions) super.autoClone();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#apply(BaseRequestOptions)
   */
  @Override
  public GlideOptions apply(BaseRequestOptions<?> options) {
    // Copies every option set on the argument onto this one, overwriting any value set here.
    return (GlideOptions) super.apply(options);
  }

  /**
   * @see java.lang.Object#clone()
   */
  @Override
  public GlideOptions clone() {
    // Object.clone keeps the runtime class, so the copy is a GlideOptions. It comes back unlocked,
    // so it can be changed even when this one is locked.
    return (GlideOptions) super.clone();
  }
}
