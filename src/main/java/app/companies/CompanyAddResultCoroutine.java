/*
 * Suspend lambda that returns the Unit it was created with, once the resume result has passed
 * throwOnFailure. create stores the argument in value on a new instance, and invoke chains create
 * with invokeSuspend. As a result, each call runs on its own copy.
 */
package app.companies;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ro.ixnenia.bringo.companies.data.CompaniesRemoteDataSource$companyAdd$3", f = "CompaniesRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class CompanyAddResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create and read back by invokeSuspend as the return value.
    public Object value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit here, so a non-Unit argument fails before create
        // runs.
        return ((CompanyAddResultCoroutine) (Object) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CompanyAddResultCoroutine coroutine = new CompanyAddResultCoroutine(2, continuation);
        coroutine.value = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) this.value;
        ResultKt.throwOnFailure(obj);
        return unit;
    }

    public CompanyAddResultCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
