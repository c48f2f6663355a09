/*
 * Function0 whose $kind picks one of two bodies, with the two Object fields reused for different
 * things in each. Kind 0 builds a required-field error from a field name and the localized
 * mandatory-field message. Any other kind treats the fields as a navigation callback and a
 * PromotionBo, and navigates to that promotion's sellable-voucher detail.
 */
package app.companies.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.loyalty.bo.PromotionBo;
import app.loyalty.ui.Destination;
import app.util3.ActivityUtils;
import util2.ValidatorsKt;

public final class ErrorMessageProvider implements Function0 {
    public final int $kind;
    public final Object $fieldName;
    public final Object $context;

    public ErrorMessageProvider(int kind, Object fieldName, Object context) {
        this.$kind = kind;
        this.$fieldName = fieldName;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        // $kind selects which of the two bodies this instance runs.
        switch (this.$kind) {
            case 0:
                // The message is resolved from the Context on every invoke, so it follows the
                // current locale of that context.
                return ValidatorsKt.requiredError((String) this.$fieldName,
                        ActivityUtils.getString((Context) this.$context, ro.ixnenia.bringo.ma.R.string.companies_err_mandatory_field));
            default: {
                // Here $fieldName holds the callback and $context holds the promotion, despite the
                // field names.
                Function1 onNavigate = (Function1) this.$fieldName;
                PromotionBo it = (PromotionBo) this.$context;
                onNavigate.invoke(new Destination.VoucherSellableDetail(it.getId()));
                return Unit.INSTANCE;
            }
        }
    }
}
