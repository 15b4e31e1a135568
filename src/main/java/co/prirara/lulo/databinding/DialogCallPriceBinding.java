/*
 * Gives typed access to the five child views of layout dialog_call_price and to its
 * ConstraintLayout root. inflate creates the layout without attaching it, adds it to parent when
 * asked, and then calls bind. bind finds each view by id in a fixed order and throws on the first
 * one that is absent. Only after all are found does it construct the immutable binding that
 * callers read fields from.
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
import co.prirara.lulo.presentation.view.CoinBalanceView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.dialog_call_price.
 */
public final class DialogCallPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView close;

  /**
   * A CoinBalanceView, the app's own view type, found and cast the same way as the framework
   * views.
   */
  @NonNull
  public final CoinBalanceView coinBalance;

  @NonNull
  public final MaterialButton getCoins;

  @NonNull
  public final MaterialTextView label;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private DialogCallPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView close, @NonNull CoinBalanceView coinBalance,
      @NonNull MaterialButton getCoins, @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.close = close;
    this.coinBalance = coinBalance;
    this.getCoins = getCoins;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflation, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_call_price, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPriceBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // Views are checked in the order avatar, close, coinBalance, getCoins, label. If several are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coinBalance;
      // findChildViewById is generic, so the cast happens at this assignment; a view of another
      // class under this id fails here with ClassCastException.
      CoinBalanceView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.getCoins;
      MaterialButton getCoins = ViewBindings.findChildViewById(rootView, id);
      if (getCoins == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast assumes a ConstraintLayout root.
      return new DialogCallPriceBinding((ConstraintLayout) rootView, avatar, close, coinBalance,
          getCoins, label);
    }
    // id still holds the view that failed, which the resource name identifies in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
