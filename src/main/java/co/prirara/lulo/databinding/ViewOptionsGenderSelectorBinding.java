/*
 * Binds the two child views of the view_options_gender_selector layout, an icon and a label, to
 * typed fields. inflate adds the layout's views directly into the given parent and then runs bind
 * on that parent, which becomes the binding root.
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

public final class ViewOptionsGenderSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView label;

  private ViewOptionsGenderSelectorBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate, this returns the caller's parent rather than a view created from the layout.
    return rootView;
  }

  @NonNull
  public static ViewOptionsGenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are attached directly into parent, and bind searches it, so a null parent is
    // rejected.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_options_gender_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOptionsGenderSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the missing view. icon is checked
    // before label, so if both are missing, the exception reports icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ViewOptionsGenderSelectorBinding(rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
