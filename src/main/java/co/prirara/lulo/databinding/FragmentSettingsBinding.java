/*
 * Wraps the inflated settings screen, holding its back button and four SettingsItemView rows:
 * blocked members, help and feedback, notifications and sharing. inflate creates the tree and
 * passes it to bind; bind finds each child by id in a fixed order and either returns a binding
 * with every field set or throws for the first absent child.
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
import co.prirara.lulo.presentation.view.SettingsItemView;

/**
 * Binds R.layout.fragment_settings.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Cast from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SettingsItemView blockedMembers;

  @NonNull
  public final SettingsItemView helpAndFeedback;

  @NonNull
  public final SettingsItemView notifications;

  @NonNull
  public final SettingsItemView shareWithFriends;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull SettingsItemView blockedMembers, @NonNull SettingsItemView helpAndFeedback,
      @NonNull SettingsItemView notifications, @NonNull SettingsItemView shareWithFriends) {
    this.rootView = rootView;
    this.back = back;
    this.blockedMembers = blockedMembers;
    this.helpAndFeedback = helpAndFeedback;
    this.notifications = notifications;
    this.shareWithFriends = shareWithFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the branch below does it instead, and needs parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // A null lookup breaks to the throw below with id still holding that view's id. The rows are
    // looked up after the back button, in field order.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blockedMembers;
      // The four rows share one type, but each lookup is by its own id, so swapping two ids in the
      // layout would swap the rows without any error.
      SettingsItemView blockedMembers = ViewBindings.findChildViewById(rootView, id);
      if (blockedMembers == null) {
        break missingId;
      }

      id = R.id.helpAndFeedback;
      SettingsItemView helpAndFeedback = ViewBindings.findChildViewById(rootView, id);
      if (helpAndFeedback == null) {
        break missingId;
      }

      id = R.id.notifications;
      SettingsItemView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.shareWithFriends;
      SettingsItemView shareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (shareWithFriends == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast is the one check still left.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, back, blockedMembers,
          helpAndFeedback, notifications, shareWithFriends);
    }
    // Names the first missing view by resource name, e.g. "co.prirara.lulo:id/notifications".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
