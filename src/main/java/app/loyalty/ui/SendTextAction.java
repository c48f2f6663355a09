/*
 * Click handler that copies the invite URL from the invites state to the clipboard and then sends
 * UiEvent.Back to onShared.
 */
package app.loyalty.ui;

import app.loyalty.InvitesAddState;
import app.loyalty.bo.InviteUrlBo;
import app.ui.lazylist.UiEvent;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendTextAction implements Function0 {
    public final ClipboardManager shareSink;
    public final InvitesAddState voucher;
    public final Function1 onShared;

    public SendTextAction(ClipboardManager shareSink, InvitesAddState voucher, Function1 onShared) {
        this.shareSink = shareSink;
        this.voucher = voucher;
        this.onShared = onShared;
    }

    @Override
    public final Object invoke() {
        InviteUrlBo inviteUrlBo = this.voucher.getInviteUrl();
        // A missing invite URL object puts an empty string on the clipboard instead of skipping
        // the copy.
        String urlToShare = inviteUrlBo != null ? inviteUrlBo.getUrl() : "";
        // The text is wrapped in an AnnotatedString with an empty span list, so it carries no
        // styling.
        this.shareSink.setText(new AnnotatedString(urlToShare, java.util.Collections.emptyList()));
        // Back is sent only after setText returns. If setText throws, no Back is sent.
        this.onShared.invoke(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
