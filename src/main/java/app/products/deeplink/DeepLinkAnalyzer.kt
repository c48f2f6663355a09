/*
 * Contract for resolving a product deep link to a route Uri and for turning variant JSON into a
 * pricing function.
 */
package app.products.deeplink

import android.net.Uri

import org.json.JSONObject

import products.ComputedPricing

import ro.ixnenia.bringo.loading.data.DeepLinkData

/**
 * Both methods suspend.
 */
interface DeepLinkAnalyzer {
    suspend fun analyzeProduct(product: DeepLinkData.Product): Uri?

    suspend fun parseDeepLink(json: JSONObject, flag: Boolean): (Boolean, Boolean) -> ComputedPricing?
}
