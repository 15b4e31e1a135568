package co.prirara.lulo.presentation.adapter.vip

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.prirara.lulo.extension.freshCopy

class VipFeatureAdapter(
    fragment: Fragment,
    private val features: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = features.size

    /**
     * This builds a new fragment of the class of the one passed in, with a copy of its arguments,
     * per call.
     */
    override fun createFragment(position: Int) = features[position].freshCopy()
}
