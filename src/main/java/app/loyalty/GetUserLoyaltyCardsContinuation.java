/*
 * Continuation object used when the repository's getUserLoyaltyCards suspends: it keeps the resume
 * value and label, and on resume calls that method again with itself.
 */
package app.loyalty;

import app.resource.Result;
import org.jetbrains.annotations.NotNull;

@au.f_2(c = "ro.ixnenia.bringo.loyalty.data.LoyaltyRepository", f = "LoyaltyRepository.kt", l = {20, 30}, m = "getUserLoyaltyCards", v = 1)
public final class GetUserLoyaltyCardsContinuation extends au.d_2 {
    public int label;
    public final LoyaltyRepository repository;
    public Object result;
    public Result.AddressResultSuccess step;

    public GetUserLoyaltyCardsContinuation(LoyaltyRepository loyaltyRepository, au.d_2 continuation) {
        super(continuation);
        repository = loyaltyRepository;
    }

    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // The sign bit marks a resume, so the method reuses this object instead of making a new
        // one.
        label |= Integer.MIN_VALUE;
        return repository.getUserLoyaltyCards(this);
    }
}
