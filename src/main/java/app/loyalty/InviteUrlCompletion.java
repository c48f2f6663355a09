/*
 * Suspending lambda that turns an InviteUrlDto into an InviteUrlBo carrying the same link and
 * message. create stores the DTO on a fresh instance, and invoke runs it at once. The body never
 * suspends.
 */
package app.loyalty;

import app.loyalty.bo.InviteUrlBo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.loyalty.data.model.InviteUrlDto;

@DebugMetadata(c = "ro.ixnenia.bringo.loyalty.data.LoyaltyRemoteDataSource$getInviteUrl$3", f = "LoyaltyRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class InviteUrlCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public InviteUrlCompletion(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InviteUrlCompletion inviteUrlCompletion = new InviteUrlCompletion(2, continuation);
        inviteUrlCompletion.result = obj;
        return (Continuation<Unit>) (Continuation) inviteUrlCompletion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A cast to InviteUrlDto lets null through, so a null first argument reaches the null
        // branch below.
        return ((InviteUrlCompletion) (Object) create((InviteUrlDto) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InviteUrlDto inviteUrlDto = (InviteUrlDto) this.result;
        ResultKt.throwOnFailure(obj);
        // A null DTO maps to null instead of throwing, so callers must handle a missing invite
        // URL. A present DTO is copied field by field, and the link and message are not checked.
        return inviteUrlDto != null ? new InviteUrlBo(inviteUrlDto.getLink(), inviteUrlDto.getMessage()) : null;
    }
}
