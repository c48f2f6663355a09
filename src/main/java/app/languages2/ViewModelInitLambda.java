package app.languages2;

import androidx.lifecycle.ViewModelKt;

import app.util3.ActivityUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Startup step for the view model. It runs once per start and launches the default-language work
 * only when the context asks for it.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.shop.languages.data.LanguagesViewModel$2", f = "LanguagesViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ViewModelInitLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguagesViewModel viewModel;

    public ViewModelInitLambda(final LanguagesViewModel viewModel, final kotlin.coroutines.Continuation<? super ViewModelInitLambda> completion) {
        this.viewModel = viewModel;
        super(2, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        // Each start builds a new instance bound to the same view model. The incoming value is
        // ignored.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ViewModelInitLambda(this.viewModel, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ViewModelInitLambda) (Object) this.create((CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Only when the context reports a pending language sync does this launch
        // SetDefaultLanguageCoroutine. Otherwise the step does nothing.
        boolean needsLanguageSync = ActivityUtils.needsLanguageSync(this.viewModel.context);
        if (needsLanguageSync) {
            kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new SetDefaultLanguageCoroutine(this.viewModel, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
