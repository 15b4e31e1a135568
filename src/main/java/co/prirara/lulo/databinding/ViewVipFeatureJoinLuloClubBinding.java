/*
 * Binds the three child views of the view_vip_feature_join_lulo_club layout, whose root is a
 * ConstraintLayout, to typed fields. Both inflate overloads create the layout without letting the
 * inflater attach it, optionally add the root to a parent, and pass it to bind. bind then looks up
 * each child by id and throws if any is absent.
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

public final class ViewVipFeatureJoinLuloClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final View circle;

  @NonNull
  public final ImageView crown;

  private ViewVipFeatureJoinLuloClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull View circle, @NonNull ImageView crown) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.circle = circle;
    this.crown = crown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipFeatureJoinLuloClubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's XML layout_ attributes into layout
    // params. A caller adding the root later must provide params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipFeatureJoinLuloClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build the root's layout params. The false flag keeps attachment
    // under this method's control, so the result is always the layout's root. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_vip_feature_join_lulo_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipFeatureJoinLuloClubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, circle, crown, with id updated before each. If only crown is missing,
    // the first two pass, and the exception reports crown by its resource name.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a ConstraintLayout. Any other root type throws
      // ClassCastException after the lookups succeed.
      return new ViewVipFeatureJoinLuloClubBinding((ConstraintLayout) rootView, avatar, circle,
          crown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
