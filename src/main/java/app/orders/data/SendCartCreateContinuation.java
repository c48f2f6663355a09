/*
 * Carries a name, the resume result and the label for a suspended CartRepository call. On resume
 * it marks the label and re-enters checkCartLocation with null, zeros and this continuation.
 */
package app.orders.data;

import org.jetbrains.annotations.NotNull;

@au.f_2(c = "ro.ixnenia.bringo.orders.data.CartRepository", f = "CartRepository.kt", l = 987, m = "sendCartCreate", v = 1)
public final class SendCartCreateContinuation extends au.d_2 {
    public String name;
    public final CartRepository repository;
    public Object result;
    public int label;

    public SendCartCreateContinuation(CartRepository cartRepository, au.d_2 continuation) {
        super(continuation);
        this.repository = cartRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.checkCartLocation(null, 0L, 0.0, 0.0, this);
    }
}
