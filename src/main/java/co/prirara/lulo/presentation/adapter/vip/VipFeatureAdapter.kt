package co.prirara.lulo.presentation.adapter.vip

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VipFeatureAdapter(
    fragment: Fragment,
    private val features: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = features.size

    /**
     * This builds a new fragment of the class of the one passed in, with a copy of its arguments,
     * per call.
     */
    override fun createFragment(position: Int): Fragment {
        val feature = features[position]
        val fragment = feature.javaClass.getDeclaredConstructor().newInstance()
        fragment.arguments = feature.arguments?.let { Bundle(it) }
        return fragment
    }
}
