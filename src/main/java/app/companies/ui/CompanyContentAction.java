/*
 * Adapts three composable renderers to the two-argument composer-and-flags shape and keeps their
 * two arguments untyped in first and second. Kind 0 draws a company card, kind 1 a customer badge,
 * and any other kind an order's delivery party row. Each branch passes its own fixed changed-flags
 * value rather than the Integer handed to invoke.
 */
package app.companies.ui;

import app.loyalty.ui2.BadgeView;

import app.loyalty.bo.CustomerBadgeBo;

import app.orders.mapping.OrderBo;

import app.orders.ui.OrderDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.companies.data.CompanyBoImpl;

import runtime.ChangedFlagsUpdater;

public final class CompanyContentAction implements Function2 {
    // 0: company card, 1: customer badge, 2: order delivery party row
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind is taken from i2, the later of the two int parameters.
     */
    public CompanyContentAction(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).intValue();
        int i = this.kind;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // The casts run on each call, so pairing first and second with the wrong kind fails with
        // ClassCastException only when the content is composed.
        switch (i) {
            case 0:
                CompanyBoImpl companyBo = (CompanyBoImpl) obj4;
                Function1 function1 = (Function1) obj3;
                int iChangedFlags = ChangedFlagsUpdater.changedFlags(1);
                CompanyListScreenKtKt.CompanyCard(companyBo, function1, composer, iChangedFlags);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) obj4;
                CustomerBadgeBo customerBadgeBo = (CustomerBadgeBo) obj3;
                // The badge gets changedFlags(7), while the card and the delivery row both use
                // changedFlags(1).
                int iChangedFlags2 = ChangedFlagsUpdater.changedFlags(7);
                BadgeView.render(modifier, customerBadgeBo, composer, iChangedFlags2);
                return Unit.INSTANCE;
            default:
                OrderBo order = (OrderBo) obj4;
                Function1 function12 = (Function1) obj3;
                int iChangedFlags3 = ChangedFlagsUpdater.changedFlags(1);
                OrderDetailsKt.deliveryPartyRow(order, function12, composer, iChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
