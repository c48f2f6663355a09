/*
 * A coroutine body that asks the contact-topics use case to start loading by submitting its shared
 * parameters instance, then finishes at once. create makes a fresh instance bound to the same use
 * case, and invoke runs that new instance's invokeSuspend with Unit. No state is kept between runs
 * apart from the use case reference.
 */
package app.account.help;

import account.domain.GetContactTopicsListUseCase;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;


@DebugMetadata(c = "ro.ixnenia.bringo.account.data.help.ContactUsViewModel$1", f = "ContactUsViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ContactUsInitialAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Captured use case. It is passed unchanged into each instance that create builds.
    public final GetContactTopicsListUseCase $getContactTopicsListUseCase;

    public ContactUsInitialAction(GetContactTopicsListUseCase getContactTopicsListUseCase, Continuation<? super ContactUsInitialAction> continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation) continuation);
        this.$getContactTopicsListUseCase = getContactTopicsListUseCase;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContactUsInitialAction(this.$getContactTopicsListUseCase, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ContactUsInitialAction) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the incoming value is a failure, so a failed start never reaches submit.
        ResultKt.throwOnFailure(obj);
        // submit is called without a continuation, so the body never suspends and always returns
        // Unit.
        this.$getContactTopicsListUseCase.submit(GetContactTopicsListUseCase.GetContactTopicsParams.INSTANCE);
        return Unit.INSTANCE;
    }
}
