/*
 * Maps the fragment_onboarding_step_permission layout to typed fields: title and subtitle text, a
 * continue button and three OnboardingItemCheckBoxCompleteView rows named camera, microphone and
 * creatingProfile. Calling inflate creates the views and passes the root to bind. bind resolves
 * the six ids one after another and builds the instance through the private constructor only if
 * none is missing. A missing id ends in a NullPointerException naming that id, so callers never
 * receive a partly filled binding.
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
import co.prirara.lulo.presentation.view.OnboardingItemCheckBoxCompleteView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentOnboardingStepPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type fixes the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnboardingItemCheckBoxCompleteView camera;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final OnboardingItemCheckBoxCompleteView creatingProfile;

  @NonNull
  public final OnboardingItemCheckBoxCompleteView microphone;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Arguments arrive in the order bind finds them, alphabetical by id name, and each is stored
   * unchanged.
   */
  private FragmentOnboardingStepPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardingItemCheckBoxCompleteView camera, @NonNull MaterialButton continueBtn,
      @NonNull OnboardingItemCheckBoxCompleteView creatingProfile,
      @NonNull OnboardingItemCheckBoxCompleteView microphone, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.camera = camera;
    this.continueBtn = continueBtn;
    this.creatingProfile = creatingProfile;
    this.microphone = microphone;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStepPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStepPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's top view. If true were passed,
    // inflate would return parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_onboarding_step_permission, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepPermissionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A break here leaves id pointing at the first view not found.
    missingId: {
      id = R.id.camera;
      OnboardingItemCheckBoxCompleteView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.creatingProfile;
      OnboardingItemCheckBoxCompleteView creatingProfile = ViewBindings.findChildViewById(rootView, id);
      if (creatingProfile == null) {
        break missingId;
      }

      id = R.id.microphone;
      OnboardingItemCheckBoxCompleteView microphone = ViewBindings.findChildViewById(rootView, id);
      if (microphone == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentOnboardingStepPermissionBinding((ConstraintLayout) rootView, camera,
          continueBtn, creatingProfile, microphone, subtitle, title);
    }
    // Example: a layout lacking microphone gets past camera, continueBtn and creatingProfile, then
    // breaks with id equal to R.id.microphone, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
