/*
 * Binds the view_coin_offer layout, a ConstraintLayout root containing an ImageView, two
 * MaterialTextViews and a LuloTimerView. Inflation builds the tree and passes the root to bind,
 * which resolves the four ids in the order coins, coinsCount, price, timerView and builds the
 * binding only when every one is found. A failed lookup ends the search and the thrown message
 * names that id.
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
import co.prirara.lulo.presentation.view.LuloTimerView;

import com.google.android.material.textview.MaterialTextView;

public final class ViewCoinOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coins;

  @NonNull
  public final MaterialTextView coinsCount;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final LuloTimerView timerView;

  private ViewCoinOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coins,
      @NonNull MaterialTextView coinsCount, @NonNull MaterialTextView price,
      @NonNull LuloTimerView timerView) {
    this.rootView = rootView;
    this.coins = coins;
    this.coinsCount = coinsCount;
    this.price = price;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false sizes root with parent's layout params yet returns root;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_coin_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: with coins and coinsCount present but price absent, id is R.id.price when the break
    // exits, and timerView is never searched.
    missingId: {
      id = R.id.coins;
      ImageView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.coinsCount;
      MaterialTextView coinsCount = ViewBindings.findChildViewById(rootView, id);
      if (coinsCount == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.timerView;
      LuloTimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // All four children are non-null here, matching the @NonNull fields; the ConstraintLayout
      // cast is the last check on the root.
      return new ViewCoinOfferBinding((ConstraintLayout) rootView, coins, coinsCount, price,
          timerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
