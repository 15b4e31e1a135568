/*
 * Binds the user profile layout to typed view references, so callers reach each widget through a
 * field instead of looking it up by id. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up every required view in a fixed order, stops at the first one that is absent, and
 * throws with that view's resource name. A returned instance therefore always holds every one of
 * its view fields, and none of them change after construction.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.PulseView;

import com.google.android.material.textview.MaterialTextView;
import com.rd.PageIndicatorView;

/**
 * Every view field is final and non-null because the constructor is private and is reached only
 * from bind, after all lookups have succeeded.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns it with its
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView about;

  @NonNull
  public final MaterialTextView age;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final MaterialTextView country;

  @NonNull
  public final View followBlock;

  @NonNull
  public final View followBlockDivider;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views
   * the layout lists for it, so one call shows or hides all of them together.
   */
  @NonNull
  public final Group followerGroup;

  @NonNull
  public final MaterialTextView followersCount;

  @NonNull
  public final MaterialTextView followersLabel;

  @NonNull
  public final MaterialTextView followingCount;

  @NonNull
  public final MaterialTextView followingLabel;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final Group imagesGroup;

  @NonNull
  public final MaterialTextView imagesLabel;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager2 photosViewPager;

  @NonNull
  public final PulseView pulseView;

  @NonNull
  public final ImageView report;

  @NonNull
  public final Group storiesGroup;

  @NonNull
  public final MaterialTextView storiesLabel;

  @NonNull
  public final RecyclerView storiesRecycler;

  @NonNull
  public final ImageView videoCall;

  /**
   * Only stores the references and checks nothing, so each argument must already be non-null,
   * which bind guarantees before calling.
   */
  private FragmentUserProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView about, @NonNull MaterialTextView age, @NonNull ImageView back,
      @NonNull ImageView chat, @NonNull MaterialTextView country, @NonNull View followBlock,
      @NonNull View followBlockDivider, @NonNull Group followerGroup,
      @NonNull MaterialTextView followersCount, @NonNull MaterialTextView followersLabel,
      @NonNull MaterialTextView followingCount, @NonNull MaterialTextView followingLabel,
      @NonNull ImageView gift, @NonNull Group imagesGroup, @NonNull MaterialTextView imagesLabel,
      @NonNull RecyclerView imagesRecycler, @NonNull LinearLayout linearLayout,
      @NonNull MaterialTextView name, @NonNull NestedScrollView nsv,
      @NonNull PageIndicatorView pageIndicator, @NonNull ViewPager2 photosViewPager,
      @NonNull PulseView pulseView, @NonNull ImageView report, @NonNull Group storiesGroup,
      @NonNull MaterialTextView storiesLabel, @NonNull RecyclerView storiesRecycler,
      @NonNull ImageView videoCall) {
    this.rootView = rootView;
    this.about = about;
    this.age = age;
    this.back = back;
    this.chat = chat;
    this.country = country;
    this.followBlock = followBlock;
    this.followBlockDivider = followBlockDivider;
    this.followerGroup = followerGroup;
    this.followersCount = followersCount;
    this.followersLabel = followersLabel;
    this.followingCount = followingCount;
    this.followingLabel = followingLabel;
    this.gift = gift;
    this.imagesGroup = imagesGroup;
    this.imagesLabel = imagesLabel;
    this.imagesRecycler = imagesRecycler;
    this.linearLayout = linearLayout;
    this.name = name;
    this.nsv = nsv;
    this.pageIndicator = pageIndicator;
    this.photosViewPager = photosViewPager;
    this.pulseView = pulseView;
    this.report = report;
    this.storiesGroup = storiesGroup;
    this.storiesLabel = storiesLabel;
    this.storiesRecycler = storiesRecycler;
    this.videoCall = videoCall;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means LayoutInflater cannot build layout params for the root from a
    // container, so layout_ attributes on the root element are dropped and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the inflated root itself; with true
    // it would return parent, and bind would then search and cast the wrong view. parent is still
    // passed so the root gets layout params built for that container.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // for example, if only age is absent, id equals R.id.age when control reaches the message.
      id = R.id.about;
      // findChildViewById casts its result to the declared type without a check, so a view that
      // has this id but a different class fails here with ClassCastException rather than being
      // treated as missing.
      MaterialTextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.age;
      MaterialTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.country;
      MaterialTextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.followBlock;
      View followBlock = ViewBindings.findChildViewById(rootView, id);
      if (followBlock == null) {
        break missingId;
      }

      id = R.id.followBlockDivider;
      View followBlockDivider = ViewBindings.findChildViewById(rootView, id);
      if (followBlockDivider == null) {
        break missingId;
      }

      id = R.id.followerGroup;
      Group followerGroup = ViewBindings.findChildViewById(rootView, id);
      if (followerGroup == null) {
        break missingId;
      }

      id = R.id.followersCount;
      MaterialTextView followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.followersLabel;
      MaterialTextView followersLabel = ViewBindings.findChildViewById(rootView, id);
      if (followersLabel == null) {
        break missingId;
      }

      id = R.id.followingCount;
      MaterialTextView followingCount = ViewBindings.findChildViewById(rootView, id);
      if (followingCount == null) {
        break missingId;
      }

      id = R.id.followingLabel;
      MaterialTextView followingLabel = ViewBindings.findChildViewById(rootView, id);
      if (followingLabel == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.imagesGroup;
      Group imagesGroup = ViewBindings.findChildViewById(rootView, id);
      if (imagesGroup == null) {
        break missingId;
      }

      id = R.id.imagesLabel;
      MaterialTextView imagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagesLabel == null) {
        break missingId;
      }

      id = R.id.imagesRecycler;
      RecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecycler == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.photosViewPager;
      ViewPager2 photosViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photosViewPager == null) {
        break missingId;
      }

      id = R.id.pulseView;
      PulseView pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.storiesGroup;
      Group storiesGroup = ViewBindings.findChildViewById(rootView, id);
      if (storiesGroup == null) {
        break missingId;
      }

      id = R.id.storiesLabel;
      MaterialTextView storiesLabel = ViewBindings.findChildViewById(rootView, id);
      if (storiesLabel == null) {
        break missingId;
      }

      id = R.id.storiesRecycler;
      RecyclerView storiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storiesRecycler == null) {
        break missingId;
      }

      id = R.id.videoCall;
      ImageView videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned a view; the order of arguments must
      // match the constructor's parameter order, since several share a type and a swap would still
      // compile.
      return new FragmentUserProfileBinding((CoordinatorLayout) rootView, about, age, back, chat,
          country, followBlock, followBlockDivider, followerGroup, followersCount, followersLabel,
          followingCount, followingLabel, gift, imagesGroup, imagesLabel, imagesRecycler,
          linearLayout, name, nsv, pageIndicator, photosViewPager, pulseView, report, storiesGroup,
          storiesLabel, storiesRecycler, videoCall);
    }
    // getResourceName returns the id in package:type/entry form, so a missing about view gives a
    // message ending in id/about.
    String missingId = rootView.getResources().getResourceName(id);
    // The order of the lookups decides which id is reported when several are missing, because only
    // the first failure is ever named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
