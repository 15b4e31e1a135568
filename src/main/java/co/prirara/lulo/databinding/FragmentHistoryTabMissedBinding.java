/*
 * Binds the fragment_history_tab_missed layout to five typed views: an empty-state stub, its icon
 * and text, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and defers to bind,
 * which looks each id up under the root in a set order and builds the binding only when none is
 * missing; the first missing id is reported in a NullPointerException. Unlike the other two
 * history tab bindings, it has no button field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentHistoryTabMissedBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCallsStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView stubIcon;

  @NonNull
  public final MaterialTextView stubText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHistoryTabMissedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyCallsStub, @NonNull RecyclerView recyclerView,
      @NonNull ImageView stubIcon, @NonNull MaterialTextView stubText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyCallsStub = emptyCallsStub;
    this.recyclerView = recyclerView;
    this.stubIcon = stubIcon;
    this.stubText = stubText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryTabMissedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTabMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is always the layout root passed to bind.
    View root = inflater.inflate(R.layout.fragment_history_tab_missed, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTabMissedBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its value, the id that failed, outlives the break.
    int id;
    missingId: {
      // Checked in field order; the first null result ends the scan and is the only id reported.
      id = R.id.emptyCallsStub;
      ConstraintLayout emptyCallsStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyCallsStub == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stubIcon;
      ImageView stubIcon = ViewBindings.findChildViewById(rootView, id);
      if (stubIcon == null) {
        break missingId;
      }

      id = R.id.stubText;
      MaterialTextView stubText = ViewBindings.findChildViewById(rootView, id);
      if (stubText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Only reached once all five views are found.
      return new FragmentHistoryTabMissedBinding((ConstraintLayout) rootView, emptyCallsStub,
          recyclerView, stubIcon, stubText, swipeRefreshLayout);
    }
    // Builds the message from the full resource name, for example package:id/stubIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
