/*
 * Binds the label and switch child views of the view_settings_switch_item layout to typed fields.
 * inflate adds the layout's views into the given parent and then calls bind on it, so the parent
 * becomes the binding root.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.LuloSwitchView;

import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

public final class ViewSettingsSwitchItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final LuloSwitchView switcher;

  private ViewSettingsSwitchItemBinding(@NonNull View rootView, @NonNull MaterialTextView label,
      @NonNull LuloSwitchView switcher) {
    this.rootView = rootView;
    this.label = label;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate, this is the caller's parent, not a view inflated from the layout.
    return rootView;
  }

  @NonNull
  public static ViewSettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are attached directly into parent, so inflating needs a real container. A null
    // parent fails here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_settings_switch_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSettingsSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    // label is searched before switcher, and id holds the current id at each step. If neither view
    // is present, the exception names label.
    missingId: {
      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.switcher;
      LuloSwitchView switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // The root is kept as a plain View without a cast, so any root containing both ids can be
      // bound.
      return new ViewSettingsSwitchItemBinding(rootView, label, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
