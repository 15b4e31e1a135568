/*
 * Renders billing SkuDetails as shop cards in a RecyclerView and reports the tapped SkuDetails
 * through the constructor callback. The caller fills the public items list and must notify the
 * adapter itself, because nothing here signals changes. Each holder stores the last bound
 * SkuDetails, so its click listener, set once at creation, sends the item currently shown. bind
 * switches on the sku string. A fixed set of coin packs plus vip_club get a count, image, sale
 * badge, label and price, and any other sku makes bind throw.
 */
package co.prirara.lulo.presentation.adapter.vip

import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.App
import co.prirara.lulo.R
import co.prirara.lulo.databinding.ItemShopBinding
import co.prirara.lulo.extension.getDpToPx
import co.prirara.lulo.presentation.span.ForegroundGradientSpan
import com.android.billingclient.api.SkuDetails
import java.text.NumberFormat

class ShopAdapter(
    private val onFeatureClicked: (SkuDetails) -> Unit
) : RecyclerView.Adapter<ShopAdapter.FeatureViewHolder>() {

    /**
     * The caller changes this list directly. Positions index into it, so every change must be
     * followed by the matching notify call, or RecyclerView can read a stale size.
     */
    val items: MutableList<SkuDetails> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemShopBinding.inflate(inflater, parent, false)
        return FeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class FeatureViewHolder(
        private val binding: ItemShopBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder for the default locale, so 1050 can render as "1,050" under US
         * English. Keeping it as a field means it is not rebuilt on each bind.
         */
        private val coinsCountFormatter = NumberFormat.getInstance()
        /**
         * Stays null until the first bind, so a tap before then does nothing.
         */
        private var skuDetails: SkuDetails? = null

        init {
            binding.root.setOnClickListener {
                // The field is read when the tap happens, so a recycled holder reports whatever
                // item it was most recently bound to.
                skuDetails?.let(onFeatureClicked)
            }
        }

        /**
         * A null item clears the stored SkuDetails but leaves the views as the previous bind left
         * them. For a non-null item the steps run in this order. Because initCoinsCount throws on
         * an unknown sku, the background and label are already updated when it throws, and the
         * later steps are not.
         */
        fun bind(item: SkuDetails?) {
            skuDetails = item
            if (item != null) {
                initBackground(item)
                initLabel(item)
                initCoinsCount(item)
                initImages(item)
                initSale(item)
                initPrice(item)
            }
        }

        private fun initBackground(skuDetails: SkuDetails) {
            val drawable = when (skuDetails.sku) {
                else -> ContextCompat.getDrawable(
                    App.instance(),
                    R.drawable.shop_feature_white_bg
                )
            }
            binding.root.background = drawable
        }

        private fun initPrice(skuDetails: SkuDetails) {
            when (skuDetails.sku) {
                "vip_club" -> {
                    // Only the subscription gets a per-period suffix: the store's formatted price,
                    // a slash, then the month string.
                    binding.price.text =
                        "${skuDetails.price}/${App.instance().getString(R.string.client_text_lulo_month_1329140709_292)}"
                }
                else -> {
                    binding.price.text = skuDetails.price
                }
            }
        }

        private fun initSale(skuDetails: SkuDetails) {
            // Each badge text is a fixed literal, not computed from prices. coins_150 and vip_club
            // reach else and hide the badge, which also clears a badge left on a recycled holder.
            when (skuDetails.sku) {
                "coins_300" -> {
                    binding.sale.visibility = View.VISIBLE
                    binding.sale.text = "75% OFF"
                }
                "coins_650" -> {
                    binding.sale.visibility = View.VISIBLE
                    binding.sale.text = "15% OFF"
                }
                "coins_1050" -> {
                    binding.sale.visibility = View.VISIBLE
                    binding.sale.text = "20% OFF"
                }
                "coins_2550" -> {
                    binding.sale.visibility = View.VISIBLE
                    binding.sale.text = "25% OFF"
                }
                "coins_7050" -> {
                    binding.sale.visibility = View.VISIBLE
                    binding.sale.text = "30% OFF"
                }
                "coins_11000" -> {
                    binding.sale.visibility = View.VISIBLE
                    binding.sale.text = "35% OFF"
                }
                "coins_30000" -> {
                    binding.sale.visibility = View.VISIBLE
                    binding.sale.text = "40% OFF"
                }
                else -> binding.sale.visibility = View.GONE
            }
        }

        private fun initImages(skuDetails: SkuDetails) {
            // vip_club reuses the 1200-coin artwork, which matches the count initCoinsCount shows
            // for it. When called from bind, the else branch is never reached, because
            // initCoinsCount runs first and throws for the same unknown skus.
            val coinsImageResId = when (skuDetails.sku) {
                "coins_150" -> R.drawable.ic_coins_150
                "coins_300" -> R.drawable.ic_coins_300
                "coins_650" -> R.drawable.ic_coins_650
                "coins_1050" -> R.drawable.ic_coins_1050
                "coins_2550" -> R.drawable.ic_coins_2550
                "coins_7050" -> R.drawable.ic_coins_7050
                "coins_11000" -> R.drawable.ic_coins_11000
                "coins_30000" -> R.drawable.ic_coins_30000
                "vip_club" -> R.drawable.ic_coins_1200
                else -> throw IllegalStateException("Can't define image for ${skuDetails.sku}")
            }
            binding.imageCoins.setImageResource(coinsImageResId)

            // Setting GONE for every sku except vip_club also resets a holder that was recycled
            // from the vip card.
            when (skuDetails.sku) {
                "vip_club" -> {
                    binding.image.visibility = View.VISIBLE
                }
                else -> {
                    binding.image.visibility = View.GONE
                }
            }
        }

        private fun initCoinsCount(skuDetails: SkuDetails) {
            val coinsCount = when (skuDetails.sku) {
                "coins_150" -> "150"
                "coins_300" -> "300"
                "coins_650" -> "650"
                "coins_1050" -> "1050"
                "coins_2550" -> "2550"
                "coins_7050" -> "7050"
                "coins_11000" -> "11000"
                "coins_30000" -> "30000"
                "vip_club" -> "1200"
                else -> throw IllegalStateException("Can't define coins count for ${skuDetails.sku}")
            }
            binding.coinsCount.text = coinsCountFormatter.format(coinsCount.toDouble())


            val coinsCountColorId = when (skuDetails.sku) {
                else -> R.color.black
            }

            val color = ContextCompat.getColor(App.instance(), coinsCountColorId)
            binding.coinsCount.setTextColor(color)
        }

        private fun initLabel(skuDetails: SkuDetails) {
            // coins_2550 and coins_30000 share the white-on-gradient style with different text.
            // vip_club uses a black background, a gradient span and a crown icon. Every other sku
            // hides the label.
            when (skuDetails.sku) {
                "coins_2550" -> {
                    binding.label.visibility = View.VISIBLE
                    binding.label.setTextColor(
                        ContextCompat.getColor(App.instance(), R.color.white)
                    )
                    binding.label.background =
                        ContextCompat.getDrawable(
                            App.instance(),
                            R.drawable.shop_feature_label_gradient_bg
                        )
                    binding.label.text =
                        App.instance().getString(R.string.client_text_lulo_popular_1329140709_4)
                }
                "coins_30000" -> {
                    binding.label.visibility = View.VISIBLE
                    binding.label.setTextColor(
                        ContextCompat.getColor(App.instance(), R.color.white)
                    )
                    binding.label.background =
                        ContextCompat.getDrawable(
                            App.instance(),
                            R.drawable.shop_feature_label_gradient_bg
                        )
                    binding.label.text =
                        App.instance().getString(R.string.client_text_lulo_best_1329140709_290)
                }
                "vip_club" -> {
                    binding.label.visibility = View.VISIBLE
                    binding.label.background =
                        ContextCompat.getDrawable(
                            App.instance(),
                            R.drawable.shop_feature_label_black_bg
                        )
                    val label =
                        App.instance()
                            .getString(R.string.client_text_lulo_vip_1329140709_291)
                    binding.label.setTextColor(
                        ContextCompat.getColor(App.instance(), R.color.white)
                    )
                    // The span runs from 0 to the label's length. It receives the label text, the
                    // current text size and the two gradient colors.
                    val spannableString = SpannableString(label)
                    spannableString.setSpan(
                        ForegroundGradientSpan(
                            label, binding.label.textSize.toFloat(),
                            ContextCompat.getColor(App.instance(), R.color.gradient_yellow_start),
                            ContextCompat.getColor(App.instance(), R.color.gradient_yellow_end)
                        ),
                        0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.label.text = spannableString
                    // Places ic_crown on the left at its intrinsic size, with no top, right or
                    // bottom drawables.
                    binding.label.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_crown,
                        0,
                        0,
                        0
                    )
                    // The gap between the crown and the text is whatever getDpToPx returns for 4.
                    binding.label.compoundDrawablePadding = getDpToPx(4)
                }
                else -> binding.label.visibility = View.GONE
            }
        }
    }
}
