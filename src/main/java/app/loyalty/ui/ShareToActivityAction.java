/*
 * Click handler that sends the invite URL as plain text straight to one chosen activity. The
 * activity is named by the captured ResolveInfo, so no chooser is shown. Nothing is reported back
 * to any callback.
 */
package app.loyalty.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import app.loyalty.InvitesAddState;
import app.loyalty.bo.InviteUrlBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareToActivityAction implements Function0 {
    public final Context $context;
    public final InvitesAddState $shareData;
    public final ResolveInfo $ri;

    public ShareToActivityAction(Context context, InvitesAddState invitesAddState, ResolveInfo resolveInfo) {
        this.$context = context;
        this.$shareData = invitesAddState;
        this.$ri = resolveInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        InviteUrlBo inviteLinkBo = this.$shareData.getInviteUrl();
        // If the state has no invite URL, the text extra is null.
        intent.putExtra("android.intent.extra.TEXT", inviteLinkBo != null ? inviteLinkBo.getUrl() : null);
        intent.setType("text/plain");
        // The ResolveInfo must carry a non-null activityInfo, or this line throws
        // NullPointerException.
        ActivityInfo activityInfo = this.$ri.activityInfo;
        // The package and class name make the intent explicit, so only that single activity
        // receives it.
        intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
        this.$context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
