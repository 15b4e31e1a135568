/*
 * Shows a dialog with a male and a female card, each with its label and three circle-cropped
 * avatars loaded through Glide, and with the female card shown as selected at first. The close
 * button pops the navigation back stack. The binding's root becomes the content of a Material
 * alert dialog.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.databinding.DialogSelectGenderBinding
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.presentation.helper.SelectHelper
import co.prirara.lulo.presentation.ui.base.BaseDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SelectGenderDialogFragment : BaseDialogFragment<DialogSelectGenderBinding>() {

  override fun getViewBinding(inflater: LayoutInflater): DialogSelectGenderBinding {
    return DialogSelectGenderBinding.inflate(inflater)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    super.onCreateDialog(savedInstanceState)

    binding.close.setOnClickListener {
      findNavController().popBackStack()
    }
    // The male card shows three copies of one drawable and the female card three copies of
    // another, each cropped to a circle.
    binding.male.gender = getString(R.string.client_text_lulo_male_1329140709_19)
    GlideApp.with(this).load(R.drawable.avatar_man).circleCrop().into(binding.male.avatar1)
    GlideApp.with(this).load(R.drawable.avatar_man).circleCrop().into(binding.male.avatar2)
    GlideApp.with(this).load(R.drawable.avatar_man).circleCrop().into(binding.male.avatar3)
    binding.female.gender = getString(R.string.client_text_lulo_female_1329140709_18)
    GlideApp.with(this).load(R.drawable.image).circleCrop().into(binding.female.avatar1)
    GlideApp.with(this).load(R.drawable.image).circleCrop().into(binding.female.avatar2)
    GlideApp.with(this).load(R.drawable.image).circleCrop().into(binding.female.avatar3)
    // The female card starts as the selected one whenever the dialog is created.
    binding.female.isSelected = true

    binding.selectHelper.setSelectedChangeListener(object : SelectHelper.OnSelectedChangeListener {
      override fun onSelectedChange(id: Int) {

      }
    })

    // The inflated layout is the whole dialog content; the builder adds no title or buttons.
    return MaterialAlertDialogBuilder(requireContext())
      .setView(binding.root)
      .create()
  }
}
