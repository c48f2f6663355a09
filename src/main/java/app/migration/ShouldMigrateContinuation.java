/*
 * Continuation object for SharedPreferencesMigration.shouldMigrate: it keeps the resume value and
 * a label, and resuming it calls shouldMigrate again with itself.
 */
package app.migration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import androidx.datastore.migrations.SharedPreferencesMigration;

@DebugMetadata(c = "androidx.datastore.migrations.SharedPreferencesMigration", f = "SharedPreferencesMigration.android.kt", l = 151, m = "shouldMigrate")
public final class ShouldMigrateContinuation extends ContinuationImpl {

    public SharedPreferencesMigration owner;

    public Object result;

    public int label;

    public final SharedPreferencesMigration<Object> migration;

    public ShouldMigrateContinuation(SharedPreferencesMigration source, ContinuationImpl continuation) {
        super(continuation);
        this.migration = source;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object input) {
        this.result = input;
        // OR with Integer.MIN_VALUE sets the top bit and keeps the rest, e.g. label 1 becomes
        // 0x80000001; shouldMigrate then gets null as its first argument.
        int newLabel = this.label | Integer.MIN_VALUE;
        this.label = newLabel;
        return this.migration.shouldMigrate(null, this);
    }
}
