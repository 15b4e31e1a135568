/*
 * Shows the blocked-members screen: the base fragment inflates the layout through getViewBinding,
 * then onViewCreated wires the back button and calls the recycler setup, in that order, once the
 * view exists.
 */
package co.prirara.lulo.presentation.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.databinding.FragmentBlockedMembersBinding
import co.prirara.lulo.presentation.ui.base.BaseFragment

class BlockedMembersFragment : BaseFragment<FragmentBlockedMembersBinding>() {

    /**
     * Inflates with attachToRoot false because the fragment framework adds the returned root view
     * to the container itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBlockedMembersBinding =
        FragmentBlockedMembersBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBack()
        initBlockedMembersRecycler()
    }

    private fun initBack() {
        binding.back.setOnClickListener {
            // Pops this destination, returning to whichever screen opened it instead of pushing a
            // new copy.
            findNavController().popBackStack()
        }
    }

    private fun initBlockedMembersRecycler() {
    }
}
