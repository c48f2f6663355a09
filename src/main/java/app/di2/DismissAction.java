/*
 * Callback that calls dismiss() on the held ii_2 object each time it is invoked and returns Unit.
 */
package app.di2;

import app.ui.support.ii_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

    public final ii_2 dialog;

    public DismissAction(final ii_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
