/*
 * Holds the suspended state of ProductsInteractorImpl.analyzeDeepLink between resumptions: saved
 * locals of type DeepLinkData, StoreInfo and int, the last result, and a label. When resumed,
 * invokeSuspend stores the result, flags the label and calls analyzeDeepLink again, passing this
 * object.
 */
package app.products.deeplink;

import app.stores.data.StoreInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.loading.data.DeepLinkData;

@DebugMetadata(c="ro.ixnenia.bringo.products.ProductsInteractorImpl", f="ProductsInteractorImpl.kt", l={57, 60, 65}, m="analyzeDeepLink", v=1)
public final class AnalyzeDeepLinkContinuation
extends ContinuationImpl {
    public DeepLinkData L$0;
    public StoreInfo L$1;
    public int I$0;
    public Object result;
    public int label;
    public final ProductsInteractorImpl this$0;

    public AnalyzeDeepLinkContinuation(ProductsInteractorImpl productsInteractorImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = productsInteractorImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // Sets bit 31 and leaves the low bits as they were; e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.analyzeDeepLink(null, this);
    }
}
