/*
 * Wraps the inflated shop screen and holds its close button, coin balance view, list and support
 * text. inflate builds the tree and then calls bind; bind searches for the four children in order,
 * builds the binding if all are present, and otherwise throws naming the first one it could not
 * find.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.CoinBalanceView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.fragment_shop.
 */
public final class FragmentShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from an unchecked cast in bind, so a layout whose root is not a
   * ConstraintLayout cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CoinBalanceView coinBalance;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView support;

  private FragmentShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull CoinBalanceView coinBalance, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView support) {
    this.rootView = rootView;
    this.close = close;
    this.coinBalance = coinBalance;
    this.recyclerView = recyclerView;
    this.support = support;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attach, so the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment happens in the branch
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // Each id assignment comes before its search, so after a break id identifies the failing
    // child; the order is close, coin balance, list, support.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coinBalance;
      CoinBalanceView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.support;
      // Checked last, so a missing support view is reported only when the other three were found.
      MaterialTextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      return new FragmentShopBinding((ConstraintLayout) rootView, close, coinBalance, recyclerView,
          support);
    }
    // Produces a readable id such as "co.prirara.lulo:id/support" for the message, instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
