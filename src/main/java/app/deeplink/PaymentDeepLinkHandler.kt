package app.deeplink

import android.net.Uri

import ro.ixnenia.bringo.loading.data.DeepLinkData

interface PaymentDeepLinkHandler {
	/**
	 * Suspends; null means there is nothing to open.
	 */
	suspend fun analyzeDeepLink(onlinePaymentResponse: DeepLinkData.OnlinePaymentResponse?): Uri?
}
