/*
 * Runs the start-up work of the companies list view model as a suspend lambda. invoke calls create
 * to build a fresh copy bound to the same view model, then runs that copy's invokeSuspend with
 * Unit. The body checks the incoming result and submits one list request to the view model's
 * companiesListUseCase. It never suspends.
 */
package app.companies;

import companies.CompanyListUseCase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ro.ixnenia.bringo.companies.data.CompaniesListViewModel$1", f = "CompaniesListViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class CompaniesListInitCoroutine extends SuspendLambda implements Function2 {
    public final CompaniesListViewModel viewModel;

    // Arity 2 matches Function2: the coroutine scope plus the continuation.
    public CompaniesListInitCoroutine(CompaniesListViewModel companiesListViewModel, Continuation<? super CompaniesListInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = companiesListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. It is not stored, because the body never uses it.
        return ((CompaniesListInitCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the view model reference carries over to the new instance. obj, the scope, is
        // dropped.
        return (Continuation<Unit>) (Continuation) new CompaniesListInitCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the request is submitted.
        ResultKt.throwOnFailure(obj);
        // submit is called directly and the body returns Unit.
        viewModel.companiesListUseCase.submit(new CompanyListUseCase.CompanyListParams(0));
        return Unit.INSTANCE;
    }
}
