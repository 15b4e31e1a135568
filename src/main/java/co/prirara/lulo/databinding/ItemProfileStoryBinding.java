/*
 * Wraps the item_profile_story layout, whose root is a LuloAvatarView that also serves as the
 * story field, so both references point at one view. Inflation always goes through bind, which
 * checks for null and casts.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.LuloAvatarView;

public final class ItemProfileStoryBinding implements ViewBinding {
  @NonNull
  private final LuloAvatarView rootView;

  @NonNull
  public final LuloAvatarView story;

  private ItemProfileStoryBinding(@NonNull LuloAvatarView rootView,
      @NonNull LuloAvatarView story) {
    this.rootView = rootView;
    this.story = story;
  }

  @Override
  @NonNull
  public LuloAvatarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; returning root rather than parent is what lets bind see
    // the avatar view itself.
    View root = inflater.inflate(R.layout.item_profile_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileStoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any other view type.
    LuloAvatarView _rootView = (LuloAvatarView) rootView;
    LuloAvatarView story = (LuloAvatarView) rootView;
    return new ItemProfileStoryBinding(_rootView, story);
  }
}
