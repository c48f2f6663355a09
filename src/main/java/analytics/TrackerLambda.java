/*
 * Function0 whose behaviour is chosen by id: for id 0 it turns the held String into a screen_name
 * pair, and for any other id it sends Back to the held Function1 and returns Unit.
 */
package analytics;

import app.ui.lazylist.UiEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackerLambda implements Function0 {
    public final int id;
    public final Object value;

    public TrackerLambda(Object value, int n) {
        this.id = n;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int n = this.id;
        Object object = this.value;
        // The cast of value depends on id, so a value of the wrong type for its id throws
        // ClassCastException here.
        switch (n) {
            case 0:
                String screenName = (String)object;
                return new Pair<String, String>("screen_name", screenName);
            default:
                ((Function1)object).invoke(UiEvent.Back.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
