/*
 * Binds the dialog_special_offer_profile_remove tree, exposing a close icon, a coin count view and
 * a text label. The two inflate overloads funnel into bind. bind finds the three children in order
 * and either builds the binding around the ConstraintLayout root or throws with the name of the
 * first missing view.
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

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.dialog_special_offer_profile_remove.
 */
public final class DialogSpecialOfferProfileRemoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CoinCountView coinCountView;

  /**
   * label is looked up last, so it is only checked once close and coinCountView have been found.
   */
  @NonNull
  public final MaterialTextView label;

  private DialogSpecialOfferProfileRemoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull CoinCountView coinCountView,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.close = close;
    this.coinCountView = coinCountView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialOfferProfileRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialOfferProfileRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_special_offer_profile_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialOfferProfileRemoveBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // The labeled block stands in for nested ifs: success returns from inside it, and every failed
    // lookup breaks out to the shared throw below.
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

      return new DialogSpecialOfferProfileRemoveBinding((ConstraintLayout) rootView, close,
          coinCountView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
