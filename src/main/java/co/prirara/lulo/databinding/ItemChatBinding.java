/*
 * Binds one chat row under a ConstraintLayout root. Its views are the avatar, name, age, last
 * message, sender label and date, plus a CheckBox, a LuloBadgeView and a plain View for online
 * status. inflate inflates the row layout and passes it to bind. bind checks nine ids in
 * declaration order and returns a binding only when all nine are present. The fields are public
 * and final, so callers update the row through one binding instead of searching by id each time.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.LuloBadgeView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.item_chat.
 */
public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView age;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as LuloBadgeView, so the view carrying this id in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LuloBadgeView badge;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView lastMsg;

  @NonNull
  public final MaterialTextView name;

  /**
   * onlineStatus is typed as plain View, so the layout may use any view class for it, but only
   * View methods are reachable through this field.
   */
  @NonNull
  public final View onlineStatus;

  @NonNull
  public final MaterialTextView senderLabel;

  private ItemChatBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView age,
      @NonNull ImageView avatar, @NonNull LuloBadgeView badge, @NonNull CheckBox checkbox,
      @NonNull MaterialTextView date, @NonNull MaterialTextView lastMsg,
      @NonNull MaterialTextView name, @NonNull View onlineStatus,
      @NonNull MaterialTextView senderLabel) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.badge = badge;
    this.checkbox = checkbox;
    this.date = date;
    this.lastMsg = lastMsg;
    this.name = name;
    this.onlineStatus = onlineStatus;
    this.senderLabel = senderLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // Nine lookups share one exit, and whichever comes back null first sets the id reported; a row
    // missing both checkbox and date reports only checkbox, since checkbox is looked up earlier.
    missingId: {
      id = R.id.age;
      MaterialTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      LuloBadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lastMsg;
      MaterialTextView lastMsg = ViewBindings.findChildViewById(rootView, id);
      if (lastMsg == null) {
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

      id = R.id.senderLabel;
      MaterialTextView senderLabel = ViewBindings.findChildViewById(rootView, id);
      if (senderLabel == null) {
        break missingId;
      }

      return new ItemChatBinding((ConstraintLayout) rootView, age, avatar, badge, checkbox, date,
          lastMsg, name, onlineStatus, senderLabel);
    }
    // The NullPointerException carries the full resource name, for example one ending in id/avatar
    // when the avatar view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
