/*
 * Holds typed references to the four child views of the view_lulo_vip_club layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each child by id and returns a filled binding, or throws naming the first id it could not
 * find.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.LuloAvatarView;

import com.google.android.material.textview.MaterialTextView;

public final class ViewLuloVipClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LuloAvatarView avatar;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final Space crownSpace;

  @NonNull
  public final MaterialTextView label;

  private ViewLuloVipClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull LuloAvatarView avatar, @NonNull ImageView crown, @NonNull Space crownSpace,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.crown = crown;
    this.crownSpace = crownSpace;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuloVipClubBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuloVipClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root.
    // Attaching is always done by hand below, so the view returned here is the layout's own root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_lulo_vip_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuloVipClubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: avatar, crown, crownSpace, label. For example, if both crown
    // and label are absent, the block stops at crown, and the exception names crown only.
    missingId: {
      id = R.id.avatar;
      LuloAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.crownSpace;
      Space crownSpace = ViewBindings.findChildViewById(rootView, id);
      if (crownSpace == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other view type throws
      // ClassCastException here, even though all four children were found.
      return new ViewLuloVipClubBinding((ConstraintLayout) rootView, avatar, crown, crownSpace,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
