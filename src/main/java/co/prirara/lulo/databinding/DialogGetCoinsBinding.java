/*
 * Gives typed access to the close, coinCountView and timer views of layout dialog_get_coins and to
 * its ConstraintLayout root. inflate creates the view tree unattached, adds it to parent on
 * request, and then calls bind. bind finds each child by id and stops at the first one that is
 * missing, throwing with that id's resource name. It returns a binding only when all three are
 * present.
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
import co.prirara.lulo.presentation.view.CoinCountView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.dialog_get_coins.
 */
public final class DialogGetCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * A CoinCountView, the app's own view class, looked up and cast like the framework views.
   */
  @NonNull
  public final CoinCountView coinCountView;

  @NonNull
  public final MaterialTextView timer;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private DialogGetCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull CoinCountView coinCountView, @NonNull MaterialTextView timer) {
    this.rootView = rootView;
    this.close = close;
    this.coinCountView = coinCountView;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no layout params from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so that bind always sees the inflated root.
    View root = inflater.inflate(R.layout.dialog_get_coins, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetCoinsBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // Lookups run close, coinCountView, timer, and the first missing one is the one reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coinCountView;
      // The generic lookup casts on assignment, so a view of another type with this id would throw
      // ClassCastException here.
      CoinCountView coinCountView = ViewBindings.findChildViewById(rootView, id);
      if (coinCountView == null) {
        break missingId;
      }

      id = R.id.timer;
      MaterialTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Only reached when all three views were found; the root must be a ConstraintLayout for this
      // cast.
      return new DialogGetCoinsBinding((ConstraintLayout) rootView, close, coinCountView, timer);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
