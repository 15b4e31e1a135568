/*
 * Binds the three child views of the view_onboarding_gender_selector layout to typed fields.
 * inflate puts the layout's views directly into the supplied parent and then calls bind on that
 * parent, which becomes the binding root.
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

import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

public final class ViewOnboardingGenderSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView gender;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconSelected;

  private ViewOnboardingGenderSelectorBinding(@NonNull View rootView,
      @NonNull MaterialTextView gender, @NonNull ImageView icon, @NonNull ImageView iconSelected) {
    this.rootView = rootView;
    this.gender = gender;
    this.icon = icon;
    this.iconSelected = iconSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate, this returns the parent passed in, not a view created from
    // the layout.
    return rootView;
  }

  @NonNull
  public static ViewOnboardingGenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views have nowhere to go without a container, so a null parent is rejected
    // before inflating.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the new views to it. Calling this
    // twice on one parent adds a second set of children next to the first.
    inflater.inflate(R.layout.view_onboarding_gender_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOnboardingGenderSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it holding the missing view's id. It is
    // then turned into a resource name for the exception message. The order is gender, icon,
    // iconSelected.
    missingId: {
      id = R.id.gender;
      MaterialTextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconSelected;
      ImageView iconSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      return new ViewOnboardingGenderSelectorBinding(rootView, gender, icon, iconSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
