/*
 * A suspend lambda that turns a List of languages into a Flow of its elements. create makes a new
 * instance that holds the argument in languages, invoke builds such an instance and runs its body
 * at once with Unit, and invokeSuspend reads the field back and wraps it with asFlow.
 */
package app.languages2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.shop.languages.data.LanguagesLocalDataSource$getLanguages$2", f = "LanguagesLocalDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class GetLanguagesLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object languages;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        // Each call gets a new instance, so reusing the lambda never overwrites the list stored by
        // an earlier call.
        GetLanguagesLambda continuation = new GetLanguagesLambda(2, completion);
        continuation.languages = value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casting o to List throws ClassCastException if the caller passes anything else.
        return ((GetLanguagesLambda) (Object) create((List) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        List languages = (List) this.languages;
        // Rethrows the failure if $result carries one, before the list is wrapped.
        kotlin.ResultKt.throwOnFailure($result);
        // Completes without suspending and returns the list as a flow of its elements (asFlow).
        return kotlinx.coroutines.flow.FlowKt.asFlow((Iterable) languages);
    }

    // Arity 2 matches Function2: the list value and the continuation.
    public GetLanguagesLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
