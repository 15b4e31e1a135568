/*
 * Connects to Google Play Billing when its lifecycle owner is created, loads the subscription and
 * coin product details, launches purchases and passes completed ones to the buy use cases.
 * connect() builds the client and starts the connection; on success querySkuDetails publishes a
 * price-sorted list through skus, and on failure or disconnect it retries with a doubling delay.
 * launchPurchaseFlow records the requested sku and type, which the purchase listener later uses to
 * pick the matching purchase, track analytics and choose between the VIP and coins use case, whose
 * statuses go out through buyResult. connect must run before any other call, because the scope and
 * client are only created there.
 */
package co.prirara.lulo

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.PurchaseInAppEvent
import co.prirara.lulo.domain.analytics.event.PurchaseInAppPriceEvent
import co.prirara.lulo.domain.analytics.event.SubscriptionEvent
import co.prirara.lulo.domain.analytics.event.SubscriptionPeriodPriceEvent
import co.prirara.lulo.domain.usecase.BuyCoinsUseCase
import co.prirara.lulo.domain.usecase.BuyVipUseCase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.querySkuDetails
import com.apollographql.apollo.api.Response

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class BillingManager @Inject constructor(
    private val buyVipUseCase: BuyVipUseCase,
    private val buyCoinsUseCase: BuyCoinsUseCase,
) : LifecycleObserver {
    /**
     * Set in connect(), so calling buy or disconnect before ON_CREATE throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingCoroutineScope: CoroutineScope
    private lateinit var billingClient: BillingClient
    /**
     * Retry delay in milliseconds, doubled after each wait and not reset anywhere shown, so
     * successive retries wait 500, 1000, 2000 ms and so on.
     */
    private var exponentialBackoffDelay: Long = 500

    /**
     * replay = 1 keeps the latest list, so late collectors and trackAnalytics' skus.first() get it
     * at once; before the first emission, first() suspends.
     */
    private val _skus = MutableSharedFlow<List<SkuDetails>>(replay = 1)
    val skus: SharedFlow<List<SkuDetails>>
        get() = _skus

    /**
     * No replay or buffer: statuses emitted while nobody collects are dropped.
     */
    private val _buyResult =
        MutableSharedFlow<RequestStatusGraphQL<Response<*>?>>()
    val buyResult: SharedFlow<RequestStatusGraphQL<Response<*>?>>
        get() = _buyResult

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun connect() {
        // Each call, including every retry, replaces the scope and the client with new ones.
        billingCoroutineScope = CoroutineScope(Dispatchers.Main.immediate)

        billingClient = BillingClient.newBuilder(App.instance())
            .setListener(createPurchaseUpdatedListener())
            .enablePendingPurchases()
            .build()
        // The connection result arrives asynchronously in the listener below.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingCoroutineScope.launch { querySkuDetails() }
                } else {
                    // Waits the current delay, doubles it and rebuilds the client; for example,
                    // the first failure waits 500 ms and the second 1000 ms.
                    billingCoroutineScope.launch {
                        delay(exponentialBackoffDelay)
                        exponentialBackoffDelay *= 2
                        connect()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                billingCoroutineScope.launch {
                    delay(exponentialBackoffDelay)
                    exponentialBackoffDelay *= 2
                    connect()
                }
            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnect() {
        billingCoroutineScope.cancel()
        billingClient.endConnection()
    }

    /**
     * Receives the result of every billing flow; only an OK result with a non-null list is
     * handled, so cancellations and errors emit nothing on buyResult.
     */
    private fun createPurchaseUpdatedListener(): PurchasesUpdatedListener {
        return PurchasesUpdatedListener { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                trackAnalytics()

                // Picks the purchase that contains the sku from the latest launchPurchaseFlow; if
                // none matches, nothing is emitted.
                val purchase = list.firstOrNull { requestedSku in it.skus } ?: return@PurchasesUpdatedListener
                billingCoroutineScope.launch {
                    // Collectors first see Loading, then every status the chosen use case flow
                    // emits.
                    _buyResult.emit(RequestStatusGraphQL.Loading)
                    // The type recorded at launch decides the path, not a field of the purchase
                    // itself.
                    if (requestedSkuType == BillingClient.SkuType.SUBS) {
                        _buyResult.emitAll(
                            buyVipUseCase(
                                purchase.purchaseToken,
                                purchase.orderId,
                                purchase.skus.first(),
                            )
                        )
                    } else { // it's inapp purchase, so always consume it
                        val consumeParams = ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()

                        // Consumes the coin purchase so the same product can be bought again; if
                        // consumption is not OK, collectors are left with only the Loading status.
                        val consumePurchaseResult = billingClient.consumePurchase(consumeParams)
                        if (consumePurchaseResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            _buyResult.emitAll(
                                buyCoinsUseCase(
                                    purchase.purchaseToken,
                                    purchase.orderId,
                                    purchase.skus.first()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Written by launchPurchaseFlow and read by the listener and trackAnalytics; only the most
     * recent request is kept.
     */
    private var requestedSku: String? = null
    private var requestedSkuType: String? = null

    private fun trackAnalytics() {
        billingCoroutineScope.launch {
            // Suspends until querySkuDetails has emitted at least once.
            val availableSkuDetails = skus.first()
            availableSkuDetails.firstOrNull { it.sku == requestedSku }?.let { skuDetails ->
                if (skuDetails.type == BillingClient.SkuType.SUBS) {
                    // Converts micros to whole currency units, for example 4_990_000 / 1_000_000 =
                    // 4.99.
                    val priceInEuros = skuDetails.originalPriceAmountMicros.toFloat() / 1_000_000
                    Analytics.track(SubscriptionEvent(priceInEuros))
                    Analytics.track(SubscriptionPeriodPriceEvent(skuDetails.subscriptionPeriod, skuDetails.originalPrice))
                }
                if (skuDetails.type == BillingClient.SkuType.INAPP) {
                    val priceInEurosInApps = skuDetails.originalPriceAmountMicros.toFloat() / 1_000_000
                    Analytics.track(PurchaseInAppEvent(priceInEurosInApps))
                    Analytics.track(PurchaseInAppPriceEvent(skuDetails.originalPrice))
                }
            }
        }
    }

    /**
     * Queries the subscription product and then the coin products on the IO dispatcher, and merges
     * them into one list; a null list from either query counts as empty.
     */
    private suspend fun querySkuDetails() {
        val subsList = listOf(SUBS_LULO_VIP_CLUB_SKU)

        val subsSkuDetailsParams = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(subsList)
            .build()
        val subsSkuDetailsResult = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(subsSkuDetailsParams)
        }

        val list = listOf(
            IN_APP_COINS_150_SKU,
            IN_APP_COINS_300_SKU,
            IN_APP_COINS_650_SKU,
            IN_APP_COINS_1050_SKU,
            IN_APP_COINS_2550_SKU,
            IN_APP_COINS_7050_SKU,
            IN_APP_COINS_11000_SKU,
            IN_APP_COINS_30000_SKU,
        )

        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.INAPP)
            .setSkusList(list)
            .build()
        val skuDetailsResult = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(skuDetailsParams)
        }

        val skuDetails = arrayListOf<SkuDetails>()
        skuDetails.addAll(subsSkuDetailsResult.skuDetailsList?: listOf())
        skuDetails.addAll(skuDetailsResult.skuDetailsList ?: listOf())

        // Sorts ascending by price, so the subscription ends up among the coin packs at its price
        // position rather than first.
        skuDetails.sortBy { it.priceAmountMicros }

        _skus.emit(skuDetails)
    }

    fun buy(activity: Activity, skuDetails: SkuDetails) {
        launchPurchaseFlow(activity, skuDetails, null)
    }

    /**
     * buy() that may replace a subscription: oldPurchaseToken is the purchase token of the
     * subscription that the new one replaces, null for a plain purchase.
     */
    fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails, oldPurchaseToken: String?) {
        // Stored before the flow starts so that the asynchronous listener can match the result to
        // this request.
        requestedSku = skuDetails.sku
        requestedSkuType = skuDetails.type

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
        // Only for a replacement: passes the token of the subscription being replaced.
        oldPurchaseToken?.let {
            billingFlowParams.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldSkuPurchaseToken(it)
                    .build()
            )
        }
        // The purchase outcome arrives later through the PurchasesUpdatedListener, not from this
        // call.
        billingClient.launchBillingFlow(activity, billingFlowParams.build())
    }

    companion object {
        /**
         * Product ids sent to querySkuDetails and matched against SkuDetails.sku and
         * Purchase.skus.
         */
        const val SUBS_LULO_VIP_CLUB_SKU = "vip_club"

        const val IN_APP_COINS_150_SKU = "coins_150"
        const val IN_APP_COINS_300_SKU = "coins_300"
        const val IN_APP_COINS_650_SKU = "coins_650"
        const val IN_APP_COINS_1050_SKU = "coins_1050"
        const val IN_APP_COINS_2550_SKU = "coins_2550"
        const val IN_APP_COINS_7050_SKU = "coins_7050"
        const val IN_APP_COINS_11000_SKU = "coins_11000"
        const val IN_APP_COINS_30000_SKU = "coins_30000"
    }
}
