/*
 * Binds R.layout.fragment_notifications to typed fields. inflate creates the tree and passes its
 * root to bind, which looks up seven required child IDs in order and builds the instance only if
 * all are found. The first missing ID ends the search and is reported by resource name in a
 * NullPointerException, so any returned binding has every field set. getRoot returns the
 * CoordinatorLayout root.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.SettingsSwitchItemView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SettingsSwitchItemView messages;

  @NonNull
  public final SettingsSwitchItemView newFollowers;

  @NonNull
  public final SettingsSwitchItemView reminders;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final SettingsSwitchItemView videoCalls;

  /**
   * Private, so the only path to an instance is bind after all seven lookups succeed.
   */
  private FragmentNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back,
      @NonNull SettingsSwitchItemView messages, @NonNull SettingsSwitchItemView newFollowers,
      @NonNull SettingsSwitchItemView reminders, @NonNull MaterialTextView title,
      @NonNull SettingsSwitchItemView videoCalls) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.messages = messages;
    this.newFollowers = newFollowers;
    this.reminders = reminders;
    this.title = title;
    this.videoCalls = videoCalls;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams come from a parent and nothing is attached; the caller is
   * responsible for adding the root.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching is kept separate so the returned
    // view is the layout root, which bind expects, and not the parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one. For example, a layout lacking
      // only reminders fails with id left at R.id.reminders, after messages and newFollowers were
      // found.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.messages;
      SettingsSwitchItemView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.newFollowers;
      SettingsSwitchItemView newFollowers = ViewBindings.findChildViewById(rootView, id);
      if (newFollowers == null) {
        break missingId;
      }

      id = R.id.reminders;
      SettingsSwitchItemView reminders = ViewBindings.findChildViewById(rootView, id);
      if (reminders == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoCalls;
      SettingsSwitchItemView videoCalls = ViewBindings.findChildViewById(rootView, id);
      if (videoCalls == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; another root type throws ClassCastException
      // instead of the missing-ID error.
      return new FragmentNotificationsBinding((CoordinatorLayout) rootView, appBarLayout, back,
          messages, newFollowers, reminders, title, videoCalls);
    }
    // Translates the ID left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
