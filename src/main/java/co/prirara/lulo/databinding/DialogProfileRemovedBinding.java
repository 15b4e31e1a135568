/*
 * Wraps the inflated dialog_profile_removed layout. The inflate overloads build the view tree and
 * hand its root to bind, which looks up the ok button and stores it beside the root, or throws
 * naming the absent view.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.dialog_profile_removed.
 */
public final class DialogProfileRemovedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton ok;

  private DialogProfileRemovedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton ok) {
    this.rootView = rootView;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileRemovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileRemovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, while the
    // returned view stays the layout root. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_profile_removed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileRemovedBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ok;
      MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogProfileRemovedBinding((ConstraintLayout) rootView, ok);
    }
    // Runs only after a break; id then holds R.id.ok, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
