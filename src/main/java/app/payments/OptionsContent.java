/*
 * Composable wrapper that draws PaymentMethods again with the captured view state, web view state
 * and selection callback.
 */
package app.payments;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composition.ChangedFlagsUpdater;

import payments.viewmodel.OnlinePaymentViewState;

import com.google.accompanist.web.WebViewState;

public final class OptionsContent implements Function2 {
    public final OnlinePaymentViewState state;
    public final WebViewState options;
    public final Function1 onSelect;

    public OptionsContent(OnlinePaymentViewState state, WebViewState options, Function1 onSelect, int changed) {
        this.state = state;
        this.options = options;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The constant 65 goes through ChangedFlagsUpdater on every call, so the result never
        // depends on the changed argument; OptionRowContent passes 1 at this point instead.
        int changedFlags = ChangedFlagsUpdater.update(65);
        OnlinePaymentScreenKt.PaymentMethods(this.state, this.options, this.onSelect, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
