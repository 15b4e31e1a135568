package co.prirara.lulo.presentation.adapter.vip

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VipFeatureAdapter(
    fragment: Fragment,
    private val features: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = features.size

    /**
     * This returns the same fragment instances that were passed in, rather than creating new ones
     * per call.
     */
    override fun createFragment(position: Int) = features[position]
}
