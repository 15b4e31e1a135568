/*
 * Sets up Hilt injection for the birthday onboarding step, built on FragmentBinding. On the first
 * attach it creates a context wrapper around the host context and this fragment, then injects
 * fields once through the fragment component. componentManager builds that component's manager
 * lazily with double-checked locking. getContext and the layout inflater return wrapped contexts,
 * and this fragment's default view model factory is Hilt's fragment factory with the superclass
 * factory as the fallback.
 */
package co.prirara.lulo.presentation.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import co.prirara.lulo.databinding.FragmentOnboardingStepBirthdayBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the fragment: its context wraps the activity's with the fragment component, and its
 * fields are injected when it is first attached.
 */
public abstract class Hilt_OnboardingStepBirthdayFragment extends FragmentBinding<FragmentOnboardingStepBirthdayBinding> implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach, or on a getContext call while attached, and not replaced afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked fast-path read sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Limits injection to once per instance, even though each onAttach overload calls inject.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because no wrapper exists yet. Later ones must come from that same
    // activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first attach creates the wrapper; a retained fragment keeps it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment gets null here rather than the wrapper it keeps.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this inflater see a context that carries the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so that only one manager is created even under concurrent
        // first calls.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injection, so an injection that throws is not tried again on a
      // later attach.
      injected = true;
      ((OnboardingStepBirthdayFragment_GeneratedInjector) this.generatedComponent()).injectOnboardingStepBirthdayFragment(UnsafeCasts.<OnboardingStepBirthdayFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
