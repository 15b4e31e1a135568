package co.prirara.lulo.presentation.adapter.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingAdapter(
    fragment: Fragment, private val steps: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return steps.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the same prebuilt fragment for a position, so each step fragment is attached
        // only once; position must be below steps.size.
        return steps[position]
    }
}
