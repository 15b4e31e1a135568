/*
 * Wraps the item_my_profile_add_story layout, whose only view is an ImageView root, so the binding
 * holds nothing but that root and bind performs no child lookups.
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

public final class ItemMyProfileAddStoryBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemMyProfileAddStoryBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfileAddStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProfileAddStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_profile_add_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProfileAddStoryBinding bind(@NonNull View rootView) {
    // With no lookup to fail on, this check is what rejects a null rootView, throwing
    // NullPointerException with the argument name instead of building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not an ImageView throws ClassCastException here.
    return new ItemMyProfileAddStoryBinding((ImageView) rootView);
  }
}
