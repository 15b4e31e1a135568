/*
 * Binds view_coin_balance, whose contents are inflated straight into a caller-supplied parent that
 * then acts as the root. The only inflate overload requires that parent, and bind looks up the
 * count view beneath whatever view it is given.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.LuloCounterView;

public final class ViewCoinBalanceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LuloCounterView count;

  private ViewCoinBalanceBinding(@NonNull View rootView, @NonNull LuloCounterView count) {
    this.rootView = rootView;
    this.count = count;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, so its result is not kept
    // and parent is bound instead; count must therefore be found under parent.
    inflater.inflate(R.layout.view_coin_balance, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCoinBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.count;
      LuloCounterView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // rootView is stored uncast, so a root of any View type is accepted as long as a count view
      // is found beneath it.
      return new ViewCoinBalanceBinding(rootView, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
