/*
 * Click handler that shares the invite URL as plain text through the platform app chooser. After
 * starting the chooser, it sends UiEvent.Back to the outcome callback.
 */
package app.loyalty.ui;

import android.content.Context;
import android.content.Intent;

import app.loyalty.InvitesAddState;
import app.loyalty.bo.InviteUrlBo;
import app.ui.lazylist.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareTextAction implements Function0 {
    public final Context $context;
    public final Function1 $onOutcome;
    public final InvitesAddState $shareData;

    public ShareTextAction(Context context, Function1 function1, InvitesAddState invitesAddState) {
        this.$context = context;
        this.$onOutcome = function1;
        this.$shareData = invitesAddState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        InviteUrlBo inviteLinkBo = this.$shareData.getInviteUrl();
        // A missing invite URL gives a null text extra.
        intent.putExtra("android.intent.extra.TEXT", inviteLinkBo != null ? inviteLinkBo.getUrl() : null);
        intent.setType("text/plain");
        // createChooser with a null title wraps the intent so the platform picker is shown each
        // time instead of a default app.
        this.$context.startActivity(Intent.createChooser(intent, null));
        // Back is sent right after startActivity returns, without waiting for the user to pick or
        // finish sharing.
        this.$onOutcome.invoke(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
