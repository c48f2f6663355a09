/*
 * Function that cancels the wrapped call each time it is invoked, ignoring which Throwable,
 * possibly null, it receives.
 */
package app.network3;

import retrofit2.Call;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnThrow implements Function1<Throwable, Unit> {
    public final Call<Object> call;

    public CancelOnThrow(Call<Object> call) {
        this.call = call;
    }

    @Override
    public final Unit invoke(Throwable throwable) {
        call.cancel();
        return Unit.INSTANCE;
    }
}
