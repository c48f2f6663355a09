/*
 * Carries paging counters, the resumed result and the resume label for a suspended call to the
 * static HistoryPagedResponseKt.toAppPagedResponse. With no outer instance, invokeSuspend resumes
 * the call through that static function directly.
 */
package order.history.mapping;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.order.history.HistoryPagedResponseKt", f = "HistoryPagedResponse.kt", l = 26, m = "map", v = 1)
public final class HistoryPagedMapContinuation<F, T> extends ContinuationImpl {
    public int savedPage;
    public int limit;
    public int total;
    public int savedCount;
    public Object result;
    public int label;

    public HistoryPagedMapContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Both regular arguments are null on resumption; the call relies on the saved fields and
        // the marked label instead.
        return HistoryPagedResponseKt.toAppPagedResponse(null, null, this);
    }
}
