/*
 * Runs one of two bodies chosen by kind. Kind 0 sets a MutableState to false and returns Unit. Any
 * other kind returns dataStoreFile for the application held in source, under the fixed name
 * "loyalty_cards_v2.pb".
 */
package app.addresses.ui;

import app.di2.BringoApplicationBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.datastore.DataStoreFile;

public final class ResetOrLoadLoyaltyAction implements Function0 {
    // Selects which of the shared bodies runs.
    public final int kind;
    public final Object source;

    public ResetOrLoadLoyaltyAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:

                ((MutableState) this.source).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
            default:

                // The name is fixed, so for a given application every call asks for the same file.
                return DataStoreFile.dataStoreFile((BringoApplicationBase) this.source, "loyalty_cards_v2.pb");
        }
    }
}
