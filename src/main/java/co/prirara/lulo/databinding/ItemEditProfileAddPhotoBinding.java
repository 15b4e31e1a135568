/*
 * Wraps the item_edit_profile_add_photo layout, exposing a ShapeableImageView photo and an
 * ImageView plus under a ConstraintLayout root. bind can be reached from either inflate overload
 * or called directly on an existing view. It checks for photo and then plus, and constructs the
 * binding only when both exist.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemEditProfileAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final ImageView plus;

  private ItemEditProfileAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView photo, @NonNull ImageView plus) {
    this.rootView = rootView;
    this.photo = photo;
    this.plus = plus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditProfileAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditProfileAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent reaches parent.addView and throws
    // NullPointerException; otherwise the parent argument is used only for layout params.
    View root = inflater.inflate(R.layout.item_edit_profile_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditProfileAddPhotoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run photo, then plus. For a layout that has photo but lacks plus, the break leaves
    // id equal to R.id.plus, and that name goes into the exception.
    missingId: {
      id = R.id.photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      return new ItemEditProfileAddPhotoBinding((ConstraintLayout) rootView, photo, plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
