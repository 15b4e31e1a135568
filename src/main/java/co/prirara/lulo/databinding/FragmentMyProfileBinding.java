/*
 * Holds direct references to the views of R.layout.fragment_my_profile so callers reach them
 * without repeated ID lookups. inflate builds the view tree and hands its root to bind. bind
 * resolves each required child ID in a fixed order and stops at the first one it cannot find. Only
 * when every lookup succeeds does the private constructor run, so a returned instance has no null
 * view fields; otherwise bind throws with the resource name of the missing ID. getRoot exposes the
 * CoordinatorLayout at the top of the bound tree.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.LuloAvatarView;
import co.prirara.lulo.presentation.view.MyProfileItemView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView about;

  @NonNull
  public final MaterialTextView age;

  @NonNull
  public final LuloAvatarView avatar;

  @NonNull
  public final MyProfileItemView becomeVip;

  @NonNull
  public final MyProfileItemView coins;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialTextView country;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final View followBlock;

  @NonNull
  public final View followBlockDivider;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view whose ID it
   * references, so one call shows or hides that set of views together.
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
  public final MyProfileItemView gifts;

  /**
   * Same Group visibility rule as followerGroup, applied to the views this group references.
   */
  @NonNull
  public final Group imagesGroup;

  @NonNull
  public final MaterialTextView imagesLabel;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView settings;

  /**
   * Same Group visibility rule, applied to the views this group references.
   */
  @NonNull
  public final Group storiesGroup;

  @NonNull
  public final MaterialTextView storiesLabel;

  @NonNull
  public final RecyclerView storiesRecycler;

  @NonNull
  public final MyProfileItemView wallet;

  private FragmentMyProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView about, @NonNull MaterialTextView age,
      @NonNull LuloAvatarView avatar, @NonNull MyProfileItemView becomeVip,
      @NonNull MyProfileItemView coins, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialTextView country, @NonNull ImageView edit, @NonNull View followBlock,
      @NonNull View followBlockDivider, @NonNull Group followerGroup,
      @NonNull MaterialTextView followersCount, @NonNull MaterialTextView followersLabel,
      @NonNull MaterialTextView followingCount, @NonNull MaterialTextView followingLabel,
      @NonNull MyProfileItemView gifts, @NonNull Group imagesGroup,
      @NonNull MaterialTextView imagesLabel, @NonNull RecyclerView imagesRecycler,
      @NonNull MaterialTextView name, @NonNull ImageView plus, @NonNull ImageView settings,
      @NonNull Group storiesGroup, @NonNull MaterialTextView storiesLabel,
      @NonNull RecyclerView storiesRecycler, @NonNull MyProfileItemView wallet) {
    this.rootView = rootView;
    this.about = about;
    this.age = age;
    this.avatar = avatar;
    this.becomeVip = becomeVip;
    this.coins = coins;
    this.collapsingToolbar = collapsingToolbar;
    this.country = country;
    this.edit = edit;
    this.followBlock = followBlock;
    this.followBlockDivider = followBlockDivider;
    this.followerGroup = followerGroup;
    this.followersCount = followersCount;
    this.followersLabel = followersLabel;
    this.followingCount = followingCount;
    this.followingLabel = followingLabel;
    this.gifts = gifts;
    this.imagesGroup = imagesGroup;
    this.imagesLabel = imagesLabel;
    this.imagesRecycler = imagesRecycler;
    this.name = name;
    this.plus = plus;
    this.settings = settings;
    this.storiesGroup = storiesGroup;
    this.storiesLabel = storiesLabel;
    this.storiesRecycler = storiesRecycler;
    this.wallet = wallet;
  }

  /**
   * Covariant override of ViewBinding.getRoot: returns the same CoordinatorLayout that was passed
   * to bind, already typed so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. No LayoutParams are generated from a parent and nothing is attached,
   * so the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets LayoutInflater build the root's
    // LayoutParams from parent without adding it. The return value is then the layout's own root
    // rather than parent, which is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 26 child views of an already-inflated tree. It also works on a view that did not
   * come from inflate, as long as that view has a CoordinatorLayout root and contains every
   * required ID.
   */
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Any failed lookup breaks out of this block to the error path below; the error path is
    // reached only by a break, since the block ends in a return.
    missingId: {
      // Each step assigns id before its lookup, so the order here decides which ID is reported.
      // For example, with about and age present but avatar absent, the break leaves id equal to
      // R.id.avatar and no later view is checked.
      id = R.id.about;
      // findChildViewById returns an unchecked generic result. A view with the right ID but a
      // different class therefore fails with ClassCastException at this assignment rather than
      // taking the missing-ID path.
      MaterialTextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.age;
      MaterialTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      LuloAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.becomeVip;
      MyProfileItemView becomeVip = ViewBindings.findChildViewById(rootView, id);
      if (becomeVip == null) {
        break missingId;
      }

      id = R.id.coins;
      MyProfileItemView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.country;
      MaterialTextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = R.id.gifts;
      MyProfileItemView gifts = ViewBindings.findChildViewById(rootView, id);
      if (gifts == null) {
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

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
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

      id = R.id.wallet;
      MyProfileItemView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CoordinatorLayout; any other root type throws
      // ClassCastException instead of the missing-ID message.
      return new FragmentMyProfileBinding((CoordinatorLayout) rootView, about, age, avatar,
          becomeVip, coins, collapsingToolbar, country, edit, followBlock, followBlockDivider,
          followerGroup, followersCount, followersLabel, followingCount, followingLabel, gifts,
          imagesGroup, imagesLabel, imagesRecycler, name, plus, settings, storiesGroup,
          storiesLabel, storiesRecycler, wallet);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example the avatar entry
    // when the avatar lookup was the one that broke out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
