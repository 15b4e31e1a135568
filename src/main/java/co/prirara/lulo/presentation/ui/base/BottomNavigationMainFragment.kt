/*
 * Subclasses fade through on entry: after the base setup, onCreate sets a MaterialFadeThrough
 * enter transition, and BaseFragment's binding handling stays the same.
 */
package co.prirara.lulo.presentation.ui.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.google.android.material.transition.MaterialFadeThrough

abstract class BottomNavigationMainFragment<B: ViewBinding> : BaseFragment<B>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
    }

}
