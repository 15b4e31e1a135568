package co.prirara.lulo.presentation.adapter.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingAdapter(
    fragment: Fragment, private val steps: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return steps.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back a new instance of the step fragment's class for a position, carrying over its
        // arguments; position must be below steps.size.
        val source = steps[position]
        val fresh = source.javaClass.getDeclaredConstructor().newInstance()
        fresh.arguments = source.arguments?.let { Bundle(it) }
        return fresh
    }
}
