/*
 * Zero-argument callback with two behaviours chosen by which constructor built it: the card
 * constructor sets variant 0 and sends CardAction.AddEditCard with the card's id to onAction, and
 * the keyboard constructor sets variant 1, hides the keyboard and sends
 * PasswordRecoveryAction.RecoverBySms.
 */
package app.loyalty.ui;

import app.account.recovery.PasswordRecoveryAction;
import app.loyalty.bo.UserLoyaltyCardBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultAction implements Function0
{
    public final int variant;

    public final Object subject;

    public final Function1 onAction;

    public ResultAction(androidx.compose.ui.platform.SoftwareKeyboardController subject, Function1 onAction)
    {
        this.variant = 1;
        this.subject = subject;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke()
    {
        switch (this.variant) {
            case 0:
                UserLoyaltyCardBo userLoyaltyCardBo = (UserLoyaltyCardBo) this.subject;
                CardAction.AddEditCard value = new CardAction.AddEditCard(userLoyaltyCardBo.getId());
                this.onAction.invoke(value);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) this.subject;
                // A null controller is allowed: hiding is skipped and the recovery action is still
                // sent.
                if (controller != null) {
                    controller.hide();
                }
                PasswordRecoveryAction.RecoverBySms value2 = PasswordRecoveryAction.RecoverBySms.INSTANCE;
                this.onAction.invoke(value2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order is (onAction, card), reversed from the keyboard constructor.
     */
    public ResultAction(Function1 onAction, UserLoyaltyCardBo subject)
    {
        this.variant = 0;
        this.onAction = onAction;
        this.subject = subject;
    }
}
