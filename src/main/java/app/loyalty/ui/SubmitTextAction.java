package app.loyalty.ui;

import app.loyalty.InvitesAddState;
import app.loyalty.bo.InviteUrlBo;
import platform.TextSink;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import text.layout.TextContent;

/**
 * Hands the invite link to $handler as text, then calls $onDone, in that order.
 */
public final class SubmitTextAction implements Function0 {
    public final TextSink $handler;
    public final InvitesAddState $state;
    public final Function0 $onDone;

    public SubmitTextAction(TextSink textSink, InvitesAddState invitesAddState, Function0 function0) {
        this.$handler = textSink;
        this.$state = invitesAddState;
        this.$onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
            InviteUrlBo inviteLinkBo = this.$state.inviteUrl;
            // A missing link becomes an empty string, never null, so the handler always gets a
            // TextContent.
            TextContent textContent = new TextContent(inviteLinkBo != null ? inviteLinkBo.url : "");
            this.$handler.accept(textContent);
            this.$onDone.invoke();
            return Unit.INSTANCE;
    }
}
