/*
 * Binds the dialog_warning tree and exposes its iUnderstand button. inflate creates the views, and
 * bind finds the button under the root and wraps both, throwing when the button is absent.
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
 * Binds R.layout.dialog_warning.
 */
public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton iUnderstand;

  private DialogWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton iUnderstand) {
    this.rootView = rootView;
    this.iUnderstand = iUnderstand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent shape the layout params, while the
    // root is still the value returned and bound.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still holding R.id.iUnderstand, the only view this block
    // searches.
    missingId: {
      id = R.id.iUnderstand;
      MaterialButton iUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (iUnderstand == null) {
        break missingId;
      }

      return new DialogWarningBinding((ConstraintLayout) rootView, iUnderstand);
    }
    // getResourceName expands the id into its full resource name, which the NullPointerException
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
