/*
 * Binds the three child views of the view_vip_feature_coins_per_month layout, whose root is a
 * ConstraintLayout, to typed fields. The inflate overloads build the layout detached, add it to a
 * parent only when asked, and then call bind on the layout's own root. bind checks each id in
 * turn, and either returns a binding or throws naming the missing id.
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

public final class ViewVipFeatureCoinsPerMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circle;

  @NonNull
  public final ImageView coins;

  @NonNull
  public final MaterialTextView count;

  private ViewVipFeatureCoinsPerMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circle, @NonNull ImageView coins, @NonNull MaterialTextView count) {
    this.rootView = rootView;
    this.circle = circle;
    this.coins = coins;
    this.count = count;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipFeatureCoinsPerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from XML are not turned into layout
    // params. The caller must set them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipFeatureCoinsPerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false gives the root layout params suited to that container without attaching
    // it. Attaching happens only through the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_vip_feature_coins_per_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipFeatureCoinsPerMonthBinding bind(@NonNull View rootView) {
    int id;
    // The check order is circle, coins, count. For example, if coins and count are both absent,
    // the block breaks at coins, and the message names coins.
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.coins;
      ImageView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.count;
      MaterialTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Binding a root of another type throws
      // ClassCastException even when all three children exist.
      return new ViewVipFeatureCoinsPerMonthBinding((ConstraintLayout) rootView, circle, coins,
          count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
