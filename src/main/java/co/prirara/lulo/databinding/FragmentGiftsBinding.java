/*
 * Holds typed references to the views of the fragment_gifts layout so callers need no repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind, or a caller
 * with an already inflated root calls bind directly. bind resolves the ten ids in a fixed order
 * and builds the object only when every one is found; otherwise it throws, naming the first
 * missing id. The constructor is private, so bind is the only way to get an instance, and every
 * public field is non-null and fixed once it returns.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentGiftsBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and exposed through getRoot; bind casts it to
   * CoordinatorLayout, so a root of any other type fails before this is set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialTextView emptyGiftStub;

  @NonNull
  public final MaterialTextView emptyPendingGiftStub;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references rather than drawing
   * content of its own; pendingGiftFlow is the same kind of helper.
   */
  @NonNull
  public final Flow giftFlow;

  @NonNull
  public final MaterialTextView giftLabel;

  @NonNull
  public final ConstraintLayout giftsContainer;

  @NonNull
  public final Flow pendingGiftFlow;

  @NonNull
  public final MaterialTextView pendingGiftLabel;

  @NonNull
  public final ConstraintLayout pendingGiftsContainer;

  private FragmentGiftsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back,
      @NonNull MaterialTextView emptyGiftStub, @NonNull MaterialTextView emptyPendingGiftStub,
      @NonNull Flow giftFlow, @NonNull MaterialTextView giftLabel,
      @NonNull ConstraintLayout giftsContainer, @NonNull Flow pendingGiftFlow,
      @NonNull MaterialTextView pendingGiftLabel,
      @NonNull ConstraintLayout pendingGiftsContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.emptyGiftStub = emptyGiftStub;
    this.emptyPendingGiftStub = emptyPendingGiftStub;
    this.giftFlow = giftFlow;
    this.giftLabel = giftLabel;
    this.giftsContainer = giftsContainer;
    this.pendingGiftFlow = pendingGiftFlow;
    this.pendingGiftLabel = pendingGiftLabel;
    this.pendingGiftsContainer = pendingGiftsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent, and bind receives the right view; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_gifts, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    missingId: {
      // Each id is stored before its lookup, and lookups follow field order; if both back and
      // giftFlow were absent, only back would be reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emptyGiftStub;
      MaterialTextView emptyGiftStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyGiftStub == null) {
        break missingId;
      }

      id = R.id.emptyPendingGiftStub;
      MaterialTextView emptyPendingGiftStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyPendingGiftStub == null) {
        break missingId;
      }

      id = R.id.giftFlow;
      Flow giftFlow = ViewBindings.findChildViewById(rootView, id);
      if (giftFlow == null) {
        break missingId;
      }

      id = R.id.giftLabel;
      MaterialTextView giftLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftLabel == null) {
        break missingId;
      }

      id = R.id.giftsContainer;
      ConstraintLayout giftsContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftsContainer == null) {
        break missingId;
      }

      id = R.id.pendingGiftFlow;
      Flow pendingGiftFlow = ViewBindings.findChildViewById(rootView, id);
      if (pendingGiftFlow == null) {
        break missingId;
      }

      id = R.id.pendingGiftLabel;
      MaterialTextView pendingGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingGiftLabel == null) {
        break missingId;
      }

      id = R.id.pendingGiftsContainer;
      ConstraintLayout pendingGiftsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingGiftsContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentGiftsBinding((CoordinatorLayout) rootView, appBarLayout, back,
          emptyGiftStub, emptyPendingGiftStub, giftFlow, giftLabel, giftsContainer,
          pendingGiftFlow, pendingGiftLabel, pendingGiftsContainer);
    }
    // Turns the failed int id into its full resource name, of the form package:id/back, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
