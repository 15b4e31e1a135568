/*
 * Declares one method that takes an OnboardingFragment for injection.
 */
package co.prirara.lulo.presentation.ui.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
