package app.products.deeplink;

import app.orders.mapping.OrderItemMapContinuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import ro.ixnenia.bringo.loading.data.DeepLinkData;

/**
 * Both methods take a continuation and may return the coroutine suspension marker instead of a
 * result.
 */
public interface DeepLinkAnalyzer {
    public Comparable analyzeProduct(@NotNull DeepLinkData.Product product, @NotNull ContinuationImpl continuation);

    public Object parseDeepLink(@NotNull JSONObject json, boolean flag, @NotNull OrderItemMapContinuation continuation);
}
