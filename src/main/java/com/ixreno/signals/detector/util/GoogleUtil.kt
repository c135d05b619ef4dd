/*
 * Wraps a Play Billing client for three subscription products. It connects once, checks which
 * subscriptions are owned, and loads product details. Each product's JSON is stored through
 * PreferenceUtil, and display prices are formatted into the price fields. A later purchase arrives
 * in the client listener and goes to handlePurchase, which sets haveSub and acknowledges it.
 * startBuy rebuilds SkuDetails from the stored JSON, so getDetail must have succeeded for a
 * product before it can be bought. initGoogle must run first, because it sets the activity and
 * creates the client that the other methods dereference with !!.
 */
package com.ixreno.signals.detector.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.valrera.mvvm.library.extension.toast
import java.util.ArrayList

class GoogleUtil(@SuppressLint("StaticFieldLeak") private val mContext: Context, val preferenceUtil: PreferenceUtil
) {
    /**
     * Created once by initGoogle and null until then; every method here except getDetail asserts
     * it non-null.
     */
    private var mBillingClient: BillingClient? = null
    /**
     * Set to true by handlePurchase or checkSub when a purchased item matches one of the three
     * ids; nothing in this class sets it back to false.
     */
    private var haveSub = false
    val subId1 = "com.ixreno.signals.detector.wk"
    val subId = "com.ixreno.signals.detector.th"
    val subId2 = "com.ixreno.signals.detector.yr"

    /**
     * Filled by getDetail as currency code followed by amount, and empty until the detail query
     * returns. price1 pairs with subId, price2 with subId1, and price3 with subId2.
     */
    var price1 = ""
    var price1Week: String = ""
    var price2 = ""
    var price2Week: String = ""
    var price3 = ""
    var price3Week: String = ""

    fun isHaveSub() = haveSub
    private lateinit var activity: Activity
    fun initGoogle(mActivity: Activity, listener: () -> Unit) {
        activity = mActivity
        // The client is built only once, so later calls just replace the activity and never call
        // the listener again.
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(mContext).setListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    // Only the first purchase in the update list is passed on.
                    handlePurchase(list[0])
                }
            }.enablePendingPurchases().build()

            if (!mBillingClient!!.isReady) {
                mBillingClient!!.startConnection(object : BillingClientStateListener {
                    override fun onBillingServiceDisconnected() {
                        mContext.toast("谷歌服务不可用")
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // The ownership check runs with an empty callback, while getDetail
                            // loads prices and calls the listener.
                            checkSub { }
                            getDetail(listener)
                        } else {
                            Log.e("TAG", "11112")
                            mContext.toast("谷歌服务不可用")
                        }
                    }
                })
            }
        }
    }

    fun handlePurchase(purchase: Purchase) {


        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // A match between any of the purchase's item ids and one of the three subscriptions
            // marks the user as subscribed.
            if (purchase.skus.any { it == subId || it == subId1 || it == subId2 }) {
                haveSub = true
            }
            // Unacknowledged purchases are acknowledged here, and the result callback is ignored.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                val acknowledgePurchaseResponseListener =
                    AcknowledgePurchaseResponseListener {
                        // The acknowledgement result is not used
                    }
                mBillingClient!!.acknowledgePurchase(
                    acknowledgePurchaseParams.build(),
                    acknowledgePurchaseResponseListener
                )
            }
        }
    }

    fun buy(index: Int) {
        startBuy(index)

    }

    fun startBuy(index: Int) {
        // Index 0 maps to subId, 1 to subId1, 2 to subId2, and any other index falls back to
        // subId1. The subId inside the initializer refers to the property, because the local is
        // not yet in scope there.
        var subId = when (index) {
            0 -> subId
            1 -> subId1
            2 -> subId2
            else -> subId1
        }
        val skuDetail = preferenceUtil.getDetail(subId)
        // With no stored JSON for the id, no billing flow starts and the call does nothing.
        if (!skuDetail.equals("")) {
            val skuDetails = SkuDetails(skuDetail)
            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            // Relies on initGoogle having set both the activity and the client.
            val responseCode: BillingResult = mBillingClient!!.launchBillingFlow(activity, flowParams)
            val billingResponse = responseCode.responseCode
        }
    }

    fun checkSub(listener: () -> Unit) {
        mBillingClient!!.queryPurchasesAsync(BillingClient.SkuType.SUBS) { resultCode, purchase ->
            if (resultCode.responseCode == 0) {
                Log.e("TAG", purchase.toString())
                purchase.forEach { pachases ->
                    if (pachases.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        pachases.skus.forEach {
                            if (it.equals(subId)) {
                                haveSub = true
                            } else if (it.equals(subId1)) {
                                haveSub = true
                            } else if (it.equals(subId2)) {
                                haveSub = true
                            }
                        }
                    }
                }
                // The listener runs only when the query succeeded and haveSub is still false after
                // the scan.
                if (!haveSub) {
                    listener()
                }
            }

        }
    }

    fun getDetail(listener: () -> Unit) {
        // The query runs only while any price is still empty; once all three are set, the listener
        // is called straight away.
        if (price1.equals("") || price2.equals("") || price3.equals("")) {
            val skuList: MutableList<String> = ArrayList()
            skuList.add(subId)
            skuList.add(subId1)
            skuList.add(subId2)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            mBillingClient?.querySkuDetailsAsync(params.build(),
                object : SkuDetailsResponseListener {
                    override fun onSkuDetailsResponse(
                        billingResult: BillingResult,
                        skuDetailsList: MutableList<SkuDetails>?
                    ) {
                        val responseCode = billingResult.responseCode
                        if (responseCode == BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.size > 0) {
                            for (skuDetails in skuDetailsList) {
                                // The raw JSON is stored per id so that startBuy can rebuild
                                // SkuDetails later.
                                preferenceUtil.saveDetail(skuDetails.sku, skuDetails.originalJson)
                                if (skuDetails.sku.equals(subId)) {
                                    // Dividing micros by one million gives the amount, so 12000000
                                    // micros in USD becomes USD12.00.
                                    price1 =
                                        skuDetails.priceCurrencyCode + String.format("%.2f", (skuDetails.priceAmountMicros / 1000000f))
                                    // Dividing by four million turns the same 12000000 micros into
                                    // USD3.00/week.
                                    price1Week =
                                        skuDetails.priceCurrencyCode + String.format("%.2f", (skuDetails.priceAmountMicros / 4000000f)) + "/week"
                                } else if (skuDetails.sku.equals(subId1)) {
                                    price2 =
                                        skuDetails.priceCurrencyCode + String.format("%.2f", (skuDetails.priceAmountMicros / 1000000f))
                                    price2Week =
                                        skuDetails.priceCurrencyCode + String.format("%.2f", (skuDetails.priceAmountMicros / 1000000f)) + "/week"
                                } else if (skuDetails.sku.equals(subId2)) {
                                    price3 =
                                        skuDetails.priceCurrencyCode + String.format("%.2f", (skuDetails.priceAmountMicros / 1000000f))
                                    // Dividing by fifty-two million turns 52000000 micros into
                                    // USD1.00/week, while price3 reads USD52.00.
                                    price3Week =
                                        skuDetails.priceCurrencyCode + String.format("%.2f", (skuDetails.priceAmountMicros / 52000000f)) + "/week"
                                }
                            }
                            // The listener runs once after every returned product is stored, even
                            // if some of the three ids were missing from the list.
                            listener()
                        } else {
                            // On a failed response or an empty list, a toast is shown and the
                            // listener is not called.
                            mContext.toast("请联系管理员")
                        }
                    }
                })
        }else{
            listener()
        }
    }
}
