/*
 * Gives typed access to the five child views of layout dialog_initial_offer and to its
 * ConstraintLayout root. inflate inflates the layout without attaching it, adds it to parent on
 * request, and hands it to bind. bind searches the root for beforeDiscount, close, coinCountView,
 * getCoins and price in that order. It throws naming the first absent view, or wraps all of them
 * in a new immutable binding.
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
 * Binds R.layout.dialog_initial_offer.
 */
public final class DialogInitialOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two text views, beforeDiscount and price, are held as separate fields, each found by its own
   * id.
   */
  @NonNull
  public final MaterialTextView beforeDiscount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CoinCountView coinCountView;

  @NonNull
  public final MaterialButton getCoins;

  @NonNull
  public final MaterialTextView price;

  /**
   * Private: the only instances are made by bind once all five views exist.
   */
  private DialogInitialOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView beforeDiscount, @NonNull ImageView close,
      @NonNull CoinCountView coinCountView, @NonNull MaterialButton getCoins,
      @NonNull MaterialTextView price) {
    this.rootView = rootView;
    this.beforeDiscount = beforeDiscount;
    this.close = close;
    this.coinCountView = coinCountView;
    this.getCoins = getCoins;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to the ConstraintLayout root.
    return rootView;
  }

  @NonNull
  public static DialogInitialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInitialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, whichever way
    // attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_initial_offer, parent, false);
    if (attachToParent) {
      // parent must not be null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInitialOfferBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set, so the error below names exactly that view.
    missingId: {
      id = R.id.beforeDiscount;
      MaterialTextView beforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (beforeDiscount == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coinCountView;
      // Typed lookup: the assignment casts to CoinCountView, so a different view class under this
      // id throws ClassCastException.
      CoinCountView coinCountView = ViewBindings.findChildViewById(rootView, id);
      if (coinCountView == null) {
        break missingId;
      }

      id = R.id.getCoins;
      MaterialButton getCoins = ViewBindings.findChildViewById(rootView, id);
      if (getCoins == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast assumes a ConstraintLayout.
      return new DialogInitialOfferBinding((ConstraintLayout) rootView, beforeDiscount, close,
          coinCountView, getCoins, price);
    }
    // getResourceName gives a string such as co.prirara.lulo:id/price for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
