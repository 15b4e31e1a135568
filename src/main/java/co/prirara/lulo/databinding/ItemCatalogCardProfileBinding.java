/*
 * Binds a catalog card item. Its root is a FrameLayout, and it has views for a card, a profile
 * photo, name, age and status text, and two more images. bind runs seven id lookups in a fixed
 * order. It either returns a binding with every view set or throws on the first missing view. The
 * inflate overloads only put layout inflation in front of bind.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.item_catalog_card_profile.
 */
public final class ItemCatalogCardProfileBinding implements ViewBinding {
  /**
   * The root is the FrameLayout returned by getRoot; cardProfile is a different view located by
   * its own id inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView age;

  @NonNull
  public final MaterialCardView cardProfile;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final ImageView storiesImage;

  @NonNull
  public final ImageView videoCall;

  private ItemCatalogCardProfileBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView age, @NonNull MaterialCardView cardProfile,
      @NonNull MaterialTextView name, @NonNull ImageView profilePhoto,
      @NonNull MaterialTextView status, @NonNull ImageView storiesImage,
      @NonNull ImageView videoCall) {
    this.rootView = rootView;
    this.age = age;
    this.cardProfile = cardProfile;
    this.name = name;
    this.profilePhoto = profilePhoto;
    this.status = status;
    this.storiesImage = storiesImage;
    this.videoCall = videoCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogCardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogCardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the item layout params made for that parent even when it is not
    // attached; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_catalog_card_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogCardProfileBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // The labeled block is a single exit for every failed lookup. Its break skips the constructor
    // call and falls through to the throw, with id still set to the failing view. For example, if
    // age and cardProfile are found but name is not, id is R.id.name and the message names that
    // entry.
    missingId: {
      id = R.id.age;
      MaterialTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.cardProfile;
      MaterialCardView cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.storiesImage;
      ImageView storiesImage = ViewBindings.findChildViewById(rootView, id);
      if (storiesImage == null) {
        break missingId;
      }

      id = R.id.videoCall;
      ImageView videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type throws
      // ClassCastException.
      return new ItemCatalogCardProfileBinding((FrameLayout) rootView, age, cardProfile, name,
          profilePhoto, status, storiesImage, videoCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
