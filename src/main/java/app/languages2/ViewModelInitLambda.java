/*
 * A two-argument suspend lambda tied to one LanguagesViewModel. When it runs, it asks
 * ActivityUtils.needsLanguageSync about the view model's context; if that is true, it hands
 * jx.i_2.c the value of f1_2.a(viewModel) and a lambda that runs a new SetDefaultLanguageCoroutine
 * for the view model. Either way it then returns Unit.INSTANCE.
 */
package app.languages2;

import androidx.lifecycle.f1_2;

import app.util3.ActivityUtils;

import timeout.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@au.f_2(c = "com.example.shop.languages.data.LanguagesViewModel$2", f = "LanguagesViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ViewModelInitLambda extends au.j_2 implements Function2 {
    public final LanguagesViewModel viewModel;

    public ViewModelInitLambda(final LanguagesViewModel viewModel, final yt.c_2<? super ViewModelInitLambda> completion) {
        super(2, (yt.c_2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final yt.c_2<Unit> create(final Object value, final yt.c_2<?> completion) {
        // The value argument is ignored; the new instance is bound to the same view model as this
        // one.
        return (yt.c_2<Unit>) (yt.c_2) new ViewModelInitLambda(this.viewModel, (yt.c_2) completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh instance and runs its body immediately, passing Unit as the result.
        return ((ViewModelInitLambda) (Object) this.create((m0_2) o, (yt.c_2) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        zt.a_2 coroutineSuspended = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b($result);
        // The check runs on every invocation, so repeated calls may start
        // SetDefaultLanguageCoroutine more than once.
        boolean needsLanguageSync = ActivityUtils.needsLanguageSync(this.viewModel.context);
        if (needsLanguageSync) {
            // The lambda ignores its scope argument and creates a new SetDefaultLanguageCoroutine
            // each time it runs.
            jx.i_2.c(f1_2.a(viewModel), null, null, (Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, completion) -> new SetDefaultLanguageCoroutine(this.viewModel).invoke(completion), 3);
        }
        return Unit.INSTANCE;
    }
}
