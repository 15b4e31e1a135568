/*
 * Gives typed access to the item_stack_user_profile layout: a ConstraintLayout root with two
 * MaterialButtons, two text views, an ImageView and a ShadowOverlayView. Callers obtain a binding
 * by inflating, optionally into a parent, or by binding an existing view; both routes end in bind,
 * which resolves all six ids in order and throws naming the first absent one. The binding only
 * stores references and keeps no other state.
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
import co.prirara.lulo.presentation.view.ShadowOverlayView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemStackUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton accept;

  @NonNull
  public final MaterialTextView age;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ShadowOverlayView shadowOverlay;

  private ItemStackUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton accept, @NonNull MaterialTextView age, @NonNull MaterialTextView name,
      @NonNull MaterialButton next, @NonNull ImageView photo,
      @NonNull ShadowOverlayView shadowOverlay) {
    this.rootView = rootView;
    this.accept = accept;
    this.age = age;
    this.name = name;
    this.next = next;
    this.photo = photo;
    this.shadowOverlay = shadowOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStackUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStackUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means root, not parent, is returned and bound, while parent
    // still shapes root's layout params. If attachToParent is true, parent must not be null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_stack_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStackUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order decides what is reported when views are missing: if accept is present but age
    // is not, id is R.id.age when the break lands below, and later lookups never run.
    missingId: {
      id = R.id.accept;
      MaterialButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.age;
      MaterialTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.shadowOverlay;
      // A view with this id that is not a ShadowOverlayView throws ClassCastException at this
      // assignment rather than taking the missing-id path.
      ShadowOverlayView shadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shadowOverlay == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which keeps every @NonNull
      // field filled.
      return new ItemStackUserProfileBinding((ConstraintLayout) rootView, accept, age, name, next,
          photo, shadowOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
