/*
 * Holds the suspended state of the resolver's analyzeDeepLink call for Kotlin's coroutine
 * machinery: invokeSuspend records the resumed value and re-enters analyzeDeepLink with this
 * object as its continuation.
 */
package app.deeplink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.loading.data.DeepLinkData;

@DebugMetadata(c = "ro.ixnenia.bringo.payments.PaymentsInteractorImpl", f = "PaymentsInteractorImpl.kt", l = {18}, m = "analyzeDeepLink", v = 1)
public final class AnalyzeDeepLinkContinuation extends ContinuationImpl {
	public DeepLinkData.OnlinePaymentResponse onlinePaymentResponse;
	// Set by invokeSuspend before re-entry, so the resumed value reaches analyzeDeepLink through
	// this object.
	public Object result;
	public int label;
	public final PaymentDeepLinkResolver this$0;


	public AnalyzeDeepLinkContinuation(PaymentDeepLinkResolver paymentDeepLinkResolver, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = paymentDeepLinkResolver;
	}

	@Override
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		// the sign bit marks the call as a resumption
		this.label |= Integer.MIN_VALUE;
		return this.this$0.analyzeDeepLink(null, this);
	}
}
