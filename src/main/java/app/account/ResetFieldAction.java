/*
 * Action over a MutableState with two variants. Variant 0 returns ValidatorsKt.requiredError for
 * the state's current string together with the localized mandatory-field message. Every other
 * variant writes false into the state, passes the same false to the callback and returns Unit.
 */
package app.account;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ro.ixnenia.bringo.ma.R;

import androidx.compose.runtime.MutableState;

import util2.ValidatorsKt;

public final class ResetFieldAction implements Function0 {
    public final int variant;
    public final MutableState state;
    public final Object target;

    /**
     * The target comes before the state in the parameter list. Variant 0 needs a Context as
     * target; the other variants need a Function1.
     */
    public ResetFieldAction(int n, Object object, MutableState state) {
        this.variant = n;
        this.state = state;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Context context = (Context) this.target;
                return ValidatorsKt.requiredError((String) this.state.getValue(),
                        context.getString(R.string.account_err_mandatory_field));
            }
            default: {
                Function1 callback = (Function1) this.target;
                Boolean bl = Boolean.FALSE;
                // The state is written before the callback runs, so a callback that reads the
                // state already sees false.
                this.state.setValue(bl);
                callback.invoke(bl);
                return Unit.INSTANCE;
            }
        }
    }
}
