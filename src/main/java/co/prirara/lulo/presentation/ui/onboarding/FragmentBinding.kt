package co.prirara.lulo.presentation.ui.onboarding

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import co.prirara.lulo.presentation.ui.base.BaseFragment
import co.prirara.lulo.presentation.viewmodel.onboarding.OnboardingViewModel

/**
 * Base of the onboarding steps: a BaseFragment that shares OnboardingFragment's view model. A step
 * sits in the NavHostFragment inside OnboardingFragment, so that is its parent's parent.
 */
abstract class FragmentBinding<B : ViewBinding> : BaseFragment<B>() {

    /**
     * Resolved on first access; throws IllegalStateException if the step has no grandparent
     * fragment.
     */
    protected val viewModel: OnboardingViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )
}
