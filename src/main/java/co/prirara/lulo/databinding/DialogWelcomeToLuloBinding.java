/*
 * Binds the dialog_welcome_to_lulo tree. The inflate overloads build it, and bind resolves close,
 * coinCountView, label and letsstart in that order. Only when all four exist does bind return a
 * binding holding them with the ConstraintLayout root. Otherwise it throws with the name of the
 * first view not found, so callers never see a partly filled binding.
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
import co.prirara.lulo.presentation.view.CoinCountView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.dialog_welcome_to_lulo.
 */
public final class DialogWelcomeToLuloBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CoinCountView coinCountView;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final MaterialButton letsstart;

  private DialogWelcomeToLuloBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull CoinCountView coinCountView, @NonNull MaterialTextView label,
      @NonNull MaterialButton letsstart) {
    this.rootView = rootView;
    this.close = close;
    this.coinCountView = coinCountView;
    this.label = label;
    this.letsstart = letsstart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeToLuloBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeToLuloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false; attaching afterwards keeps the returned view
    // as the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_welcome_to_lulo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeToLuloBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // Order matters only for the message. If label and letsstart are both absent, the break
    // happens at label and the exception names label.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coinCountView;
      CoinCountView coinCountView = ViewBindings.findChildViewById(rootView, id);
      if (coinCountView == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.letsstart;
      MaterialButton letsstart = ViewBindings.findChildViewById(rootView, id);
      if (letsstart == null) {
        break missingId;
      }

      return new DialogWelcomeToLuloBinding((ConstraintLayout) rootView, close, coinCountView,
          label, letsstart);
    }
    // Reached only by a break; id holds the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
