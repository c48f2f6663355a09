/*
 * Preview content that draws the account deletion row, or skips the composition group when the
 * composer allows it.
 */
package account.ui;

import account.DeleteAccountKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the settings preview chosen by kind; kind 1 shows the account deletion row.
 */
public final class DeleteAccountPreview implements Function2 {
    public final int kind;

    public DeleteAccountPreview(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // With changed = 2 the first argument is false and the composer may skip. With 0 or 3 it
        // is true and the row is drawn.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            DeleteAccountKt.DeleteAccount(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
