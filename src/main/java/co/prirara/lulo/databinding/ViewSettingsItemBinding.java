/*
 * Binds the two child views of the view_settings_item layout, an end icon and a label, to typed
 * fields. inflate adds the layout's views into the caller's parent and binds against that parent,
 * so the parent serves as the root.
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

public final class ViewSettingsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final MaterialTextView label;

  private ViewSettingsItemBinding(@NonNull View rootView, @NonNull ImageView endIcon,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate, this is the parent passed in, since the layout's views were
    // placed directly into it.
    return rootView;
  }

  @NonNull
  public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because it is both the container for the new views and the root bind
    // searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_settings_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a missing view leaves its id for the message.
    // endIcon is checked first, so if both are absent, endIcon is reported.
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

      return new ViewSettingsItemBinding(rootView, endIcon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
