/*
 * Click handler that opens an SMS composer with the invite URL as the message body. It does this
 * through an implicit SENDTO intent on an smsto: URI. The intent is started only if the package
 * manager resolves an activity for it, and only then is UiEvent.Back sent to the outcome callback.
 */
package app.loyalty.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import app.loyalty.InvitesAddState;
import app.loyalty.bo.InviteUrlBo;
import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendSmsAction implements Function0 {
    public final PackageManager $packageManager;
    public final Context $context;
    public final Function1 $onOutcome;
    public final InvitesAddState $shareData;

    public SendSmsAction(PackageManager packageManager, Context context, Function1 function1, InvitesAddState invitesAddState) {
        this.$packageManager = packageManager;
        this.$context = context;
        this.$onOutcome = function1;
        this.$shareData = invitesAddState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SENDTO");
            intent.setData(Uri.parse("smsto:"));
            InviteUrlBo inviteLinkBo = this.$shareData.getInviteUrl();
            // A null invite URL puts a null sms_body extra.
            intent.putExtra("sms_body", inviteLinkBo != null ? inviteLinkBo.getUrl() : null);
            // resolveActivity returns null when no installed activity handles the intent; checking
            // first keeps startActivity from throwing ActivityNotFoundException.
            if (intent.resolveActivity(this.$packageManager) != null) {
                this.$context.startActivity(intent);
                // Back is sent only after a successful start.
                this.$onOutcome.invoke(UiEvent.Back.INSTANCE);
            } else {
                // No handler was found: a line goes to standard output and no event is sent to
                // $onOutcome.
                System.out.println("xxx nu am gasit activitate pentru sms");
            }
            return Unit.INSTANCE;
    }
}
