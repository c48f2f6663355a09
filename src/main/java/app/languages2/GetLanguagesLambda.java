package app.languages2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@au.f_2(c = "com.example.shop.languages.data.LanguagesLocalDataSource$getLanguages$2", f = "LanguagesLocalDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class GetLanguagesLambda extends au.j_2 implements Function2 {
    // Holds the list given to create, so invokeSuspend can read it back.
    public Object languages;

    @Override
    public final yt.c_2<Unit> create(final Object value, final yt.c_2<?> completion) {
        // Each call gets a fresh instance, so separate invocations never share the languages
        // field.
        GetLanguagesLambda continuation = new GetLanguagesLambda(2, completion);
        continuation.languages = value;
        return (yt.c_2<Unit>) (yt.c_2) continuation;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((GetLanguagesLambda) (Object) create((List) o, (yt.c_2) o2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        List languages = (List) this.languages;
        zt.a_2 coroutineSuspended = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b($result);
        // Completes without suspending and returns the list wrapped in mx.k_2.
        return new mx.k_2(languages);
    }

    public GetLanguagesLambda(int arity, yt.c_2 completion) {
        super(arity, completion);
    }
}
