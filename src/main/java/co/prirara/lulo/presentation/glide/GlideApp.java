package co.prirara.lulo.presentation.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * The entry point for interacting with Glide for Applications
 *
 * <p>Includes all generated APIs from all
 * {@link com.bumptech.glide.annotation.GlideExtension}s in source and dependent libraries.
 *
 * <p>This class is generated and should not be modified
 * @see Glide
 */
public final class GlideApp {
  /**
   * Static access only; the class has no instances.
   */
  private GlideApp() {
  }

  /**
   * @see Glide#getPhotoCacheDir(Context)
   */
  public static File getPhotoCacheDir(Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  /**
   * @see Glide#getPhotoCacheDir(Context, String)
   */
  public static File getPhotoCacheDir(Context context, String string) {
    return Glide.getPhotoCacheDir(context, string);
  }

  /**
   * @see Glide#get(Context)
   */
  public static Glide get(Context context) {
    // Builds the Glide singleton on the first call and returns the same one afterwards.
    return Glide.get(context);
  }

  /**
   * @see Glide#init(Context, GlideBuilder)
   */
  public static void init(Context context, GlideBuilder builder) {
    // Sets up the singleton from builder instead of the default configuration.
    Glide.init(context, builder);
  }

  /**
   * @see Glide#tearDown()
   */
  public static void tearDown() {
    // Releases the singleton, so the next get or with builds a new one.
    Glide.tearDown();
  }

  /**
   * @see Glide#with(Context)
   */
  public static GlideRequests with(Context context) {
    // The cast holds because GeneratedRequestManagerFactory builds every RequestManager as a
    // GlideRequests.
    return (GlideRequests) Glide.with(context);
  }

  /**
   * @see Glide#with(Activity)
   */
  public static GlideRequests with(Activity activity) {
    // Requests follow this activity's lifecycle and pause when it stops.
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * @see Glide#with(FragmentActivity)
   */
  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * @see Glide#with(Fragment)
   */
  public static GlideRequests with(Fragment fragment) {
    // Requests follow the fragment's lifecycle rather than its activity's.
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * @see Glide#with(View)
   */
  public static GlideRequests with(View view) {
    // The view's fragment or activity is found, and its lifecycle is used.
    return (GlideRequests) Glide.with(view);
  }
}
