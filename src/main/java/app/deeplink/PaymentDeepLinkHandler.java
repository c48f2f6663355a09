package app.deeplink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.loading.data.DeepLinkData;

public interface PaymentDeepLinkHandler {

	/**
	 * Suspend-style call: the continuation carries this call's state across suspensions.
	 */
	Comparable analyzeDeepLink(@NotNull DeepLinkData.OnlinePaymentResponse onlinePaymentResponse, @NotNull ContinuationImpl continuation);
}
