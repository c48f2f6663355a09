/*
 * Click handler that shares the invite URL through one chosen app. It builds a plain-text
 * ACTION_SEND intent aimed at the activity described by resolveInfo, starts it from context, and
 * then sends UiEvent.Back to onShared.
 */
package app.loyalty.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.loyalty.InvitesAddState;
import app.loyalty.bo.InviteUrlBo;
import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareIntentAction implements Function0 {
    public final Context context;
    public final Function1 onShared;
    public final InvitesAddState voucher;
    public final ResolveInfo resolveInfo;

    public ShareIntentAction(Context context, Function1 onShared, InvitesAddState voucher, ResolveInfo resolveInfo) {
        this.context = context;
        this.onShared = onShared;
        this.voucher = voucher;
        this.resolveInfo = resolveInfo;
    }

    @Override
    public final Object invoke() {
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        InviteUrlBo inviteUrlBo = this.voucher.getInviteUrl();
        // When the invite URL object is missing, the extra is put as null rather than skipped.
        sendIntent.putExtra("android.intent.extra.TEXT", inviteUrlBo != null ? inviteUrlBo.getUrl() : null);
        sendIntent.setType("text/plain");
        // The explicit component means the picked activity is the only target, so Android shows no
        // chooser.
        sendIntent.setComponent(new ComponentName(this.resolveInfo.activityInfo.packageName, this.resolveInfo.activityInfo.name));
        // No FLAG_ACTIVITY_NEW_TASK is added, so context must allow starting activities without
        // it. If startActivity throws, Back is not sent.
        this.context.startActivity(sendIntent);
        this.onShared.invoke(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
