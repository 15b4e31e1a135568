/*
 * Narrows Glide's RequestManager so that every request it starts is a GlideRequest and its stored
 * defaults are GlideOptions. The as override is the one place where requests are built. The
 * parent's asBitmap, asGif, asDrawable, asFile, downloadOnly and the load and download shortcuts
 * all go through it, which is why each override here can cast the parent's result.
 * setRequestOptions converts any defaults it receives before the parent stores them.
 */
package co.prirara.lulo.presentation.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * A {@link com.bumptech.glide.RequestManager} that hands out {@link GlideRequest}s and
 * keeps its default request options as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {

  public GlideRequests(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    // The lifecycle and tree node tie this manager to a screen, so its requests pause, resume and
    // clear along with it.
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * @see #asDrawable()
   */
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      Class<ResourceType> resourceClass) {
    // Creates a new request on each call, bound to this manager so it follows the manager's
    // lifecycle.
    return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
  }

  /**
   * @see com.bumptech.glide.RequestManager#applyDefaultRequestOptions(RequestOptions)
   */
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(
      RequestOptions options) {
    // Merges options into the current defaults. It stays synchronized so it keeps the parent's
    // lock on this manager.
    return (GlideRequests) super.applyDefaultRequestOptions(options);
  }

  /**
   * @see com.bumptech.glide.RequestManager#setDefaultRequestOptions(RequestOptions)
   */
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(
      RequestOptions options) {
    // Replaces the defaults instead of merging them. The new value passes through
    // setRequestOptions below.
    return (GlideRequests) super.setDefaultRequestOptions(options);
  }

  /**
   * @see com.bumptech.glide.RequestManager#addDefaultRequestListener(RequestListener)
   */
  @Override
  public GlideRequests addDefaultRequestListener(
      RequestListener<Object> listener) {
    // The listener is attached to every request this manager starts from now on.
    return (GlideRequests) super.addDefaultRequestListener(listener);
  }

  /**
   * @see com.bumptech.glide.RequestManager#asBitmap()
   */
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // Decodes to Bitmap even for animated sources, which yield a single frame.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  /**
   * @see com.bumptech.glide.RequestManager#asGif()
   */
  @Override
  public GlideRequest<GifDrawable> asGif() {
    // The load fails if the source does not decode as a GIF.
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  /**
   * @see com.bumptech.glide.RequestManager#asDrawable()
   */
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(Bitmap)
   */
  @Override
  public GlideRequest<Drawable> load(Bitmap bitmap) {
    // Shortcut for asDrawable().load(bitmap), so the result is typed Drawable. The remaining load
    // overloads follow the same pattern.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(Drawable)
   */
  @Override
  public GlideRequest<Drawable> load(Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(String)
   */
  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(Uri)
   */
  @Override
  public GlideRequest<Drawable> load(Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(File)
   */
  @Override
  public GlideRequest<Drawable> load(File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(Integer)
   */
  @Override
  public GlideRequest<Drawable> load(Integer id) {
    return (GlideRequest<Drawable>) super.load(id);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(URL)
   */
  @Override
  @Deprecated()
  public GlideRequest<Drawable> load(URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(byte[])
   */
  @Override
  public GlideRequest<Drawable> load(byte[] bytes) {
    return (GlideRequest<Drawable>) super.load(bytes);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(Object)
   */
  @Override
  public GlideRequest<Drawable> load(Object o) {
    return (GlideRequest<Drawable>) super.load(o);
  }

  /**
   * @see com.bumptech.glide.RequestManager#downloadOnly()
   */
  @Override
  public GlideRequest<File> downloadOnly() {
    // A File request with download-only options. It fetches the source data into the disk cache
    // without decoding it.
    return (GlideRequest<File>) super.downloadOnly();
  }

  /**
   * @see com.bumptech.glide.RequestManager#download(Object)
   */
  @Override
  public GlideRequest<File> download(Object o) {
    // Same as downloadOnly, with the model already set.
    return (GlideRequest<File>) super.download(o);
  }

  /**
   * @see com.bumptech.glide.RequestManager#asFile()
   */
  @Override
  public GlideRequest<File> asFile() {
    // A File-typed request whose model is set later with load.
    return (GlideRequest<File>) super.asFile();
  }

  /**
   * @see com.bumptech.glide.RequestManager#setRequestOptions(RequestOptions)
   */
  @Override
  protected void setRequestOptions(RequestOptions toSet) {
    // Defaults that are already GlideOptions are stored as given. Any other RequestOptions are
    // applied onto a fresh GlideOptions, so new RequestOptions().centerCrop() becomes a
    // GlideOptions carrying centerCrop.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
