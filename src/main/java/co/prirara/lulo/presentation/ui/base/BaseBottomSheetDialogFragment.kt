/*
 * Base class for bottom sheets built on view binding. onCreateView inflates the subclass binding
 * with an inflater themed by Theme_Lulo and keeps it until onDestroyView clears it. Both
 * ViewModels are owned by the activity, so the sheet shares them with its host.
 */
package co.prirara.lulo.presentation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import co.prirara.lulo.R
import co.prirara.lulo.presentation.viewmodel.AnalyticsViewModel
import co.prirara.lulo.presentation.viewmodel.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding : ViewBinding? = null
    /**
     * Reading binding before onCreateView or after onDestroyView hits the !! and throws
     * NullPointerException. The cast to B is unchecked because the field is typed ViewBinding.
     */
    @Suppress("UNCHECKED_CAST", "kotlin:S6531")
    val binding : B
        get() = _binding!! as B

    /**
     * Because the activity is the owner, every fragment of that activity gets the same instance.
     * requireActivity runs lazily on first access and throws if the fragment is detached.
     */
    protected val mainViewModel: MainViewModel by viewModels (
        ownerProducer = { requireActivity() }
    )

    protected val analyticsViewModel: AnalyticsViewModel by viewModels (
        ownerProducer = { requireActivity() }
    )

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) : B


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Cloning keeps the inflater's settings, but layouts now resolve theme attributes from
        // Theme_Lulo.
        val themedInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.Theme_Lulo)
        )

        val viewBinding = getViewBinding(themedInflater, container)
        _binding = viewBinding

        return viewBinding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
