/*
 * Binds the fragment_chats tree and exposes its ten required children as public fields. inflate
 * builds the tree and passes its root to bind. bind looks the ids up in the order the fields are
 * declared and returns a binding only when every one is found; otherwise it throws naming the
 * first absent view. The root must be a ConstraintLayout for the final cast to succeed.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

/**
 * Binds R.layout.fragment_chats.
 */
public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final ImageView edit;

  /**
   * emptyChatsStub is bound as a LinearLayout, so the view with this id must already be a
   * LinearLayout; a view of another class, such as an uninflated ViewStub, fails the cast on
   * assignment rather than returning null.
   */
  @NonNull
  public final LinearLayout emptyChatsStub;

  @NonNull
  public final MaterialButton findFriends;

  @NonNull
  public final MaterialButton markAsRead;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Required like every field here: binding fails if the layout lacks it, whatever its visibility.
   */
  @NonNull
  public final LinearLayout selectionModeLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView title;

  private FragmentChatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull MaterialButton delete, @NonNull ImageView edit, @NonNull LinearLayout emptyChatsStub,
      @NonNull MaterialButton findFriends, @NonNull MaterialButton markAsRead,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectionModeLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.delete = delete;
    this.edit = edit;
    this.emptyChatsStub = emptyChatsStub;
    this.findFriends = findFriends;
    this.markAsRead = markAsRead;
    this.recyclerView = recyclerView;
    this.selectionModeLayout = selectionModeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // Ten lookups share one exit, and each sets id first, so a break carries the id that was not
    // found. For example, if back through markAsRead exist but recyclerView is absent, the message
    // names recyclerView and the last three are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emptyChatsStub;
      LinearLayout emptyChatsStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatsStub == null) {
        break missingId;
      }

      id = R.id.findFriends;
      MaterialButton findFriends = ViewBindings.findChildViewById(rootView, id);
      if (findFriends == null) {
        break missingId;
      }

      id = R.id.markAsRead;
      MaterialButton markAsRead = ViewBindings.findChildViewById(rootView, id);
      if (markAsRead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectionModeLayout;
      LinearLayout selectionModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionModeLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The swipe refresh container is found by id like the others; its depth in the tree does not
      // matter as long as it is under rootView.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, which matches the constructor's parameter
      // order. Swapping two views of the same type, such as the two LinearLayouts, would still
      // compile.
      return new FragmentChatsBinding((ConstraintLayout) rootView, back, delete, edit,
          emptyChatsStub, findFriends, markAsRead, recyclerView, selectionModeLayout,
          swipeRefreshLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
