/*
 * Wraps the item_history_video_call layout: a ConstraintLayout root holding age, name and
 * callStatusText text views, an avatar ShapeableImageView, callStatusIcon and iconVideo
 * ImageViews, and an onlineStatus view. inflate passes the inflated root to bind, which resolves
 * all seven children in alphabetical field order and constructs the binding only if each is
 * present. A failure stops at the first missing child and throws NullPointerException with its
 * resource name, so a returned binding has every field set.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHistoryVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView age;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView callStatusIcon;

  @NonNull
  public final MaterialTextView callStatusText;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final MaterialTextView name;

  /**
   * Typed as plain View, so any widget with this id in the layout satisfies bind, and callers get
   * no type-specific methods from it.
   */
  @NonNull
  public final View onlineStatus;

  private ItemHistoryVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView age, @NonNull ShapeableImageView avatar,
      @NonNull ImageView callStatusIcon, @NonNull MaterialTextView callStatusText,
      @NonNull ImageView iconVideo, @NonNull MaterialTextView name, @NonNull View onlineStatus) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.callStatusIcon = callStatusIcon;
    this.callStatusText = callStatusText;
    this.iconVideo = iconVideo;
    this.name = name;
    this.onlineStatus = onlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so inflate returns the row's own root, not the parent;
    // the flag is applied by the addView call below.
    View root = inflater.inflate(R.layout.item_history_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryVideoCallBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Seven lookups share one exit. For example, a layout lacking callStatusText but holding the
    // rest finds age, avatar and callStatusIcon, then breaks with id set to R.id.callStatusText,
    // and iconVideo, name and onlineStatus are never searched.
    missingId: {
      id = R.id.age;
      MaterialTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.callStatusIcon;
      ImageView callStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (callStatusIcon == null) {
        break missingId;
      }

      id = R.id.callStatusText;
      MaterialTextView callStatusText = ViewBindings.findChildViewById(rootView, id);
      if (callStatusText == null) {
        break missingId;
      }

      id = R.id.iconVideo;
      ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onlineStatus;
      View onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is reached only
      // after all seven children were found.
      return new ItemHistoryVideoCallBinding((ConstraintLayout) rootView, age, avatar, callStatusIcon,
          callStatusText, iconVideo, name, onlineStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
