/*
 * Wraps the inflated random-call screen and holds its coin balance view, its gender option
 * selector and its start button. inflate creates the tree and calls bind; bind searches for each
 * child in turn and builds the binding only once all three have been found.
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

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.CoinBalanceView;
import co.prirara.lulo.presentation.view.gender.OptionsGenderSelectorView;

import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.fragment_random_call.
 */
public final class FragmentRandomCallBinding implements ViewBinding {
  /**
   * The same object that bind receives, cast; getRoot returns it so the caller can place the whole
   * screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoinBalanceView coinBalance;

  @NonNull
  public final OptionsGenderSelectorView genderSelector;

  @NonNull
  public final MaterialButton start;

  private FragmentRandomCallBinding(@NonNull ConstraintLayout rootView, @NonNull CoinBalanceView coinBalance, @NonNull OptionsGenderSelectorView genderSelector, @NonNull MaterialButton start) {
    this.rootView = rootView;
    this.coinBalance = coinBalance;
    this.genderSelector = genderSelector;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRandomCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRandomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false regardless, and attaching is done manually below; attachToParent
    // true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.fragment_random_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRandomCallBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // On a null lookup, break skips the constructor and falls through to the throw, carrying the
    // failed id in id. Lookups go coin balance, then gender selector, then start button.
    missingId: {
      id = R.id.coinBalance;
      CoinBalanceView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.genderSelector;
      OptionsGenderSelectorView genderSelector = ViewBindings.findChildViewById(rootView, id);
      if (genderSelector == null) {
        break missingId;
      }

      id = R.id.start;
      MaterialButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // All three children are non-null here; only the root cast can still fail, if the root is
      // not a ConstraintLayout.
      return new FragmentRandomCallBinding((ConstraintLayout) rootView, coinBalance, genderSelector, start);
    }
    // Resolves the id to text such as "co.prirara.lulo:id/genderSelector" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
