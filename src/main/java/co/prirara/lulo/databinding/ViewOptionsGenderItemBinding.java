/*
 * Binds the four child views of the view_options_gender_item layout, two icons and two labels, to
 * typed fields. inflate places the layout's views directly inside the caller's parent and then
 * calls bind on that parent. bind either returns a binding whose root is that parent, or throws
 * naming the first missing id.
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

public final class ViewOptionsGenderItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final MaterialTextView endLabel;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final MaterialTextView startLabel;

  private ViewOptionsGenderItemBinding(@NonNull View rootView, @NonNull ImageView endIcon,
      @NonNull MaterialTextView endLabel, @NonNull ImageView startIcon,
      @NonNull MaterialTextView startLabel) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.endLabel = endLabel;
    this.startIcon = startIcon;
    this.startLabel = startLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate, this is the parent given by the caller, because the layout's views were added
    // into it directly.
    return rootView;
  }

  @NonNull
  public static ViewOptionsGenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the inflated views with no container and bind with no root, so it
    // is rejected up front.
    Objects.requireNonNull(parent, "parent");
    // This attaches the views to parent as they are inflated. Repeating the call on the same
    // parent adds a second set of children.
    inflater.inflate(R.layout.view_options_gender_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOptionsGenderItemBinding bind(@NonNull View rootView) {
    int id;
    // The search order is endIcon, endLabel, startIcon, startLabel, and id always holds the id
    // being searched. For example, if only startLabel is absent, the first three lookups pass and
    // the exception names startLabel.
    missingId: {
      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.endLabel;
      MaterialTextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.startLabel;
      MaterialTextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      // No cast is applied to the root, so it only needs to contain all four ids, whatever its own
      // type.
      return new ViewOptionsGenderItemBinding(rootView, endIcon, endLabel, startIcon, startLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
