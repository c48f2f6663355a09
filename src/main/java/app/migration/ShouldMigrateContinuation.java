package app.migration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "androidx.datastore.migrations.SharedPreferencesMigration", f = "SharedPreferencesMigration.android.kt", l = 151, m = "shouldMigrate")
public final class ShouldMigrateContinuation extends ContinuationImpl {

    public MigrationSource owner;

    public Object result;

    public int label;

    public final MigrationSource<Object> migration;

    public ShouldMigrateContinuation(MigrationSource source, ContinuationImpl continuation) {
        super(continuation);
        this.migration = source;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object input) {
        this.result = input;
        // Sets the sign bit of label before re-entering shouldMigrate with this object. The call
        // passes null as its first argument.
        int newLabel = this.label | Integer.MIN_VALUE;
        this.label = newLabel;
        return this.migration.shouldMigrate(null, this);
    }
}
