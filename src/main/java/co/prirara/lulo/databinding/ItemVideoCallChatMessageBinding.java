/*
 * Binds the item_video_call_chat_message layout, a ConstraintLayout root holding a LuloAvatarView
 * and a MaterialTextView. Inflation creates the tree and passes its root to bind, which looks up
 * avatar, then message, by id and builds the binding only if both are present; any absence ends in
 * a NullPointerException naming the missing id.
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
import co.prirara.lulo.presentation.view.LuloAvatarView;

import com.google.android.material.textview.MaterialTextView;

public final class ItemVideoCallChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LuloAvatarView avatar;

  @NonNull
  public final MaterialTextView message;

  private ItemVideoCallChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LuloAvatarView avatar, @NonNull MaterialTextView message) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCallChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCallChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root; the manual addView below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_call_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCallChatMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If avatar is missing, the message lookup never runs and the error names avatar; if only
    // message is missing, id was reassigned to R.id.message before the break.
    missingId: {
      id = R.id.avatar;
      LuloAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ItemVideoCallChatMessageBinding((ConstraintLayout) rootView, avatar, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
