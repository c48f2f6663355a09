/*
 * Coroutine body that, when run, hands a cart id and a text to CartViewModel.setActiveCart, and
 * does nothing if either is null. The coroutine machinery calls create to get a fresh instance
 * bound to a completion, and invoke chains create with invokeSuspend, so each launch runs on its
 * own copy of the three captured values.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.orders.data.CartViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.presentation.CartComposableProviderImpl$provideCartBadge$1$1", f = "CartComposableProviderImpl.kt", l = {}, m = "invokeSuspend", v = 1)
public final class CartBadgeUpdateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String badgeText;
    public final Long cartId;
    public final CartViewModel repository;

    public CartBadgeUpdateJob(String badgeText, Long cartId, CartViewModel repository, kotlin.coroutines.Continuation<? super CartBadgeUpdateJob> continuation) {
        super(2, (kotlin.coroutines.Continuation)continuation);
        this.badgeText = badgeText;
        this.cartId = cartId;
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Long cartId = this.cartId;
        CartViewModel repository = this.repository;
        return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation)(new CartBadgeUpdateJob(this.badgeText, cartId, repository, (kotlin.coroutines.Continuation)completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CartBadgeUpdateJob)(Object)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure; otherwise the result is not read, and
        // invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(result);
        String badgeText = this.badgeText;
        // Both values must be non-null: badge text is checked first, then cart id, and either null
        // ends the job with Unit and no repository call.
        if (badgeText == null) {
            return Unit.INSTANCE;
        } else {
            Long cartId = this.cartId;
            if (cartId == null) {
                return Unit.INSTANCE;
            } else {
                this.repository.setActiveCart(cartId, badgeText);
                return Unit.INSTANCE;
            }
        }
    }
}
