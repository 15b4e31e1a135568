/*
 * Holds typed references to the six named children of the item_shop layout under its
 * ConstraintLayout root. Either inflate overload creates the view tree and hands its root to bind,
 * which looks up each child by id in a fixed order and builds the binding only when all are found.
 * Fields are final and set once in the private constructor, so callers get bindings only through
 * inflate or bind.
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

import com.google.android.material.textview.MaterialTextView;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView coinsCount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCoins;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView sale;

  private ItemShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView coinsCount, @NonNull ImageView image,
      @NonNull ImageView imageCoins, @NonNull MaterialTextView label,
      @NonNull MaterialTextView price, @NonNull MaterialTextView sale) {
    this.rootView = rootView;
    this.coinsCount = coinsCount;
    this.image = image;
    this.imageCoins = imageCoins;
    this.label = label;
    this.price = price;
    this.sale = sale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the layout params of parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path with id
    // still set to the failed lookup; for example, if coinsCount and image are found but
    // imageCoins is not, the message names imageCoins. With several views absent, the first in
    // this order is the one reported.
    missingId: {
      id = R.id.coinsCount;
      MaterialTextView coinsCount = ViewBindings.findChildViewById(rootView, id);
      if (coinsCount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCoins;
      ImageView imageCoins = ViewBindings.findChildViewById(rootView, id);
      if (imageCoins == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sale;
      MaterialTextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child was found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ItemShopBinding((ConstraintLayout) rootView, coinsCount, image, imageCoins, label,
          price, sale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
