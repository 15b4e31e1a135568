/*
 * Binds the fragment_history_tab_matches layout to six typed view fields, with a findAMatch button
 * where FragmentHistoryTabAllBinding has makeCall. inflate creates the tree and passes it on to
 * bind; bind finds each id under the given root, in field order, and either calls the private
 * constructor or throws on the first id that is absent. Because lookup is scoped to that root, ids
 * shared with the other history tab bindings, such as R.id.recyclerView, resolve only to views
 * inside this layout's tree.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHistoryTabMatchesBinding implements ViewBinding {
  /**
   * Private root for getRoot, always a ConstraintLayout because bind casts to that type before
   * constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCallsStub;

  @NonNull
  public final MaterialButton findAMatch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView stubIcon;

  @NonNull
  public final MaterialTextView stubText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHistoryTabMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyCallsStub, @NonNull MaterialButton findAMatch,
      @NonNull RecyclerView recyclerView, @NonNull ImageView stubIcon,
      @NonNull MaterialTextView stubText, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyCallsStub = emptyCallsStub;
    this.findAMatch = findAMatch;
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
  public static FragmentHistoryTabMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTabMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view; the parent, if any, is
    // used only for layout params here.
    View root = inflater.inflate(R.layout.fragment_history_tab_matches, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTabMatchesBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value, the failing id, is still readable after
    // break.
    int id;
    missingId: {
      // The scan order fixes which id is reported: the first missing one in field order.
      id = R.id.emptyCallsStub;
      ConstraintLayout emptyCallsStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyCallsStub == null) {
        break missingId;
      }

      id = R.id.findAMatch;
      MaterialButton findAMatch = ViewBindings.findChildViewById(rootView, id);
      if (findAMatch == null) {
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

      // Reached only when no lookup returned null.
      return new FragmentHistoryTabMatchesBinding((ConstraintLayout) rootView, emptyCallsStub,
          findAMatch, recyclerView, stubIcon, stubText, swipeRefreshLayout);
    }
    // Resolves the failed id to a resource name such as package:id/findAMatch for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
