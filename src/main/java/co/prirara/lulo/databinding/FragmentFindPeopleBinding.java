/*
 * Holds typed references to the find-people screen's VIP button, coin balance view, tab strip and
 * page pager so callers skip repeated id lookups. An instance comes either from inflate, which
 * builds the view tree and then hands it to bind, or from bind on a tree that already exists. bind
 * looks up every child before it constructs anything, so a returned binding never has a null
 * field.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.CoinBalanceView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds R.layout.fragment_find_people.
 */
public final class FragmentFindPeopleBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed back by getRoot; bind casts whatever view it receives to this
   * type, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton becomeVip;

  @NonNull
  public final CoinBalanceView coinBalance;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFindPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton becomeVip, @NonNull CoinBalanceView coinBalance,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.becomeVip = becomeVip;
    this.coinBalance = coinBalance;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params; attaching happens
    // on the next lines, which need a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPeopleBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // Each step writes its id before searching, so a null result breaks out with id still naming
    // that view; the search runs in field order and stops at the first absent child.
    missingId: {
      id = R.id.becomeVip;
      MaterialButton becomeVip = ViewBindings.findChildViewById(rootView, id);
      if (becomeVip == null) {
        break missingId;
      }

      id = R.id.coinBalance;
      CoinBalanceView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentFindPeopleBinding((ConstraintLayout) rootView, becomeVip, coinBalance,
          tabLayout, viewPager);
    }
    // getResourceName gives the full name, so a missing pager produces "Missing required view with
    // ID: co.prirara.lulo:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
