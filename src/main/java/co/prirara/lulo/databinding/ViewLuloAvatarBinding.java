/*
 * Binds the two child views of the view_lulo_avatar layout to typed fields. inflate adds the
 * layout's views straight into the given parent and then calls bind on that same parent, so the
 * parent becomes the binding's root.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class ViewLuloAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final FrameLayout photoContainer;

  private ViewLuloAvatarBinding(@NonNull View rootView, @NonNull ShapeableImageView avatar,
      @NonNull FrameLayout photoContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.photoContainer = photoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding came from inflate, this is the parent passed there, because the layout's
    // views were added directly into it.
    return rootView;
  }

  @NonNull
  public static ViewLuloAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are placed directly inside it, and bind
    // needs it as the root to search. A null parent fails here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_lulo_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLuloAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. If a view is missing, the block exits with id
    // still holding that view's id, and the code below turns it into a readable resource name for
    // the exception.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      return new ViewLuloAvatarBinding(rootView, avatar, photoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
