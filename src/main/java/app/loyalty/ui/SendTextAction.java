package app.loyalty.ui;

import app.loyalty.InvitesAddState;
import app.loyalty.bo.InviteUrlBo;
import app.ui.lazylist.UiEvent;
import share.ShareSink;
import text.layout.TextContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendTextAction implements Function0 {
    public final ShareSink shareSink;
    public final InvitesAddState voucher;
    public final Function1 onShared;

    public SendTextAction(ShareSink shareSink, InvitesAddState voucher, Function1 onShared) {
        this.shareSink = shareSink;
        this.voucher = voucher;
        this.onShared = onShared;
    }

    @Override
    public final Object invoke() {
        InviteUrlBo inviteUrlBo = this.voucher.inviteUrl;
        // A missing inviteUrl still shares, with empty text.
        String urlToShare = inviteUrlBo != null ? inviteUrlBo.url : "";
        this.shareSink.share(new TextContent(urlToShare));
        // Back is sent only after share returns. If share throws, no Back is sent.
        this.onShared.invoke(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
