/*
 * Builds the minimum-length error for the state's current text. A quantity of 2 is formatted with
 * its plural resource into the min-length message, and that message and the text go to
 * ValidatorsKt.minTwoCharsError, whose result is returned. The message matches variant 0 of
 * MinLengthErrorAction, except that the plural lookup here gets an explicit empty format-argument
 * array.
 */
package app.account;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.ma.R;

import androidx.compose.runtime.MutableState;
import app.util3.ActivityUtils;

import util2.ValidatorsKt;

public final class MinLengthMessageAction implements Function0 {
    public final MutableState state;
    public final Context context;

    public MinLengthMessageAction(MutableState state, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        String string = (String) this.state.getValue();
        Object[] objectArray2 = new Object[2];
        objectArray2[0] = 2;
        Object[] objectArray = new Object[0];
        Context context = this.context;
        objectArray2[1] = ActivityUtils.getQuantityString(context, R.plurals.account_characters, 2, objectArray);
        return ValidatorsKt.minTwoCharsError(string, ActivityUtils.getString(context, R.string.account_err_min_length, objectArray2));
    }
}
