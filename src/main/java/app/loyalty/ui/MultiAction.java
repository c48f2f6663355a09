/*
 * Three callbacks share one class, chosen by kind, and each returns a different type. Kind 0 sends
 * UiEvent.Back and returns Unit. Kind 1 returns a Pair of "fb_content" and the JSON text. Other
 * kinds call the ComposeView's controller.perform and return true.
 */
package app.loyalty.ui;

import app.compose.view.ComposeView;
import app.ui.lazylist.UiEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class MultiAction implements Function0 {
    public final int kind;
    public final Object target;

    public MultiAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(UiEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                String string = ((JSONObject) this.target).toString();
                return new Pair("fb_content", string);
            default:
                ((ComposeView) this.target).controller.perform();
                return Boolean.TRUE;
        }
    }
}
