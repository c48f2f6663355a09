/*
 * Turns one order into the text fields of an OrderCard and makes the card clickable. The click
 * handler is an ExpiryCheckAction built from the order and onAction, kept between invocations and
 * rebuilt only when a change check on either reports true or the stored value equals
 * Composer.a_3.a. Every text is derived from the order with the captured locale and the order's
 * currency code.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.orders.mapping.OrderBo;
import app.orders.mapping.OrderStore;

import image.ImageBo;

import app.orders.ui2.OrderCardKt;

import app.ui.components.CurrencyFormatKt;
import app.ui.components.NumberFormatKt;

import app.util.AppIds;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderDetailsLambda implements Function2 {
    public final Function1 onAction;
    public final OrderBo order;
    public final Locale locale;

    public OrderDetailsLambda(OrderBo orderBo, Locale locale, Function1 function1) {
        this.onAction = function1;
        this.order = orderBo;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            Function1 function1 = this.onAction;
            boolean actionChanged = composer.M(function1);
            OrderBo orderBo = this.order;
            // The bitwise | makes both the M and the m check run every time, even when the first
            // already reported true.
            boolean inputsChanged = actionChanged | composer.m(orderBo);
            Object clickAction = composer.h();
            if (inputsChanged || clickAction == Composer.a_3.a) {
                clickAction = new ExpiryCheckAction(orderBo, function1);
                composer.G(clickAction);
            }
            Modifier modifier = androidx.compose.foundation.b_2.d(15, Modifier.a_2.b, null, (Function0) clickAction, false);
            OrderStore orderStore = orderBo.store;
            String currencyCode = orderBo.currencyCode;
            ImageBo imageBo;
            // The image URL is null when the order has no store or the store has no image.
            String buildUrl = (orderStore == null || (imageBo = orderStore.image) == null) ? null : imageBo.buildUrl("cache/sylius_medium/");
            OrderStore orderStore2 = orderBo.store;
            String name;
            // A missing store or store name becomes the empty string, so OrderCard never gets null
            // for the name.
            String storeName = (orderStore2 == null || (name = orderStore2.name) == null) ? "" : name;
            Locale locale = this.locale;
            String checkoutDate = orderBo.formatCheckoutDate(locale);
            String reference = orderBo.reference;
            int size = orderBo.items.size();
            double weight = orderBo.weight;
            // Weights of 0 or below 0.01, negatives included, give empty text; for 2.5 the text is
            // the rounded format of 2.5 followed by " Kg".
            String weightText = (weight == 0.0d || weight < 0.01d) ? "" : AppIds.concat(NumberFormatKt.formatPriceRounded(weight, locale), " Kg");
            Number number = orderBo.sgrTotal;
            String sgrTotalText;
            if (number == null) {
                composer.N(-1603590464);
                composer.F();
                sgrTotalText = null;
            } else {
                composer.N(-1603590463);
                // intValue drops any fraction, so a Double of 12.9 is formatted as 12.
                sgrTotalText = CurrencyFormatKt.formatCurrencyComposable(number.intValue(), locale, currencyCode, composer, 0);
                composer.F();
            }
            // The total is formatted unconditionally, unlike the SGR total and the estimate.
            String totalText = CurrencyFormatKt.formatCurrencyComposable(orderBo.total, locale, currencyCode, composer, 0);
            Integer estimate = orderBo.totalEstimate();
            String estimateText;
            // A null or zero estimate gives null text, so OrderCard receives null for it.
            if (estimate != null && estimate.intValue() != 0) {
                composer.N(-1602753060);
                estimateText = CurrencyFormatKt.formatCurrencyComposable(estimate, locale, currencyCode, composer, 0);
                composer.F();
            } else {
                composer.N(-1602813573);
                composer.F();
                estimateText = null;
            }
            OrderCardKt.OrderCard(modifier, buildUrl, storeName, checkoutDate, reference, size, weightText, totalText, estimateText, sgrTotalText, orderBo.state, composer, 0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
