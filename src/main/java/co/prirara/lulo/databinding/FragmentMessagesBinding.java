/*
 * Binds the fragment_messages layout to nineteen typed view fields, the largest set here. An
 * inflate overload builds the tree and passes its root to bind, or a caller passes an existing
 * root to bind directly; bind resolves each id under that root in field order. Only when all
 * nineteen are found does it call the private constructor, so every public field is non-null and
 * final; on the first missing id it throws a NullPointerException naming that id.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentMessagesBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it must be a CoordinatorLayout, since bind casts to that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView age;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final TextInputEditText input;

  /**
   * Typed as plain View, so any view class with this id is accepted; onlineStatus is bound the
   * same way.
   */
  @NonNull
  public final View inputBg;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final View onlineStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView report;

  @NonNull
  public final ImageView send;

  @NonNull
  public final MaterialTextView startChatting;

  @NonNull
  public final ShapeableImageView stubAvatar;

  /**
   * A ConstraintLayout Group helper, which can set visibility for all the views it references in
   * one call.
   */
  @NonNull
  public final Group stubGroup;

  @NonNull
  public final ImageView stubIcon;

  @NonNull
  public final MaterialTextView stubText;

  @NonNull
  public final ImageView videoCall;

  private FragmentMessagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView age, @NonNull ShapeableImageView avatar, @NonNull ImageView back,
      @NonNull ImageView camera, @NonNull ConstraintLayout content, @NonNull ImageView gift,
      @NonNull TextInputEditText input, @NonNull View inputBg, @NonNull MaterialTextView name,
      @NonNull View onlineStatus, @NonNull RecyclerView recyclerView, @NonNull ImageView report,
      @NonNull ImageView send, @NonNull MaterialTextView startChatting,
      @NonNull ShapeableImageView stubAvatar, @NonNull Group stubGroup, @NonNull ImageView stubIcon,
      @NonNull MaterialTextView stubText, @NonNull ImageView videoCall) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.back = back;
    this.camera = camera;
    this.content = content;
    this.gift = gift;
    this.input = input;
    this.inputBg = inputBg;
    this.name = name;
    this.onlineStatus = onlineStatus;
    this.recyclerView = recyclerView;
    this.report = report;
    this.send = send;
    this.startChatting = startChatting;
    this.stubAvatar = stubAvatar;
    this.stubGroup = stubGroup;
    this.stubIcon = stubIcon;
    this.stubText = stubText;
    this.videoCall = videoCall;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which is what bind must
    // receive; the parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still available after
    // break.
    int id;
    missingId: {
      // Nineteen lookups follow in field order, each storing id first; if age and videoCall were
      // both absent, only age would be reported.
      id = R.id.age;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // here throws ClassCastException instead of reaching the null check; every lookup below
      // behaves the same way.
      MaterialTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputBg;
      View inputBg = ViewBindings.findChildViewById(rootView, id);
      if (inputBg == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onlineStatus;
      View onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.startChatting;
      MaterialTextView startChatting = ViewBindings.findChildViewById(rootView, id);
      if (startChatting == null) {
        break missingId;
      }

      id = R.id.stubAvatar;
      ShapeableImageView stubAvatar = ViewBindings.findChildViewById(rootView, id);
      if (stubAvatar == null) {
        break missingId;
      }

      // A Group is a view in the hierarchy, so it is found and checked like the other views.
      id = R.id.stubGroup;
      Group stubGroup = ViewBindings.findChildViewById(rootView, id);
      if (stubGroup == null) {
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

      id = R.id.videoCall;
      ImageView videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups returned non-null views; the cast fails if the root is
      // not a CoordinatorLayout.
      return new FragmentMessagesBinding((CoordinatorLayout) rootView, age, avatar, back, camera,
          content, gift, input, inputBg, name, onlineStatus, recyclerView, report, send,
          startChatting, stubAvatar, stubGroup, stubIcon, stubText, videoCall);
    }
    // Resolves the failed id to its full resource name, such as package:id/videoCall, and appends
    // it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
