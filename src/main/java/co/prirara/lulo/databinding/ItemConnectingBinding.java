/*
 * Wraps the item_connecting layout: a ConstraintLayout root holding the blurredPhoto ImageView,
 * the connecting MaterialTextView and the progress CircularProgressIndicator. inflate builds the
 * view tree and forwards it to bind, which resolves the three children in that order; getRoot
 * returns the same root that bind received.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ItemConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blurredPhoto;

  @NonNull
  public final MaterialTextView connecting;

  @NonNull
  public final CircularProgressIndicator progress;

  private ItemConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blurredPhoto, @NonNull MaterialTextView connecting,
      @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.blurredPhoto = blurredPhoto;
    this.connecting = connecting;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout params from the XML, so the
    // returned root has none until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The first lookup that comes back null breaks out of this block, so the error names only that
    // view even if later ones are missing as well.
    missingId: {
      id = R.id.blurredPhoto;
      ImageView blurredPhoto = ViewBindings.findChildViewById(rootView, id);
      if (blurredPhoto == null) {
        break missingId;
      }

      id = R.id.connecting;
      MaterialTextView connecting = ViewBindings.findChildViewById(rootView, id);
      if (connecting == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a view of another type
      // passed to bind throws ClassCastException here.
      return new ItemConnectingBinding((ConstraintLayout) rootView, blurredPhoto, connecting,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
