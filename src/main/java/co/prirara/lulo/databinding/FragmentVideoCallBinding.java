/*
 * Binds the video call layout to typed references for its widgets, including the Twilio video
 * views, the ExoPlayer PlayerView and the app's coin views, so callers use fields instead of id
 * lookups. The inflate methods produce the view tree and hand it to bind; bind can also take a
 * root that was inflated elsewhere. bind checks each required id in a fixed order and throws with
 * the first missing id's resource name, so any instance it returns has all twenty-six view fields
 * set. The binding only holds references; it starts no video, playback or input handling of its
 * own.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.CoinBalanceView;
import co.prirara.lulo.presentation.view.CoinOfferView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.twilio.video.VideoTextureView;
import com.twilio.video.VideoView;

/**
 * Instances exist only through bind, which never passes null, so each public field can be used
 * without a null check.
 */
public final class FragmentVideoCallBinding implements ViewBinding {
  /**
   * Private so that getRoot is the single way out, returning it with the CoordinatorLayout type
   * rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView age;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final CoinBalanceView coinBalance;

  @NonNull
  public final CoinOfferView coinOffer;

  /**
   * Toggling this Group's visibility applies to every view the layout assigns to it, which lets
   * the connecting indicator and its label be shown or hidden with one call.
   */
  @NonNull
  public final Group connectingGroup;

  @NonNull
  public final MaterialTextView connectingLabel;

  @NonNull
  public final CircularProgressIndicator connectingProgressIndicator;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView endCall;

  @NonNull
  public final MaterialButton followUnfollow;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final View inputBg;

  /**
   * Kept as its concrete library type, so methods of that class are reachable without a cast; the
   * same holds for myVideoView, which is a different renderer class.
   */
  @NonNull
  public final VideoView modelVideoView;

  @NonNull
  public final MaterialCardView myVideoCard;

  @NonNull
  public final VideoTextureView myVideoView;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView report;

  @NonNull
  public final ImageView send;

  /**
   * A Space draws nothing and only takes room in the layout, so this reference serves for reading
   * or changing its size or position rather than for display.
   */
  @NonNull
  public final Space spaceTopEndUserInfo;

  @NonNull
  public final Space spaceTopStartUserInfo;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final View userInfoBorder;

  /**
   * Assigns each argument to its field and checks nothing; callers must pass non-null views in
   * exactly this order, and bind is the only caller.
   */
  private FragmentVideoCallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView age, @NonNull ShapeableImageView avatar,
      @NonNull CoinBalanceView coinBalance, @NonNull CoinOfferView coinOffer,
      @NonNull Group connectingGroup, @NonNull MaterialTextView connectingLabel,
      @NonNull CircularProgressIndicator connectingProgressIndicator,
      @NonNull ConstraintLayout content, @NonNull ImageView endCall,
      @NonNull MaterialButton followUnfollow, @NonNull ImageView gift,
      @NonNull TextInputEditText input, @NonNull View inputBg, @NonNull VideoView modelVideoView,
      @NonNull MaterialCardView myVideoCard, @NonNull VideoTextureView myVideoView,
      @NonNull MaterialTextView name, @NonNull PlayerView playerView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView report, @NonNull ImageView send,
      @NonNull Space spaceTopEndUserInfo, @NonNull Space spaceTopStartUserInfo,
      @NonNull ImageView tips, @NonNull ImageView userImage, @NonNull View userInfoBorder) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.coinBalance = coinBalance;
    this.coinOffer = coinOffer;
    this.connectingGroup = connectingGroup;
    this.connectingLabel = connectingLabel;
    this.connectingProgressIndicator = connectingProgressIndicator;
    this.content = content;
    this.endCall = endCall;
    this.followUnfollow = followUnfollow;
    this.gift = gift;
    this.input = input;
    this.inputBg = inputBg;
    this.modelVideoView = modelVideoView;
    this.myVideoCard = myVideoCard;
    this.myVideoView = myVideoView;
    this.name = name;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.report = report;
    this.send = send;
    this.spaceTopEndUserInfo = spaceTopEndUserInfo;
    this.spaceTopStartUserInfo = spaceTopStartUserInfo;
    this.tips = tips;
    this.userImage = userImage;
    this.userInfoBorder = userInfoBorder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root CoordinatorLayout that contains every other bound view.
    return rootView;
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params,
    // and the returned tree is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root and not the parent; attaching
    // is done below instead, which keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_video_call, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before the lookup keeps the failing id available after a break; if coinOffer is
      // the first absent view, id still equals R.id.coinOffer at the error message.
      id = R.id.age;
      // The lookup is generic and casts unchecked to the declared type, so a view found under this
      // id but of another class throws ClassCastException here instead of producing null.
      MaterialTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.coinBalance;
      CoinBalanceView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.coinOffer;
      CoinOfferView coinOffer = ViewBindings.findChildViewById(rootView, id);
      if (coinOffer == null) {
        break missingId;
      }

      id = R.id.connectingGroup;
      Group connectingGroup = ViewBindings.findChildViewById(rootView, id);
      if (connectingGroup == null) {
        break missingId;
      }

      id = R.id.connectingLabel;
      MaterialTextView connectingLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectingLabel == null) {
        break missingId;
      }

      id = R.id.connectingProgressIndicator;
      // Same lookup-then-break pattern as the others; the local type must match the class used in
      // the layout for this id, or the unchecked cast fails.
      CircularProgressIndicator connectingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (connectingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.endCall;
      ImageView endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.followUnfollow;
      MaterialButton followUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (followUnfollow == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputBg;
      View inputBg = ViewBindings.findChildViewById(rootView, id);
      if (inputBg == null) {
        break missingId;
      }

      id = R.id.modelVideoView;
      VideoView modelVideoView = ViewBindings.findChildViewById(rootView, id);
      if (modelVideoView == null) {
        break missingId;
      }

      id = R.id.myVideoCard;
      MaterialCardView myVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (myVideoCard == null) {
        break missingId;
      }

      id = R.id.myVideoView;
      VideoTextureView myVideoView = ViewBindings.findChildViewById(rootView, id);
      if (myVideoView == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.spaceTopEndUserInfo;
      Space spaceTopEndUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopEndUserInfo == null) {
        break missingId;
      }

      id = R.id.spaceTopStartUserInfo;
      Space spaceTopStartUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopStartUserInfo == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userInfoBorder;
      View userInfoBorder = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBorder == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; several arguments share a type, so a
      // change in order would still compile but bind views to the wrong fields.
      return new FragmentVideoCallBinding((CoordinatorLayout) rootView, age, avatar, coinBalance,
          coinOffer, connectingGroup, connectingLabel, connectingProgressIndicator, content,
          endCall, followUnfollow, gift, input, inputBg, modelVideoView, myVideoCard, myVideoView,
          name, playerView, recyclerView, report, send, spaceTopEndUserInfo, spaceTopStartUserInfo,
          tips, userImage, userInfoBorder);
    }
    // getResourceName yields the id in package:type/entry form, such as a name ending in id/age
    // when age is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, so a layout missing several views reports whichever
    // comes first in the lookup order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
