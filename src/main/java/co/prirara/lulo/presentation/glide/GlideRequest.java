/*
 * Extends Glide's RequestBuilder so that every option setter and load overload returns
 * GlideRequest rather than the base type, which keeps a call chain typed from start to end. Each
 * override calls the parent and casts the result. The cast holds because the parent returns either
 * this builder or, once autoClone is on, a copy made by clone, and Object.clone keeps the runtime
 * class. GlideRequests creates these objects through its as method, and getDownloadOnlyRequest and
 * clone produce further instances of the same class.
 */
package co.prirara.lulo.presentation.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Contains all the methods associated with different {@link com.bumptech.glide.RequestBuilder}
 * options, each returning a {@code GlideRequest} for chaining.
 *
 * @see com.bumptech.glide.request.RequestOptions
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements
    Cloneable {
  /**
   * Copy constructor: takes the model and options of another builder but decodes to
   * transcodeClass. getDownloadOnlyRequest uses it to turn this builder into a File request.
   */
  GlideRequest(Class<TranscodeType> transcodeClass,
      RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Used by GlideRequests.as to start a fresh request bound to that manager and context, with no
   * model set yet.
   */
  GlideRequest(Glide glide, RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // Copies this builder's model and options into a File-typed request, then applies the
    // library's download-only options. apply is overridden below, so the result stays a
    // GlideRequest.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#sizeMultiplier(float)
   */
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float value) {
    // The multiplier must lie between 0 and 1, or the parent throws IllegalArgumentException. For
    // example, 0.5 on a 200x100 target decodes at 100x50.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#useUnlimitedSourceGeneratorsPool(boolean)
   */
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    // When true, source loading runs on an unbounded executor instead of the default bounded one.
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#useAnimationPool(boolean)
   */
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    // When true, the load runs on Glide's executor reserved for animated resources.
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#onlyRetrieveFromCache(boolean)
   */
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    // With true, the load fails instead of fetching from the source when neither cache holds the
    // resource.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#diskCacheStrategy(DiskCacheStrategy)
   */
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(
      DiskCacheStrategy strategy) {
    // Chooses what the disk cache keeps: the raw source data, the transformed result, both, or
    // nothing.
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#priority(Priority)
   */
  @Override
  public GlideRequest<TranscodeType> priority(Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#placeholder(Drawable)
   */
  @Override
  public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
    // Shown in the target while the load runs. The int overload below takes a resource id instead
    // of a ready Drawable.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#placeholder(int)
   */
  @Override
  public GlideRequest<TranscodeType> placeholder(int id) {
    return (GlideRequest<TranscodeType>) super.placeholder(id);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#fallback(Drawable)
   */
  @Override
  public GlideRequest<TranscodeType> fallback(Drawable drawable) {
    // Shown when the model passed to load is null. If no fallback is set, a null model shows the
    // error drawable instead.
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#fallback(int)
   */
  @Override
  public GlideRequest<TranscodeType> fallback(int id) {
    return (GlideRequest<TranscodeType>) super.fallback(id);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#error(Drawable)
   */
  @Override
  public GlideRequest<TranscodeType> error(Drawable drawable) {
    // Shown when the load fails. Unlike error(RequestBuilder) further down, this displays a fixed
    // image and does not run another request.
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#error(int)
   */
  @Override
  public GlideRequest<TranscodeType> error(int id) {
    return (GlideRequest<TranscodeType>) super.error(id);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#theme(android.content.res.Resources.Theme)
   */
  @Override
  public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
    // Used to resolve theme attributes when the placeholder, error, fallback or resource-id
    // drawables are loaded.
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#skipMemoryCache(boolean)
   */
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    // With true, the result is neither read from nor written to the in-memory cache. The disk
    // cache still follows diskCacheStrategy.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#override(int, int)
   */
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Loads at this pixel size instead of the target's measured size. Target.SIZE_ORIGINAL keeps
    // the source's own dimensions.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#override(int)
   */
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    // Square case: override(300) behaves as override(300, 300).
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#signature(Key)
   */
  @Override
  public GlideRequest<TranscodeType> signature(Key key) {
    // The key becomes part of the cache key. Changing it, for example when the content behind an
    // unchanged URL is replaced, makes both caches miss and reload.
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#set(Option, Object)
   */
  @Override
  public <Y> GlideRequest<TranscodeType> set(Option<Y> option,
      Y y) {
    // Stores a typed value read by decoders and encoders. The option's type parameter ties the
    // value's type to it at compile time.
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#decode(Class)
   */
  @Override
  public GlideRequest<TranscodeType> decode(Class<?> clazz) {
    // Sets the resource class to decode into before transcoding to TranscodeType.
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#encodeFormat(Bitmap.CompressFormat)
   */
  @Override
  public GlideRequest<TranscodeType> encodeFormat(
      Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#encodeQuality(int)
   */
  @Override
  public GlideRequest<TranscodeType> encodeQuality(int value) {
    // Quality is the 0 to 100 hint handed to Bitmap.compress when bitmaps are written to the disk
    // cache. Lossless formats such as PNG ignore it.
    return (GlideRequest<TranscodeType>) super.encodeQuality(value);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#frame(long)
   */
  @Override
  public GlideRequest<TranscodeType> frame(long value) {
    // Time in microseconds of the video frame to decode. For example, frame(2_000_000) takes the
    // frame at two seconds.
    return (GlideRequest<TranscodeType>) super.frame(value);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#format(DecodeFormat)
   */
  @Override
  public GlideRequest<TranscodeType> format(DecodeFormat format) {
    // PREFER_RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, so a 100x100 bitmap drops
    // from 40,000 to 20,000 bytes. It is a preference that the decoder may ignore.
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#disallowHardwareConfig()
   */
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Stops decoding into Bitmap.Config.HARDWARE bitmaps, whose pixels cannot be read back or
    // drawn on a software canvas.
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#downsample(DownsampleStrategy)
   */
  @Override
  public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
    // Sets how the source is scaled down toward the requested size during decoding, before any
    // transformation runs.
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#timeout(int)
   */
  @Override
  public GlideRequest<TranscodeType> timeout(int value) {
    // Timeout in milliseconds for network fetches made by the HTTP loader.
    return (GlideRequest<TranscodeType>) super.timeout(value);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#optionalCenterCrop()
   */
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // The optional variants apply only to resource types that have a registered transformation and
    // leave other types untouched. The plain variants below throw when a type cannot be
    // transformed.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#centerCrop()
   */
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    // Scales to fill the target and crops the overflow. For example, a 400x200 source into 100x100
    // scales to 200x100, then loses 50 pixels from each side.
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#optionalFitCenter()
   */
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#fitCenter()
   */
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    // Scales to fit inside the target while keeping the aspect ratio. For example, 400x200 into
    // 100x100 gives 100x50.
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#optionalCenterInside()
   */
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#centerInside()
   */
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    // Works like fitCenter but never enlarges. A 50x25 source into 100x100 stays 50x25, where
    // fitCenter would give 100x50.
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#optionalCircleCrop()
   */
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#circleCrop()
   */
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    // Center-crops to a square and masks it to a circle, which leaves the corners transparent.
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#transform(Transformation)
   */
  @Override
  public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
    // Replaces earlier transformations with this one for Bitmap and for the drawable types built
    // on it.
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#transform(Transformation[])
   */
  @Override
  public GlideRequest<TranscodeType> transform(
      Transformation<Bitmap>... transformations) {
    // Applies the transformations in the order given, each to the previous result. For example, a
    // center crop followed by rounded corners rounds the already cropped image.
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#transforms(Transformation[])
   */
  @Override
  @Deprecated()
  public GlideRequest<TranscodeType> transforms(
      Transformation<Bitmap>... transformations) {
    // Deprecated. Gives the same result as the varargs transform above.
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#optionalTransform(Transformation)
   */
  @Override
  public GlideRequest<TranscodeType> optionalTransform(
      Transformation<Bitmap> transformation) {
    // Like transform(Transformation), but resource types that cannot take the transformation load
    // untransformed instead of failing.
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#optionalTransform(Class, Transformation)
   */
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(
      Class<Y> clazz, Transformation<Y> transformation) {
    // Registers the transformation for one resource class only. Other classes load untransformed.
    return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#transform(Class, Transformation)
   */
  @Override
  public <Y> GlideRequest<TranscodeType> transform(Class<Y> clazz,
      Transformation<Y> transformation) {
    // Same as above, but a load whose decoded class has no usable transformation throws instead of
    // passing through.
    return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#dontTransform()
   */
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    // Clears every transformation set so far, including ones applied from defaults, and stops
    // Glide from picking one from an ImageView's scale type.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#dontAnimate()
   */
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    // Turns off decoders that return animated resources, so a GIF comes back as a still image.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#lock()
   */
  @Override
  public GlideRequest<TranscodeType> lock() {
    // After lock, any further setter throws IllegalStateException unless autoClone is on, so a
    // shared option set cannot be changed in place.
    return (GlideRequest<TranscodeType>) super.lock();
  }

  /**
   * @see com.bumptech.glide.request.RequestOptions#autoClone()
   */
  @Override
  public GlideRequest<TranscodeType> autoClone() {
    // Each later setter works on a fresh clone and returns that clone, leaving this builder
    // unchanged. The cast still holds because clone keeps the class.
    return (GlideRequest<TranscodeType>) super.autoClone();
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#apply(BaseRequestOptions)
   */
  @Override
  public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
    // Merges the given options over this builder's current ones. Values set in options take
    // precedence.
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#transition(TransitionOptions)
   */
  @Override
  public GlideRequest<TranscodeType> transition(
      TransitionOptions<?, ? super TranscodeType> options) {
    // Sets the animation used when the loaded resource replaces the placeholder.
    return (GlideRequest<TranscodeType>) super.transition(options);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#listener(RequestListener)
   */
  @Override
  public GlideRequest<TranscodeType> listener(
      RequestListener<TranscodeType> listener) {
    // Replaces any listeners added so far with this single one.
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#addListener(RequestListener)
   */
  @Override
  public GlideRequest<TranscodeType> addListener(
      RequestListener<TranscodeType> listener) {
    // Appends to the listener list. Listeners are called in the order they were added.
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#error(RequestBuilder)
   */
  @Override
  public GlideRequest<TranscodeType> error(
      RequestBuilder<TranscodeType> builder) {
    // This other request starts only if the main one fails, and its result goes to the same
    // target.
    return (GlideRequest<TranscodeType>) super.error(builder);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#error(Object)
   */
  @Override
  public GlideRequest<TranscodeType> error(Object o) {
    // Builds the error request as a copy of this builder, without its error and thumbnail
    // requests, loading the given model. A null model clears the error request.
    return (GlideRequest<TranscodeType>) super.error(o);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#thumbnail(RequestBuilder)
   */
  @Override
  public GlideRequest<TranscodeType> thumbnail(
      RequestBuilder<TranscodeType> builder) {
    // Runs the given request in parallel and shows its result until the full load completes. If
    // the full load finishes first, the thumbnail is discarded.
    return (GlideRequest<TranscodeType>) super.thumbnail(builder);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#thumbnail(RequestBuilder[])
   */
  @Override
  @SafeVarargs()
  public final GlideRequest<TranscodeType> thumbnail(
      RequestBuilder<TranscodeType>... builders) {
    // The method is final because the language allows @SafeVarargs only on methods that cannot be
    // overridden. A null or empty array clears the thumbnail.
    return (GlideRequest<TranscodeType>) super.thumbnail(builders);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#thumbnail(List)
   */
  @Override
  public GlideRequest<TranscodeType> thumbnail(
      List<RequestBuilder<TranscodeType>> list) {
    // Same chaining as the varargs form, taking the builders as a list.
    return (GlideRequest<TranscodeType>) super.thumbnail(list);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#thumbnail(float)
   */
  @Override
  public GlideRequest<TranscodeType> thumbnail(
      float sizeMultiplier) {
    // Loads the same model at a fraction of the target size as the thumbnail. For example, 0.25 on
    // a 400x400 target gives 100x100. The value must lie between 0 and 1.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#load(Object)
   */
  @Override
  public GlideRequest<TranscodeType> load(Object o) {
    // The model's runtime type selects the registered loader. The typed overloads below give
    // common models their specific handling.
    return (GlideRequest<TranscodeType>) super.load(o);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#load(Bitmap)
   */
  @Override
  public GlideRequest<TranscodeType> load(Bitmap bitmap) {
    // A Bitmap is already in memory, so the parent turns disk caching off for this load.
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#load(Drawable)
   */
  @Override
  public GlideRequest<TranscodeType> load(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#load(String)
   */
  @Override
  public GlideRequest<TranscodeType> load(String string) {
    // The string is read as a URL, a file path or a content URI, depending on its form.
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#load(Uri)
   */
  @Override
  public GlideRequest<TranscodeType> load(Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#load(File)
   */
  @Override
  public GlideRequest<TranscodeType> load(File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#load(Integer)
   */
  @Override
  public GlideRequest<TranscodeType> load(Integer id) {
    // An Android resource id. The parent adds a signature based on the app version and UI mode, so
    // cached results refresh when either changes.
    return (GlideRequest<TranscodeType>) super.load(id);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#load(URL)
   */
  @Override
  @Deprecated()
  public GlideRequest<TranscodeType> load(URL url) {
    // Deprecated in favour of load(String) or load(Uri).
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  /**
   * @see com.bumptech.glide.RequestBuilder#load(byte[])
   */
  @Override
  public GlideRequest<TranscodeType> load(byte[] bytes) {
    // Encoded image bytes. Unless they were already set, the parent turns off disk caching and
    // skips the memory cache for this load.
    return (GlideRequest<TranscodeType>) super.load(bytes);
  }

  /**
   * @see java.lang.Object#clone()
   */
  @Override
  public GlideRequest<TranscodeType> clone() {
    // Object.clone keeps the runtime class, so the copy is a GlideRequest. The parent copies the
    // options, so the copy can be changed without touching this builder.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
