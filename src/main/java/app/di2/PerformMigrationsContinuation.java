/*
 * Holds coroutine state for MainActivity.performMigrations. invokeSuspend stores the resumed
 * result, sets the sign bit of label and calls performMigrations again with this object. That lets
 * performMigrations continue from the step recorded in label.
 */
package app.di2;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ro.ixnenia.bringo.MainActivity;

@DebugMetadata(c = "ro.ixnenia.bringo.MainActivity", f = "MainActivity.kt", l = {381, 388, 399, 400, 408, 418, 420, 424, 461}, m = "performMigrations", v = 1)
public final class PerformMigrationsContinuation extends ContinuationImpl {
    // These slots keep performMigrations' locals across suspension points: six booleans, one int
    // and four longs.
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public boolean Z$4;
    public boolean Z$5;
    public int I$0;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public Object result;
    public int label;
    public final MainActivity activity;

    public PerformMigrationsContinuation(MainActivity mainActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, so performMigrations reuses this object
        // instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        int i = MainActivity.$stable;
        return this.activity.performMigrations(this);
    }
}
