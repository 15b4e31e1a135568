/*
 * Wraps the item_gift layout: a ConstraintLayout root with two ImageViews, coin and giftImage, and
 * a price MaterialTextView. inflate feeds the inflated root to bind, which looks the three up in
 * the order coin, giftImage, price. It stops at the first that is missing and throws
 * NullPointerException with that view's resource name.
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

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final MaterialTextView price;

  private ItemGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coin,
      @NonNull ImageView giftImage, @NonNull MaterialTextView price) {
    this.rootView = rootView;
    this.coin = coin;
    this.giftImage = giftImage;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view, which bind
    // needs; attaching afterwards with addView gives the same tree while keeping that return
    // value.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Example: if giftImage is absent, coin is found, then the break leaves id at R.id.giftImage
    // and price is never looked up.
    missingId: {
      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Every field is non-null at this point because each lookup above either succeeded or left
      // the block.
      return new ItemGiftBinding((ConstraintLayout) rootView, coin, giftImage, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
