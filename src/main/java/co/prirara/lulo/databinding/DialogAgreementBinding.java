/*
 * Binds the dialog_agreement layout to fields for an accept button, a close ImageView, and title
 * and subtitle texts. inflate builds the tree and calls bind, which resolves the four children in
 * order. bind returns the binding only when all four are present; otherwise it throws with the
 * first missing view's resource name.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogAgreementBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton accept;

  /**
   * close is typed ImageView. The binding sets no listener on it or on any other field.
   */
  public final ImageView close;

  public final MaterialTextView subtitle;

  public final MaterialTextView title;

  private DialogAgreementBinding(ConstraintLayout rootView, MaterialButton accept,
      ImageView close, MaterialTextView subtitle,
      MaterialTextView title) {
    this.rootView = rootView;
    this.accept = accept;
    this.close = close;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAgreementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAgreementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly, so a true attachToParent requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAgreementBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order is accept, close, subtitle, title. A layout lacking both close and title
      // reports close.
      id = R.id.accept;
      MaterialButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, which matches the return type
      // of getRoot.
      return new DialogAgreementBinding((ConstraintLayout) rootView, accept, close, subtitle, title);
    }
    // For an absent view, the message reads "Missing required view with ID: " followed by the
    // view's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
