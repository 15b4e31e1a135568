/*
 * Wraps the item_header_vip_message layout, a ConstraintLayout root holding the vipMessage
 * MaterialTextView. bind, reached from both inflate overloads, finds vipMessage beneath the root
 * and wraps both, or throws NullPointerException naming the missing id. The binding adds no state
 * beyond these two final references.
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

import com.google.android.material.textview.MaterialTextView;

public final class ItemHeaderVipMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView vipMessage;

  private ItemHeaderVipMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView vipMessage) {
    this.rootView = rootView;
    this.vipMessage = vipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderVipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderVipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // with false, the root comes back detached.
    View root = inflater.inflate(R.layout.item_header_vip_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderVipMessageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The cast below runs only after vipMessage is found, so a wrong root type with a missing
    // child reports the missing id rather than a ClassCastException.
    missingId: {
      id = R.id.vipMessage;
      MaterialTextView vipMessage = ViewBindings.findChildViewById(rootView, id);
      if (vipMessage == null) {
        break missingId;
      }

      return new ItemHeaderVipMessageBinding((ConstraintLayout) rootView, vipMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
