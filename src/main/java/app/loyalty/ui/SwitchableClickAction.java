/*
 * One click handler class for two actions, picked by kind, with the roles of first and second
 * depending on the branch. Kind 0 opens a promotion's external URL. Any other kind stores the
 * cart's client id in a state.
 */
package app.loyalty.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.loyalty.bo.PromotionBo;
import app.orders.data.CartViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class SwitchableClickAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchableClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Here first is the PromotionBo and second is the Context. The URL goes into an
            // ACTION_VIEW intent, so Android chooses the app that opens it.
            case 0:
                ((Context) second).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((PromotionBo) first).getExternalUrl())));
                return Unit.INSTANCE;
            // Here the roles swap: first is the MutableState and second is the CartViewState whose
            // cart supplies the client cart id.
            default:
                ((MutableState) first).setValue(((CartViewState) second).getCart().getClientCartId());
                return Unit.INSTANCE;
        }
    }
}
