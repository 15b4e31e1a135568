/*
 * Gives typed access to the fragment_profile_photo_gallery layout under a CoordinatorLayout root.
 * The views are an AppBarLayout, a ViewPager2 with a PageIndicatorView and photo counter, a
 * PulseView, a LinearLayout and six ImageViews: chat, close, gift, options, report and videoCall.
 * inflate builds the tree and calls bind, which resolves the twelve ids in a fixed order and calls
 * the private constructor only once all are found. A missing id stops the lookup and throws a
 * NullPointerException naming it, so no binding ever holds a null field.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.PulseView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.rd.PageIndicatorView;

public final class FragmentProfilePhotoGalleryBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top element to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView options;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final MaterialTextView photoCounter;

  @NonNull
  public final PulseView pulseView;

  @NonNull
  public final ImageView report;

  @NonNull
  public final ImageView videoCall;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores twelve child views plus the root as given; bind has checked each for null before
   * calling.
   */
  private FragmentProfilePhotoGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView chat, @NonNull ImageView close,
      @NonNull ImageView gift, @NonNull LinearLayout linearLayout, @NonNull ImageView options,
      @NonNull PageIndicatorView pageIndicator, @NonNull MaterialTextView photoCounter,
      @NonNull PulseView pulseView, @NonNull ImageView report, @NonNull ImageView videoCall,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chat = chat;
    this.close = close;
    this.gift = gift;
    this.linearLayout = linearLayout;
    this.options = options;
    this.pageIndicator = pageIndicator;
    this.photoCounter = photoCounter;
    this.pulseView = pulseView;
    this.report = report;
    this.videoCall = videoCall;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns this layout's root, which bind needs; passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_profile_photo_gallery, parent, false);
    // Needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePhotoGalleryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of id name, and any miss breaks out of this block to the
    // throw.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.photoCounter;
      MaterialTextView photoCounter = ViewBindings.findChildViewById(rootView, id);
      if (photoCounter == null) {
        break missingId;
      }

      id = R.id.pulseView;
      PulseView pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.videoCall;
      ImageView videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all twelve lookups returned a view.
      return new FragmentProfilePhotoGalleryBinding((CoordinatorLayout) rootView, appBarLayout,
          chat, close, gift, linearLayout, options, pageIndicator, photoCounter, pulseView, report,
          videoCall, viewPager);
    }
    // Example: if pulseView is absent, the eight lookups before it succeed, id stays
    // R.id.pulseView, and the message names it. report, videoCall and viewPager are not checked,
    // so a second missing view surfaces only after the first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
