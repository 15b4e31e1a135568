/*
 * Wraps the inflated video-call search screen and exposes its back button, blurred photo, coin
 * balance, radar view and list. inflate builds the tree and hands it to bind. bind finds five
 * children by id and takes the root itself for a sixth field, then constructs the binding only if
 * none of the searches failed.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.CoinBalanceView;
import co.prirara.lulo.presentation.view.RadarView;

/**
 * Binds R.layout.fragment_searching_video_call.
 */
public final class FragmentSearchingVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView blurPhotoProfile;

  @NonNull
  public final CoinBalanceView coinBalance;

  /**
   * Refers to the same object as rootView rather than to a child, so both fields point at one
   * view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadarView radar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchingVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView blurPhotoProfile,
      @NonNull CoinBalanceView coinBalance, @NonNull ConstraintLayout constraintLayout,
      @NonNull RadarView radar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.blurPhotoProfile = blurPhotoProfile;
    this.coinBalance = coinBalance;
    this.constraintLayout = constraintLayout;
    this.radar = radar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent; the root is added to parent separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_searching_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchingVideoCallBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // id is set before each search, so after a break it names the view that came back null; the
    // order is back, blur photo, coin balance, radar, list.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blurPhotoProfile;
      ImageView blurPhotoProfile = ViewBindings.findChildViewById(rootView, id);
      if (blurPhotoProfile == null) {
        break missingId;
      }

      id = R.id.coinBalance;
      CoinBalanceView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      // Takes the root directly instead of searching for it, so this step has no id and cannot
      // break out of the block. The cast still throws ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.radar;
      RadarView radar = ViewBindings.findChildViewById(rootView, id);
      if (radar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as constraintLayout.
      return new FragmentSearchingVideoCallBinding((ConstraintLayout) rootView, back,
          blurPhotoProfile, coinBalance, constraintLayout, radar, recyclerView);
    }
    // The failed id becomes a package-qualified name, for example "co.prirara.lulo:id/radar", so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
