/*
 * Binds the item_shop_free_coins layout: a ConstraintLayout root holding four required children,
 * coinsCount, imageCoins, label and price. The inflate overloads build the tree and pass its root
 * to bind, which finds each child by id, in that order, and constructs the binding only after all
 * four resolve; otherwise it throws naming the id that failed.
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

public final class ItemShopFreeCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView coinsCount;

  @NonNull
  public final ImageView imageCoins;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final MaterialTextView price;

  private ItemShopFreeCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView coinsCount, @NonNull ImageView imageCoins,
      @NonNull MaterialTextView label, @NonNull MaterialTextView price) {
    this.rootView = rootView;
    this.coinsCount = coinsCount;
    this.imageCoins = imageCoins;
    this.label = label;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopFreeCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopFreeCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to shape root's layout params here; the attach step below is separate
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_free_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopFreeCoinsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the constructor with id holding the failed lookup; for example,
    // coinsCount and imageCoins present but label absent yields a message naming label.
    missingId: {
      id = R.id.coinsCount;
      MaterialTextView coinsCount = ViewBindings.findChildViewById(rootView, id);
      if (coinsCount == null) {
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

      // rootView is cast only at this point, so an unexpected root type throws ClassCastException
      // after the lookups succeed.
      return new ItemShopFreeCoinsBinding((ConstraintLayout) rootView, coinsCount, imageCoins,
          label, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
