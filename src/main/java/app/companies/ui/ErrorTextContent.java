/*
 * Two composable contents behind one Function2. The (int, Function1) constructor gives kind 0,
 * which draws the company list footer with that handler. The Failure constructor gives kind 1,
 * which shows the failure's message as text, using the common_err_generic string when the message
 * is null.
 */
package app.companies.ui;

import app.account.screen.AccountStrings;

import app.companies.model.CompaniesState;

import app.ui.support.TextLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlagsUpdater;

public final class ErrorTextContent implements Function2 {
    // 0: company list footer, 1: error message text
    public final int kind;
    public final Object argument;

    /**
     * Any int value selects kind 0; only the handler is stored.
     */
    public ErrorTextContent(int i, Function1 function1) {
        this.kind = 0;
        this.argument = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function1 function1 = (Function1) this.argument;
                androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
                ((Integer) obj2).intValue();
                CompanyListScreenKtKt.CompanyListFooter(function1, composer, ChangedFlagsUpdater.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                CompaniesState.Status.Failure failure = (CompaniesState.Status.Failure) this.argument;
                androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
                int iIntValue = (Integer) obj2;
                // The second argument is true unless the low two flag bits equal 2, so flags 2
                // gives false while 0, 1 and 3 give true.
                if (composer.E(iIntValue & 1, (iIntValue & 3) != 2)) {
                    String message = failure.message;
                    // An empty message is not null, so "" is shown as it is and is not replaced.
                    if (message == null) {
                        // no message: fall back to the generic error text
                        message = AccountStrings.stringInGroup(composer, -1393728171, ro.ixnenia.bringo.ma.R.string.common_err_generic, composer);
                    } else {
                        composer.N(-1393728605);
                        composer.F();
                    }
                    TextLabel.show(message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ErrorTextContent(CompaniesState.Status.Failure failure) {
        this.kind = 1;
        this.argument = failure;
    }
}
