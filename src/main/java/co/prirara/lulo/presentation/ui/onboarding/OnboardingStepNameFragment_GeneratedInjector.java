/*
 * Declares one method that takes an OnboardingStepNameFragment for injection.
 */
package co.prirara.lulo.presentation.ui.onboarding;

public interface OnboardingStepNameFragment_GeneratedInjector {
  void injectOnboardingStepNameFragment(OnboardingStepNameFragment onboardingStepNameFragment);
}
