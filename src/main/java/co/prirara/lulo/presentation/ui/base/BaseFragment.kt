/*
 * Base for regular fragments. onCreateView hands inflation to the subclass getViewBinding and
 * keeps the result only while the view exists. It exposes activity-scoped ViewModels, and here
 * analyticsViewModel is public.
 */
package co.prirara.lulo.presentation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import co.prirara.lulo.presentation.viewmodel.AnalyticsViewModel
import co.prirara.lulo.presentation.viewmodel.MainViewModel

abstract class BaseFragment <B: ViewBinding>() : Fragment() {

    private var _binding: ViewBinding? = null
    /**
     * This throws NullPointerException if read outside the window from onCreateView to
     * onDestroyView.
     */
    @Suppress("UNCHECKED_CAST", "kotlin:S6531")
    val binding : B
        get() = _binding!! as B

    protected val mainViewModel: MainViewModel by viewModels ({ requireActivity() })

    val analyticsViewModel: AnalyticsViewModel by viewModels (
        ownerProducer = { requireActivity() }
    )

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val viewBinding =  getViewBinding(inflater, container)
        _binding = viewBinding
        return viewBinding.root

    }

    override fun onDestroyView() {
        // Clearing the field before super drops the reference to the binding as the view is torn
        // down.
        _binding = null
        super.onDestroyView()
    }
}
