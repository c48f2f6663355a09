/*
 * Click handler that copies the invite URL into the clipboard as an AnnotatedString and then calls
 * the done callback.
 */
package app.loyalty.ui;

import app.loyalty.InvitesAddState;
import app.loyalty.bo.InviteUrlBo;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.AnnotatedString;

public final class SubmitTextAction implements Function0 {
    public final ClipboardManager $handler;
    public final InvitesAddState $state;
    public final Function0 $onDone;

    public SubmitTextAction(ClipboardManager textSink, InvitesAddState invitesAddState, Function0 function0) {
        this.$handler = textSink;
        this.$state = invitesAddState;
        this.$onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
            InviteUrlBo inviteLinkBo = this.$state.getInviteUrl();
            // A null invite URL becomes an empty string rather than null, and an empty list means
            // no spans or styles are attached.
            AnnotatedString textContent = new AnnotatedString(inviteLinkBo != null ? inviteLinkBo.getUrl() : "", java.util.Collections.emptyList());
            this.$handler.setText(textContent);
            // $onDone runs only after setText returns, so it sees the clipboard already updated.
            this.$onDone.invoke();
            return Unit.INSTANCE;
    }
}
