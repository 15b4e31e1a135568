/*
 * Wraps the inflated "popular" tab of the find-people screen, exposing the same three children as
 * the "new" tab binding: a list, a refresh container and an unlock button. inflate creates the
 * tree and passes it to bind. bind fills every field or throws, so users of the fields need no
 * null checks.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.fragment_find_people_tab_popular.
 */
public final class FragmentFindPeopleTabPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialButton unlockBtn;

  private FragmentFindPeopleTabPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialButton unlockBtn) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.unlockBtn = unlockBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPeopleTabPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPeopleTabPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows parent's layout params. The optional attach
    // step below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_people_tab_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPeopleTabPopularBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // id is overwritten just before each search, so when the block is left by break it names
    // exactly the view whose lookup returned null.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // If the list or the refresh layout is absent, this step is never reached and the button
      // goes unchecked.
      id = R.id.unlockBtn;
      MaterialButton unlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtn == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new FragmentFindPeopleTabPopularBinding((ConstraintLayout) rootView, recyclerView,
          swipeRefreshLayout, unlockBtn);
    }
    // Builds the error text from the resource name of the failed id, such as "Missing required
    // view with ID: co.prirara.lulo:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
