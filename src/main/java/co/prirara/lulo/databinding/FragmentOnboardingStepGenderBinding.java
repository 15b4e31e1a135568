/*
 * Gives typed, non-null access to the views of the fragment_onboarding_step_gender layout. That is
 * a continue button plus two parallel groups, one prefixed iAm and one prefixed interested, each
 * with a label, a SelectHelper and a female and a male OnboardingGenderSelectorView. Either
 * inflate overload inflates the layout and hands its root to bind, which finds all nine children
 * by id in a fixed order and only then calls the private constructor. Because bind throws on the
 * first id it cannot find, an instance either holds every view or is never built.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.helper.SelectHelper;
import co.prirara.lulo.presentation.view.gender.OnboardingGenderSelectorView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentOnboardingStepGenderBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts to ConstraintLayout, so a layout whose top element is
   * another type fails there with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final OnboardingGenderSelectorView iAmGenderSelectorFemale;

  @NonNull
  public final OnboardingGenderSelectorView iAmGenderSelectorMale;

  @NonNull
  public final MaterialTextView iAmLabel;

  @NonNull
  public final SelectHelper iAmSelectHelper;

  @NonNull
  public final OnboardingGenderSelectorView interestedGenderSelectorFemale;

  @NonNull
  public final OnboardingGenderSelectorView interestedGenderSelectorMale;

  @NonNull
  public final MaterialTextView interestedLabel;

  @NonNull
  public final SelectHelper interestedSelectHelper;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; every field is final and set once here.
   */
  private FragmentOnboardingStepGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueBtn,
      @NonNull OnboardingGenderSelectorView iAmGenderSelectorFemale,
      @NonNull OnboardingGenderSelectorView iAmGenderSelectorMale,
      @NonNull MaterialTextView iAmLabel, @NonNull SelectHelper iAmSelectHelper,
      @NonNull OnboardingGenderSelectorView interestedGenderSelectorFemale,
      @NonNull OnboardingGenderSelectorView interestedGenderSelectorMale,
      @NonNull MaterialTextView interestedLabel,
      @NonNull SelectHelper interestedSelectHelper) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.iAmGenderSelectorFemale = iAmGenderSelectorFemale;
    this.iAmGenderSelectorMale = iAmGenderSelectorMale;
    this.iAmLabel = iAmLabel;
    this.iAmSelectHelper = iAmSelectHelper;
    this.interestedGenderSelectorFemale = interestedGenderSelectorFemale;
    this.interestedGenderSelectorMale = interestedGenderSelectorMale;
    this.interestedLabel = interestedLabel;
    this.interestedSelectHelper = interestedSelectHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStepGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and its own layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStepGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; attaching is done by hand below, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.fragment_onboarding_step_gender, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepGenderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.iAmGenderSelectorFemale;
      OnboardingGenderSelectorView iAmGenderSelectorFemale = ViewBindings.findChildViewById(rootView, id);
      if (iAmGenderSelectorFemale == null) {
        break missingId;
      }

      id = R.id.iAmGenderSelectorMale;
      OnboardingGenderSelectorView iAmGenderSelectorMale = ViewBindings.findChildViewById(rootView, id);
      if (iAmGenderSelectorMale == null) {
        break missingId;
      }

      id = R.id.iAmLabel;
      MaterialTextView iAmLabel = ViewBindings.findChildViewById(rootView, id);
      if (iAmLabel == null) {
        break missingId;
      }

      id = R.id.iAmSelectHelper;
      SelectHelper iAmSelectHelper = ViewBindings.findChildViewById(rootView, id);
      if (iAmSelectHelper == null) {
        break missingId;
      }

      id = R.id.interestedGenderSelectorFemale;
      OnboardingGenderSelectorView interestedGenderSelectorFemale = ViewBindings.findChildViewById(rootView, id);
      if (interestedGenderSelectorFemale == null) {
        break missingId;
      }

      id = R.id.interestedGenderSelectorMale;
      OnboardingGenderSelectorView interestedGenderSelectorMale = ViewBindings.findChildViewById(rootView, id);
      if (interestedGenderSelectorMale == null) {
        break missingId;
      }

      id = R.id.interestedLabel;
      MaterialTextView interestedLabel = ViewBindings.findChildViewById(rootView, id);
      if (interestedLabel == null) {
        break missingId;
      }

      id = R.id.interestedSelectHelper;
      SelectHelper interestedSelectHelper = ViewBindings.findChildViewById(rootView, id);
      if (interestedSelectHelper == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new FragmentOnboardingStepGenderBinding((ConstraintLayout) rootView, continueBtn,
          iAmGenderSelectorFemale, iAmGenderSelectorMale, iAmLabel, iAmSelectHelper,
          interestedGenderSelectorFemale, interestedGenderSelectorMale, interestedLabel,
          interestedSelectHelper);
    }
    // Example: if the layout lacks iAmLabel, the four lookups before it succeed, id is left as
    // R.id.iAmLabel, and the message ends with that id's full resource name. Later ids such as
    // interestedLabel are never checked, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
