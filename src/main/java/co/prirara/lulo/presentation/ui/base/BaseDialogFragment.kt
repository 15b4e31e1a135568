/*
 * Base dialog that inflates the subclass binding in onCreateDialog, before super builds the
 * Dialog. It also gives subclasses a main-thread coroutine scope that ends on dismiss or on view
 * destruction. Both ViewModels are activity-scoped and shared with the host.
 */
package co.prirara.lulo.presentation.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import co.prirara.lulo.presentation.viewmodel.AnalyticsViewModel
import co.prirara.lulo.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BaseDialogFragment<B: ViewBinding> : DialogFragment() {
    private var _binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: B
        get() = _binding!! as B

    /**
     * This passes the same activity owner producer that analyticsViewModel uses, in positional
     * form.
     */
    protected val mainViewModel: MainViewModel by viewModels({ requireActivity() })

    protected val analyticsViewModel: AnalyticsViewModel by viewModels (
        ownerProducer = { requireActivity() }
    )

    /**
     * Scope tied to the dialog lifecycle.
     * Cancelled in onDismiss and in onDestroyView.
     */
    protected lateinit var dialogScope: CoroutineScope

    abstract fun getViewBinding(inflater: LayoutInflater): B

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A new scope is made each time the dialog is created. Main.immediate runs launched work
        // at once when the caller is already on the main thread. The CoroutineScope factory adds
        // its own Job, so cancel works.
        dialogScope = CoroutineScope(Dispatchers.Main.immediate)

        val inflater = LayoutInflater.from(requireContext())
        // The inflater gets no parent container, so the binding root's layout params are not
        // resolved against a parent.
        _binding = getViewBinding(inflater)

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This scope is cancelled here and again in onDestroyView. The second call does nothing,
        // because a cancelled Job ignores later cancel calls.
        dialogScope.cancel()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        dialogScope.cancel()
        _binding = null
        super.onDestroyView()
    }

}
