/*
 * Wraps the item_edit_profile_main_photo layout, whose root is a MaterialCardView rather than a
 * ConstraintLayout, so getRoot returns the card itself. The card holds the labelMain
 * MaterialTextView and the photo ImageView. bind resolves labelMain first, then photo, and either
 * returns a complete binding or throws NullPointerException with the missing view's resource name.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemEditProfileMainPhotoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView labelMain;

  @NonNull
  public final ImageView photo;

  private ItemEditProfileMainPhotoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView labelMain, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.labelMain = labelMain;
    this.photo = photo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditProfileMainPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditProfileMainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root here is the inflated card, not the parent, because attachToParent is fixed to false in
    // this call; the flag only controls whether addView runs afterward.
    View root = inflater.inflate(R.layout.item_edit_profile_main_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditProfileMainPhotoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.labelMain;
      MaterialTextView labelMain = ViewBindings.findChildViewById(rootView, id);
      if (labelMain == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // bind accepts any view passed in, so a root that is not a MaterialCardView fails at this
      // cast with ClassCastException even after both children were found.
      return new ItemEditProfileMainPhotoBinding((MaterialCardView) rootView, labelMain, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
