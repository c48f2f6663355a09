/*
 * Action with two variants. Variant 0 formats the minimum-length message: the count 2 and the
 * plural resource for a quantity of 2 fill the min-length string. It then returns
 * ValidatorsKt.minTwoCharsError for the state's current text with that message. Every other
 * variant invokes the first field as a callback with the second field as its argument and returns
 * Unit.
 */
package app.account;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ro.ixnenia.bringo.ma.R;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.util3.ActivityUtils;

import util2.ValidatorsKt;

public final class MinLengthErrorAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public MinLengthErrorAction(int n, Object object, Object object2) {
        this.variant = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                State state = (MutableState) this.first;
                Object[] objectArray = new Object[2];
                Context context = (Context) this.second;
                String string = (String) state.getValue();
                // The same 2 fills the first format argument and selects the plural form, so the
                // number and the plural text agree.
                objectArray[0] = 2;
                objectArray[1] = ActivityUtils.getQuantityString(context, R.plurals.account_characters, 2);
                return ValidatorsKt.minTwoCharsError(string, ActivityUtils.getString(context, R.string.account_err_min_length, objectArray));
            }
            default: {
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            }
        }
    }
}
