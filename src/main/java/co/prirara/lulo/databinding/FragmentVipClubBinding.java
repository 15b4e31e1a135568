/*
 * Wraps the inflated VIP club screen and exposes its close button, coin balance, continue button,
 * scroll container, page indicator, pager and the frame around the pager. inflate builds the tree
 * and hands it to bind. bind looks up the seven children one by one, builds the binding only when
 * every search succeeds, and otherwise throws naming the first one it could not find.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.CoinBalanceView;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

/**
 * Binds R.layout.fragment_vip_club.
 */
public final class FragmentVipClubBinding implements ViewBinding {
  /**
   * The root that bind casts from the view it receives; getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CoinBalanceView coinBalance;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Found by its own id, separately from viewPager; the binding records no link between the frame
   * and the pager inside it.
   */
  @NonNull
  public final FrameLayout viewPagerContainer;

  private FragmentVipClubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull CoinBalanceView coinBalance, @NonNull MaterialButton continueBtn,
      @NonNull NestedScrollView nestedScrollView, @NonNull PageIndicatorView pageIndicator,
      @NonNull ViewPager2 viewPager, @NonNull FrameLayout viewPagerContainer) {
    this.rootView = rootView;
    this.close = close;
    this.coinBalance = coinBalance;
    this.continueBtn = continueBtn;
    this.nestedScrollView = nestedScrollView;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipClubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps default layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The root is added to parent afterwards when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_vip_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipClubBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // Each search starts from the root, so nested children such as the pager inside the scroll
    // view are still found. Lookups follow field order, and the first null result breaks out with
    // id naming that view.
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

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // The indicator's type comes from an outside library, but it is found and checked exactly
      // like the other children.
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerContainer;
      FrameLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // Reached only after all seven children are found; the unchecked root cast is the one step
      // here that can still fail.
      return new FragmentVipClubBinding((ConstraintLayout) rootView, close, coinBalance,
          continueBtn, nestedScrollView, pageIndicator, viewPager, viewPagerContainer);
    }
    // Turns the failed id into its resource name. For example, a layout without the frame gives
    // "Missing required view with ID: co.prirara.lulo:id/viewPagerContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
