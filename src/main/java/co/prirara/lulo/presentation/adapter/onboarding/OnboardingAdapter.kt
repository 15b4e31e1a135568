package co.prirara.lulo.presentation.adapter.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.prirara.lulo.extension.freshCopy

class OnboardingAdapter(
    fragment: Fragment, private val steps: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return steps.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back a new instance of the step fragment's class for a position, carrying over its
        // arguments; position must be below steps.size.
        return steps[position].freshCopy()
    }
}
