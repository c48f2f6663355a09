/*
 * A no-argument callback that runs one of four actions chosen by selector, with first and second
 * holding that action's inputs. Selector 0 opens a share chooser with the invite link, 1 sends a
 * store details navigation event, and 2 cancels pending work and emits a password reset effect.
 * Any other value returns the result of kotlin.collections.u_2.c on a key and value pair.
 */
package app.loyalty.ui;

import android.content.Context;
import android.content.Intent;

import account.auth.AuthEffect;
import app.loyalty.InvitesAddState;
import app.loyalty.bo.InviteUrl;
import app.store.ui.NavigationEvent;
import argvalues.ArgValue;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import navargs.NavArgs;
import platform.Cancelable;
import store.Store;

public final class MultiActionCallback implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public MultiActionCallback(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                InviteUrl inviteUrl = ((InvitesAddState) second).inviteUrl;
                // When inviteUrl is null, the text extra is null, but the chooser is still
                // started.
                intent.putExtra("android.intent.extra.TEXT", inviteUrl != null ? inviteUrl.url : null);
                intent.setType("text/plain");
                ((Context) first).startActivity(Intent.createChooser(intent, null));
                return Unit.INSTANCE;

            case 1:
                // Here second must be a Store; any other type throws ClassCastException before any
                // event is sent.
                Store vouchersSellableBo = (Store) second;
                ((Function1) first).invoke(new NavigationEvent.OpenStoreDetails(vouchersSellableBo.rootId, vouchersSellableBo.slug, vouchersSellableBo.name, vouchersSellableBo.type, vouchersSellableBo.vendorName, vouchersSellableBo.forDonations));
                return Unit.INSTANCE;

            case 2:
                Cancelable cancelable = (Cancelable) first;
                // first may be null; cancellation is then skipped, but the reset effect is still
                // sent.
                if (cancelable != null) {
                    cancelable.cancel();
                }
                ((Function1) second).invoke(AuthEffect.ResetPasswordEffect.INSTANCE);
                return Unit.INSTANCE;

            default:
                // This is the only branch that returns something other than Unit. It pairs the
                // argument key with its value.
                return kotlin.collections.u_2.c(new Pair<>((NavArgs.ArgsKey) first, (ArgValue) second));
        }
    }
}
