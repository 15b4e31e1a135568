/*
 * Binds the three child views of the view_onboarding_item_check_box_complete layout to typed
 * fields. inflate adds the layout's views into the given parent and binds against that parent, so
 * the parent, not a layout view, is the root returned by getRoot.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

public final class ViewOnboardingItemCheckBoxCompleteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final ImageView startIcon;

  private ViewOnboardingItemCheckBoxCompleteBinding(@NonNull View rootView,
      @NonNull ImageView endIcon, @NonNull MaterialTextView label, @NonNull ImageView startIcon) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.label = label;
    this.startIcon = startIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate, this is the caller's parent, since the layout's views were added into it
    // directly.
    return rootView;
  }

  @NonNull
  public static ViewOnboardingItemCheckBoxCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is the only container the views can be added to, and it also serves as the root
    // bind searches. Null is rejected with a message naming it.
    Objects.requireNonNull(parent, "parent");
    // Because a non-null parent is given, this inflate call attaches the views to the parent
    // immediately.
    inflater.inflate(R.layout.view_onboarding_item_check_box_complete, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOnboardingItemCheckBoxCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go endIcon, label, startIcon. If label and startIcon were both absent, the break
    // happens at label, and the exception names label.
    missingId: {
      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any view containing all three ids can
      // be bound.
      return new ViewOnboardingItemCheckBoxCompleteBinding(rootView, endIcon, label, startIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
