/*
 * Starts the company form view model as a suspend lambda. The body reads the company id from the
 * view model's navigation arguments and submits a detail request for it through
 * getCompanyDetailUseCase. invoke makes a fresh copy via create and runs it with Unit. Nothing in
 * the body suspends.
 */
package app.companies;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import companies.CompanyDetailUseCase;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ro.ixnenia.bringo.companies.data.CompanyFormViewModel$1", f = "CompanyFormViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class CompanyFormInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The only state the lambda keeps. create passes this same view model to each copy.
    public final CompanyFormViewModel viewModel_storage;

    public CompanyFormInitCoroutine(CompanyFormViewModel companyFormViewModel, Continuation<? super CompanyFormInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel_storage = companyFormViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompanyFormInitCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CompanyFormInitCoroutine(viewModel_storage, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result, so the detail request below is not sent in that case.
        ResultKt.throwOnFailure(obj);
        CompanyFormViewModel companyFormViewModel = viewModel_storage;
        // The company id is read when the body runs, not when the lambda is built.
        companyFormViewModel.getCompanyDetailUseCase().submit(new CompanyDetailUseCase.Params(companyFormViewModel.getNavArgs().getCompanyId()));
        return Unit.INSTANCE;
    }
}
