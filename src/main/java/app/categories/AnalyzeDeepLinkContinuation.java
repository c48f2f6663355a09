/*
 * Holds the suspended state of CategoryDeepLinkResolver.analyzeDeepLink: the deep link, tracker, a
 * saved int, the last result and the resume label. On resume, invokeSuspend stores the result,
 * marks the label and calls analyzeDeepLink again with this object.
 */
package app.categories;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.loading.data.DeepLinkData;

import app.stores.data.StoreInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ro.ixnenia.bringo.categories.CategoriesInteractorImpl", f = "CategoriesInteractorImpl.kt", l = {24, 27, 32}, m = "analyzeDeepLink", v = 1)
public final class AnalyzeDeepLinkContinuation extends ContinuationImpl {
    public DeepLinkData deepLink;
    public StoreInfo tracker;
    public int savedValue;
    public Object result;
    public int label;

    public final CategoryDeepLinkResolver interactor;

    public AnalyzeDeepLinkContinuation(CategoryDeepLinkResolver categoryDeepLinkResolver, ContinuationImpl continuation) {
        super(continuation);
        this.interactor = categoryDeepLinkResolver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that the call is a
        // resumption, so the callee can recognise and reuse this continuation.
        this.label |= 0x80000000;
        return this.interactor.analyzeDeepLink(null, this);
    }
}
