/*
 * Declares a suspend lambda type: it extends SuspendLambda, passing 0 to its constructor, and
 * implements Function2 so it can be called with a scope and a continuation. The DebugMetadata
 * annotation names the source file, class and method that Kotlin coroutine debugging and stack
 * traces show for it.
 */
package app.products.domain;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ro.ixnenia.bringo.products.domain.ProductComputedPricingUseCase$doWork$2", f = "ProductComputedPricingUseCase.kt", l = 19, m = "invokeSuspend", v = 1)
public final class ProductPricingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    protected ProductPricingSuspendLambda() {
        super(0);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        throw null;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        throw null;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        throw null;
    }
}
