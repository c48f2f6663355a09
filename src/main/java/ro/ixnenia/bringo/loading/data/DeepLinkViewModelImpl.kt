/*
 * Turns an incoming deep link into a navigation Uri and publishes it through goToNextScreenFlow.
 * Links arrive either from the AppsFlyer deep link flow collected in init, which checks the
 * decoded value in three passes, or from direct calls to analyze, which parses scheme, host and
 * path into a DeepLinkData. Both routes end in processDeepLinkData, which asks the matching
 * interactor for the target Uri. Results, rejections and a 10-second timeout all write to
 * deepLinkAnalysisCompleteFlow, whose non-null values cancel the timeout and are forwarded.
 * Uri.EMPTY marks a link that yields no specific destination.
 */
package ro.ixnenia.bringo.loading.data

import app.analytics.init.AppsFlyerInitializer
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.campaigns.CampaignsInteractor
import app.categories.CategoryDeepLinkAnalyzer
import com.appsflyer.deeplink.DeepLinkResult
import app.core.errors.ErrorEscalator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import loyalty.interactor.LoyaltyInteractor
import compose.navigation.NavigationManager
import app.cart.OrdersInteractor
import app.deeplink.PaymentDeepLinkHandler
import app.products.deeplink.DeepLinkAnalyzer
import app.stores.impl.StoresInteractor
import util.urlDecode

class DeepLinkViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val storesInteractor: StoresInteractor,
    private val productsInteractor: DeepLinkAnalyzer,
    private val categoriesInteractor: CategoryDeepLinkAnalyzer,
    private val campaignsInteractor: CampaignsInteractor,
    private val ordersInteractor: OrdersInteractor,
    private val loyaltyInteractor: LoyaltyInteractor,
    private val paymentsInteractor: PaymentDeepLinkHandler,
    private var appsFlyerInitializer: AppsFlyerInitializer,
    errorManager: ErrorEscalator,
    navigationManager: NavigationManager
) : DeepLinkViewModel(errorManager, navigationManager) {

    /**
     * Set to true whenever a link from the AppsFlyer flow is accepted, not only deferred ones. The
     * next deferred link is then skipped, and skipping it clears the flag again.
     */
    private var deferredDeepLinkProcessed = false

    /**
     * Shared result channel for both the AppsFlyer path and analyze; null means still pending. As
     * a StateFlow it drops a value equal to the current one, so repeated Uri.EMPTY emissions in a
     * row reach the forwarding collector only once.
     */
    val deepLinkAnalysisCompleteFlow = MutableStateFlow<Uri?>(null)

    /**
     * Receives each distinct non-null result forwarded from deepLinkAnalysisCompleteFlow; starts
     * as null so observers wait.
     */
    override var goToNextScreenFlow: MutableStateFlow<Uri?> = MutableStateFlow(null)

    /**
     * Holds the 10-second fallback so the forwarding collector can cancel it once a result
     * arrives.
     */
    private var onelinkTimeoutJob: Job? = null

    init {
        if ("shop.onelink.example".isNotBlank()) {
            viewModelScope.launch {
                // cancellable() checks for cancellation between items, so collection stops when
                // viewModelScope is cleared.
                appsFlyerInitializer.deepLinkFlow.cancellable().collect {
                    when (it.status) {
                        DeepLinkResult.Status.FOUND -> {
                            // A FOUND result without a deep link emits nothing; the timeout then
                            // supplies Uri.EMPTY.
                            val deepLink = it.deepLink ?: return@collect
                            val isDeferred = deepLink.isDeferred

                            // A deferred deep link that was already processed by this instance is not processed again.
                            if (isDeferred == true && deferredDeepLinkProcessed) {
                                // Clearing the flag lets the next deferred link through. Uri.EMPTY
                                // still completes the analysis so navigation continues.
                                deferredDeepLinkProcessed = false
                                viewModelScope.launch {
                                    deepLinkAnalysisCompleteFlow.emit(Uri.EMPTY)
                                }
                                return@collect
                            }

                            // First pass: only an absolute link is accepted, either with the app
                            // scheme and one of its three hosts or with http(s) on an accepted
                            // host, and it is handed to analyze. Decoding or parsing failures give
                            // null and fall through to the next pass.
                            var uri = runCatching {
                                deepLink.deepLinkValue?.urlDecode()?.let { Uri.parse(it) }
                            }.getOrNull()

                            if (uri != null) {
                                if (!uri.isAbsolute) {
                                    uri = null
                                }
                            }

                            if (uri != null) {
                                when (uri.scheme) {
                                    "shopapp" -> {
                                        val host = uri.host
                                        if (host !in listOf("gotoapp", "loyalty", "evrevel")) {
                                            uri = null
                                        }
                                    }

                                    "http", "https" -> {
                                        val host = uri.host
                                        if (host !in listOf("shop.example", "www.shop.example") && host?.matches(".*\\.".toRegex()) != true) {
                                            uri = null
                                        }
                                    }

                                    else -> {
                                        uri = null
                                    }
                                }
                            }

                            if (uri != null) {
                                deferredDeepLinkProcessed = true
                                // analyze emits its own result, so nothing is emitted here.
                                analyze(uri)
                                return@collect
                            }

                            uri = runCatching {
                                deepLink.deepLinkValue?.urlDecode()?.let { Uri.parse(it) }
                            }.getOrNull()

                            if (uri != null) {
                                if (!uri.isAbsolute || uri.scheme != "shopapp" || uri.host != "onelink") {
                                    uri = null
                                }
                            }

                            if (uri != null) {
                                deferredDeepLinkProcessed = true

                                // If extractDeeplinkData returns null, nothing is emitted and only
                                // the timeout ends the wait.
                                extractDeeplinkData(uri)?.let { deepLinkData ->
                                    viewModelScope.launch {
                                        val navigationUri = processDeepLinkData(deepLinkData)
                                        deepLinkAnalysisCompleteFlow.emit(navigationUri)
                                    }
                                }
                                return@collect
                            }

                            uri = runCatching {
                                deepLink.deepLinkValue?.urlDecode()?.let { Uri.parse(it) }
                            }.getOrNull()

                            if (uri != null) {
                                if (uri.isRelative) {
                                    uri = runCatching { Uri.parse("shopapp://gotoapp?$uri") }.getOrNull()
                                } else {
                                    uri = null
                                }
                            }

                            // If this pass also rejects the value, the FOUND branch ends with no
                            // emission and the timeout takes over.
                            if (uri != null) {
                                deferredDeepLinkProcessed = true

                                extractDeeplinkData(uri)?.let { deepLinkData ->
                                    viewModelScope.launch {
                                        val navigationUri = processDeepLinkData(deepLinkData)
                                        deepLinkAnalysisCompleteFlow.emit(navigationUri)
                                    }
                                }

                                return@collect
                            }
                        }

                        // NOT_FOUND and ERROR both resolve to Uri.EMPTY at once instead of waiting
                        // for the timeout.
                        DeepLinkResult.Status.NOT_FOUND -> {
                            deepLinkAnalysisCompleteFlow.value = Uri.EMPTY
                        }

                        DeepLinkResult.Status.ERROR -> {
                            deepLinkAnalysisCompleteFlow.emit(Uri.EMPTY)
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            // filterNotNull skips the initial null. Each result cancels a still-running timeout
            // before being forwarded, so once a result arrives first, the timeout never fires.
            deepLinkAnalysisCompleteFlow.filterNotNull().collect {
                onelinkTimeoutJob?.takeIf { job -> job.isActive }?.cancel()
                goToNextScreenFlow.emit(it)
            }
        }

        // Falls back to an empty result when no deep link arrives in time
        onelinkTimeoutJob = viewModelScope.launch {
            delay(TimeUnit.SECONDS.toMillis(10))

            if (loggerReady) logger.forTag("DeepLinkViewModel").logDebug("Deep Link Timeout")
            // Reaching this point means no result arrived within ten seconds; this Uri.EMPTY is
            // forwarded like any other result.
            deepLinkAnalysisCompleteFlow.emit(Uri.EMPTY)
        }
    }

    /**
     * getQueryParameter throws UnsupportedOperationException on non-hierarchical URIs; runCatching
     * turns that, and any other failure, into null.
     */
    private fun Uri.safeQueryParameter(key: String): String? = runCatching {
        getQueryParameter(key)
    }.getOrNull()

    /**
     * A first path segment of benefits yields Benefits with the page parameter, no path yields a
     * type chosen from query parameters, and any other path yields null. The query precedence is
     * product, then category, then vendor, then campaign, so
     * vendorCode=v&productCode=p&categorySlug=c gives Product.ByCode(v, p).
     */
    internal fun extractDeeplinkData(uri: Uri): DeepLinkData? =
        when (uri.pathSegments.getOrNull(0)) {
            "benefits" -> {
                DeepLinkData.Benefits(uri.safeQueryParameter("page"))
            }

            null -> {
                val vendorCode = uri.safeQueryParameter("vendorCode")
                val productCode = uri.safeQueryParameter("productCode")
                val categorySlug = uri.safeQueryParameter("categorySlug")
                val campaignSlug = uri.safeQueryParameter("campaignSlug")
                val selectTab = uri.safeQueryParameter("selectTab")

                when {
                    !vendorCode.isNullOrBlank() && !productCode.isNullOrBlank() -> {
                        DeepLinkData.Product.ByCode(
                            vendorCode = vendorCode,
                            productCode = productCode
                        )
                    }

                    !vendorCode.isNullOrBlank() && !categorySlug.isNullOrBlank() -> {
                        DeepLinkData.Category(
                            vendorCode = vendorCode,
                            categorySlug = categorySlug
                        )
                    }

                    // A vendor alone opens the store; a missing selectTab becomes an empty string.
                    !vendorCode.isNullOrBlank() -> {
                        DeepLinkData.Vendor(
                            vendorCode = vendorCode,
                            selectTab = selectTab ?: ""
                        )
                    }

                    // Campaign is chosen only when no non-blank vendorCode is present.
                    !campaignSlug.isNullOrBlank() -> {
                        DeepLinkData.Campaign(campaignSlug = campaignSlug)
                    }

                    else -> null
                }
            }

            else -> null
        }

    /**
     * Dispatches to the interactor that owns each link type and suspends until it answers. App and
     * any unlisted type yield null, and a null from any branch becomes Uri.EMPTY, so the caller
     * always gets a non-null Uri.
     */
    internal suspend fun processDeepLinkData(deepLinkData: DeepLinkData): Uri {
        return when (deepLinkData) {
            is DeepLinkData.App,
            -> null

            is DeepLinkData.Benefits -> loyaltyInteractor.resolveDeepLink(deepLinkData)
            is DeepLinkData.Loyalty -> loyaltyInteractor.resolveDeepLink(deepLinkData)
            is DeepLinkData.Product.ByCode -> productsInteractor.analyzeProduct(deepLinkData)
            is DeepLinkData.Vendor -> storesInteractor.analyzeDeepLink(deepLinkData)
            is DeepLinkData.Category -> categoriesInteractor.analyzeDeepLink(deepLinkData)
            is DeepLinkData.Campaign -> campaignsInteractor.analyzeDeepLink(deepLinkData)
            is DeepLinkData.Voucher -> loyaltyInteractor.resolveDeepLink(deepLinkData)
            is DeepLinkData.EvreVel -> ordersInteractor.analyzeDeepLink(deepLinkData)
            is DeepLinkData.OnlinePaymentResponse -> paymentsInteractor.analyzeDeepLink(deepLinkData)
            else -> null
        } ?: Uri.EMPTY
    }

    /**
     * Parses a direct link into DeepLinkData and emits the interactor result asynchronously. A
     * link with a rejected scheme, host or section emits Uri.EMPTY instead.
     */
    override fun analyze(inputUri: Uri?) {
        if (inputUri?.host == "shop.onelink.example") {
            // Onelink links are left to the AppsFlyer deep link flow
            return
        }

        val deepLinkData: DeepLinkData
        val section: String?
        val index: Int

        // Null input fails every scheme check below and ends in emitEmpty.
        val segments = inputUri?.pathSegments

        when {
            inputUri?.scheme == "shopapp" -> {
                section = when (inputUri.host) {
                    "gotoapp" -> "app"
                    "loyalty" -> "loyalty"
                    "benefits" -> "benefits"
                    "evrevel" -> "evrevel"
                    else -> null.also {
                        emitEmpty()
                        return
                    }
                }
                // With the app scheme the section is the host, so index -1 makes index+1 point at
                // the first path segment.
                index = -1
            }

            inputUri?.scheme == "http" || inputUri?.scheme == "https" -> {
                val host = inputUri?.host
                if ((host !in listOf("shop.example", "www.shop.example") && host?.matches(".*\\.".toRegex()) != true)) return emitEmpty()
                index = 0
                section = when (segments?.getOrNull(0)) {
                    "gotoapp" -> "app"

                    "public" -> when (segments?.joinToString("/").orEmpty().contains("online-payment/response")) {
                        true -> "online_payment_response"
                        false -> "app"
                    }

                    "loyalty" -> "loyalty"
                    "evrevel" -> "evrevel"
                    "voucher" -> "voucher"
                    else -> null.also {
                        emitEmpty()
                        return
                    }
                }
            }

            else -> {
                emitEmpty()
                return
            }
        }

        // Returns the lowercased segment, or null past the end, so vendor codes taken from the
        // path are lowercased while query values are not.
        val getSegment = { indx: Int -> segments?.getOrNull(index = indx)?.lowercase() }
        val nothingStr = ""

        // A payment response without a non-blank orderID falls back to App.
        deepLinkData = when (section) {
            "online_payment_response" -> inputUri?.getQueryParameter("orderID")?.takeIf { it.isNotBlank() }?.let { orderId ->
                DeepLinkData.OnlinePaymentResponse(url = inputUri.toString(), paymentExternalId = orderId)
            } ?: DeepLinkData.App

            "app" -> {
                val vendorCode = getSegment(index+1).takeIf { it != "campaign" }
                val code = if (getSegment(index+2) == "product") inputUri?.getQueryParameter("code") else null
                val slug = if (getSegment(index+2) == "category") inputUri?.getQueryParameter("slug") else null
                val campaignSlug = if (getSegment(index+1) == "campaign") inputUri?.getQueryParameter("slug") else null
                // selectTab is read only when a non-campaign segment follows the section.
                val selectTab = if (getSegment(index+1).let { it != null && it != "campaign" }) inputUri?.getQueryParameter("selectTab") else null
                when {
                    !vendorCode.isNullOrBlank() && !code.isNullOrBlank() -> DeepLinkData.Product.ByCode(vendorCode, code)
                    !vendorCode.isNullOrBlank() && !slug.isNullOrBlank() -> DeepLinkData.Category(vendorCode, slug)
                    !vendorCode.isNullOrBlank() -> DeepLinkData.Vendor(vendorCode, selectTab ?: nothingStr)
                    !campaignSlug.isNullOrBlank() -> DeepLinkData.Campaign(campaignSlug)
                    else -> DeepLinkData.App
                }
            }

            "loyalty" -> {
                // Only a final segment equal to add counts as an action, and a vendor parameter is
                // also required; otherwise the link just opens the app. The code parameter is
                // trimmed and defaults to empty.
                val action = segments?.lastOrNull()?.takeIf { it == "add" }
                val vendorCode = inputUri?.getQueryParameter("vendor")
                val invitationCode = inputUri?.getQueryParameter("code")?.trim() ?: ""
                when {
                    action.isNullOrBlank() -> DeepLinkData.App
                    vendorCode.isNullOrBlank() -> DeepLinkData.App
                    else -> DeepLinkData.Loyalty(
                        action = action,
                        vendorCode = vendorCode,
                        barcode = invitationCode
                    )
                }
            }

            "voucher" -> {
                // Works like loyalty but needs no vendor: a final add segment is enough, and the
                // code may be empty.
                val action = segments?.lastOrNull()?.takeIf { it == "add" }
                val invitationCode = inputUri?.getQueryParameter("code")?.trim() ?: ""
                when {
                    action.isNullOrBlank() -> DeepLinkData.App
                    else -> DeepLinkData.Voucher(
                        action = action,
                        code = invitationCode
                    )
                }
            }

            "benefits" -> {
                // Benefits links come only through the app scheme, where segment 0 is the first
                // path segment after the host.
                val source = segments?.getOrNull(0)
                DeepLinkData.Benefits(source)
            }
            "evrevel" -> DeepLinkData.EvreVel

            else -> DeepLinkData.App
        }

        // The interactor call suspends, so it runs in viewModelScope and analyze returns before
        // the result is emitted.
        viewModelScope.launch {
            val navigationUri = processDeepLinkData(deepLinkData)
            deepLinkAnalysisCompleteFlow.emit(navigationUri)
        }
    }

    /**
     * Used for each rejected link so the waiting screen moves on without waiting for the timeout.
     */
    private fun emitEmpty() {
        viewModelScope.launch {
            deepLinkAnalysisCompleteFlow.emit(Uri.EMPTY)
        }
    }
}
