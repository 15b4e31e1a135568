/*
 * Wraps the item_view_pager_user_profile_photo layout, whose root is a plain ImageView also
 * exposed as photo, so the two fields hold one view. There are no children to look up; bind only
 * checks for null and casts.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.prirara.lulo.R;

public final class ItemViewPagerUserProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView photo;

  private ItemViewPagerUserProfilePhotoBinding(@NonNull ImageView rootView,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerUserProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerUserProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attaching happens below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_view_pager_user_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerUserProfilePhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView or a subclass of it throws ClassCastException here.
    ImageView _rootView = (ImageView) rootView;
    ImageView photo = (ImageView) rootView;
    return new ItemViewPagerUserProfilePhotoBinding(_rootView, photo);
  }
}
