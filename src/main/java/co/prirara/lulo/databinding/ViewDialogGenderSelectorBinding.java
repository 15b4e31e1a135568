/*
 * Binds view_dialog_gender_selector by inflating its views directly into a required parent and
 * then treating that parent as the root. bind searches beneath its argument for three
 * LuloAvatarViews, a gender MaterialTextView and an iconSelected ImageView, in that order, and
 * stops at the first that is absent. Because the root is typed as View and never cast, any
 * container holding those ids can be bound.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.LuloAvatarView;

import com.google.android.material.textview.MaterialTextView;

public final class ViewDialogGenderSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LuloAvatarView avatar1;

  @NonNull
  public final LuloAvatarView avatar2;

  @NonNull
  public final LuloAvatarView avatar3;

  @NonNull
  public final MaterialTextView gender;

  @NonNull
  public final ImageView iconSelected;

  private ViewDialogGenderSelectorBinding(@NonNull View rootView,
      @NonNull LuloAvatarView avatar1, @NonNull LuloAvatarView avatar2,
      @NonNull LuloAvatarView avatar3, @NonNull MaterialTextView gender,
      @NonNull ImageView iconSelected) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.gender = gender;
    this.iconSelected = iconSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the layout's views to it, and its
    // return value is ignored because parent itself is bound next.
    inflater.inflate(R.layout.view_dialog_gender_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDialogGenderSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: with avatar1 and avatar2 found but avatar3 missing, the break leaves id at
    // R.id.avatar3, so the thrown message names that id and gender is never looked up.
    missingId: {
      id = R.id.avatar1;
      LuloAvatarView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      LuloAvatarView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      LuloAvatarView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.gender;
      MaterialTextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iconSelected;
      ImageView iconSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded, so none of the stored references is null.
      return new ViewDialogGenderSelectorBinding(rootView, avatar1, avatar2, avatar3, gender,
          iconSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
