/*
 * Binds R.layout.fragment_onboarding_step_birthday, whose root is a ConstraintLayout, to four
 * typed fields: a BirthDateInputView, a MaterialButton and two MaterialTextViews. bind looks them
 * up in field order and either builds the binding with all four set or throws a
 * NullPointerException naming the first missing ID. Both inflate overloads end in bind.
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
import co.prirara.lulo.presentation.view.BirthDateInputView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentOnboardingStepBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BirthDateInputView birthDateInputView;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so every instance comes from bind with non-null arguments.
   */
  private FragmentOnboardingStepBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BirthDateInputView birthDateInputView, @NonNull MaterialButton continueBtn,
      @NonNull MaterialTextView label, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.birthDateInputView = birthDateInputView;
    this.continueBtn = continueBtn;
    this.label = label;
    this.title = title;
  }

  /**
   * Returns the root typed as ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStepBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStepBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies LayoutParams only. Attaching is deferred to addView so that
    // bind receives the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_step_birthday, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepBirthdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error path report exactly which view was absent;
      // for example, it reports R.id.label when birthDateInputView and continueBtn were found but
      // label was not.
      id = R.id.birthDateInputView;
      BirthDateInputView birthDateInputView = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInputView == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; passing a root of a
      // different type to bind throws ClassCastException.
      return new FragmentOnboardingStepBirthdayBinding((ConstraintLayout) rootView,
          birthDateInputView, continueBtn, label, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
