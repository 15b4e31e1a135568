/*
 * Shows one of four VIP feature screens, chosen by a Type enum passed in the fragment arguments.
 * onViewCreated reads that value, points the ViewStub at the matching layout, inflates it and
 * binds it with that layout's binding class. It then fills the title and subtitle views. When no
 * Type branch matches, the stub is never inflated and both texts are set to empty strings.
 */
package co.prirara.lulo.presentation.ui.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.prirara.lulo.App
import co.prirara.lulo.R
import co.prirara.lulo.databinding.FragmentVipFeatureBinding
import co.prirara.lulo.databinding.ViewVipFeatureCoinsPerMonthBinding
import co.prirara.lulo.databinding.ViewVipFeatureJoinLuloClubBinding
import co.prirara.lulo.databinding.ViewVipFeatureTopNewUsersBinding
import co.prirara.lulo.databinding.ViewVipFeatureUnlimitedMessagesBinding
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.presentation.transformation.BlurTransformation
import co.prirara.lulo.presentation.ui.base.BaseFragment

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class VipFeatureFragment : BaseFragment<FragmentVipFeatureBinding>() {

    /**
     * The binding is inflated with attachToParent false because the fragment framework adds the
     * returned root view to the container itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVipFeatureBinding {
        return FragmentVipFeatureBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var title = ""
        var subtitle = ""
        // requireArguments throws if the fragment was created without arguments. A missing or
        // non-Type value under this key falls through every branch of the when below.
        val type = requireArguments().getSerializable("VIP_FEATURE_TYPE")
        when (type) {
            Type.LULO_CLUB -> {
                title = getString(R.string.client_text_lulo_join_lulo_club_1329140709_196)
                subtitle = getString(R.string.client_text_lulo_show_off_your_vip_badge_1329140709_197)
                // The layout resource has to be set before inflate. A ViewStub replaces itself on
                // its first inflate, so each created view can inflate it only once.
                binding.vipFeatureStub.setLayoutResource(R.layout.view_vip_feature_join_lulo_club)
                val vipFeatureBinding = ViewVipFeatureJoinLuloClubBinding.bind(
                    binding.vipFeatureStub.inflate()
                )
                GlideApp.with(vipFeatureBinding.avatar).load(R.drawable.image).centerCrop().into(vipFeatureBinding.avatar)
            }
            Type.COINS_PER_MONTH -> {
                title = getString(R.string.client_text_lulo_1200_coins_per_month_1984317900_29)
                subtitle = getString(R.string.client_text_lulo_earn_plenty_of_coins_every_month_1329140709_199)
                binding.vipFeatureStub.setLayoutResource(R.layout.view_vip_feature_coins_per_month)
                val vipFeatureBinding = ViewVipFeatureCoinsPerMonthBinding.bind(
                    binding.vipFeatureStub.inflate()
                )
                // The count is a fixed literal and is not derived from the title string resource
                // above.
                vipFeatureBinding.count.text = "1200"
            }
            Type.TOP_NEW_USERS -> {
                title = getString(R.string.client_text_lulo_top_new_users_1329140709_190)
                subtitle = getString(R.string.client_text_lulo_gain_full_access_to_new_popular_users_1329140709_200)
                binding.vipFeatureStub.setLayoutResource(R.layout.view_vip_feature_top_new_users)
                val vipFeatureBinding = ViewVipFeatureTopNewUsersBinding.bind(
                    binding.vipFeatureStub.inflate()
                )
                // MultiTransformation applies its transformations in the order given, so the image
                // is blurred first and then center-cropped to the avatar bounds.
                GlideApp.with(vipFeatureBinding.avatar).load(R.drawable.image)
                    .transform(MultiTransformation(BlurTransformation(App.instance()), CenterCrop()))
                    .into(vipFeatureBinding.avatar)
            }
            Type.UNLIMITED_MESSAGES -> {
                title = getString(R.string.client_text_lulo_unlimited_messages_1329140709_201)
                subtitle = getString(R.string.client_text_lulo_send_messages_to_anyone_you_want_1329140709_202)
                binding.vipFeatureStub.setLayoutResource(R.layout.view_vip_feature_unlimited_messages)
                val vipFeatureBinding = ViewVipFeatureUnlimitedMessagesBinding.bind(
                    binding.vipFeatureStub.inflate()
                )
                GlideApp.with(vipFeatureBinding.avatar).load(R.drawable.image).centerCrop().into(vipFeatureBinding.avatar)
            }
        }

        // title and subtitle are assigned after the when so that every case, including the
        // unmatched one, goes through a single assignment point.
        binding.title.text = title
        binding.subtitle.text = subtitle
    }

    /**
     * Kotlin enums are Serializable, which lets callers put a value into the arguments Bundle
     * under "VIP_FEATURE_TYPE" for the getSerializable read.
     */
    enum class Type {
        LULO_CLUB,
        COINS_PER_MONTH,
        TOP_NEW_USERS,
        UNLIMITED_MESSAGES
    }
}
