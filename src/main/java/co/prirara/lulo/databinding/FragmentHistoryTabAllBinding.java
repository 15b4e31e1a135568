/*
 * Binds the fragment_history_tab_all layout to typed view fields, among them a RecyclerView, a
 * SwipeRefreshLayout and a set of stub views. The inflate overloads build the tree and pass its
 * root to bind, which looks up each of the six ids in turn and either constructs the binding or
 * throws, naming the first id it could not find. All fields are final and set only by the private
 * constructor, so they stay fixed once bind returns.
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

public final class FragmentHistoryTabAllBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the given view to ConstraintLayout, so any other
   * root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCallsStub;

  @NonNull
  public final MaterialButton makeCall;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView stubIcon;

  @NonNull
  public final MaterialTextView stubText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHistoryTabAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyCallsStub, @NonNull MaterialButton makeCall,
      @NonNull RecyclerView recyclerView, @NonNull ImageView stubIcon,
      @NonNull MaterialTextView stubText, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyCallsStub = emptyCallsStub;
    this.makeCall = makeCall;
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
  public static FragmentHistoryTabAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTabAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is always the layout root
    // that bind expects; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_history_tab_all, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTabAllBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the failing id survives the break and can be
    // reported.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss; with emptyCallsStub and stubText
      // both absent, only emptyCallsStub appears in the message.
      id = R.id.emptyCallsStub;
      ConstraintLayout emptyCallsStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyCallsStub == null) {
        break missingId;
      }

      id = R.id.makeCall;
      MaterialButton makeCall = ViewBindings.findChildViewById(rootView, id);
      if (makeCall == null) {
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

      // Runs only after all six views were found.
      return new FragmentHistoryTabAllBinding((ConstraintLayout) rootView, emptyCallsStub, makeCall,
          recyclerView, stubIcon, stubText, swipeRefreshLayout);
    }
    // Converts the id to a name such as package:id/makeCall for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
