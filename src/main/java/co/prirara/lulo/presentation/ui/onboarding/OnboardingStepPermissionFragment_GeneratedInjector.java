/*
 * Declares one method that takes an OnboardingStepPermissionFragment instance for injection.
 */
package co.prirara.lulo.presentation.ui.onboarding;

public interface OnboardingStepPermissionFragment_GeneratedInjector {
  void injectOnboardingStepPermissionFragment(
      OnboardingStepPermissionFragment onboardingStepPermissionFragment);
}
