package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.orders.data.CartViewModel;

/**
 * Coroutine body that sets the active cart from a badge text and a cart id. Each create call
 * returns a fresh copy.
 */
@au.f_2(c = "ro.ixnenia.bringo.orders.presentation.CartComposableProviderImpl$provideCartBadge$1$1", f = "CartComposableProviderImpl.kt", l = {}, m = "invokeSuspend", v = 1)
public final class CartBadgeUpdateJob extends au.j_2 implements Function2 {
    public final String badgeText;
    public final Long cartId;
    public final CartViewModel repository;

    public CartBadgeUpdateJob(String badgeText, Long cartId, CartViewModel repository, yt.c_2<? super CartBadgeUpdateJob> continuation) {
        super(2, (yt.c_2)continuation);
        this.badgeText = badgeText;
        this.cartId = cartId;
        this.repository = repository;
    }

    @Override
    public final yt.c_2<Unit> create(Object value, yt.c_2<?> completion) {
        Long cartId = this.cartId;
        CartViewModel repository = this.repository;
        return (yt.c_2<Unit>)(yt.c_2)(new CartBadgeUpdateJob(this.badgeText, cartId, repository, (yt.c_2)completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every invocation runs on a new instance made by create, so this instance's fields are
        // never changed.
        return ((CartBadgeUpdateJob)(Object)this.create((jx.m0_2)scope, (yt.c_2)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b(result);
        String badgeText = this.badgeText;
        // Both the badge text and the cart id must be non-null. Otherwise the job ends without
        // calling setActiveCart, and it never suspends.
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
