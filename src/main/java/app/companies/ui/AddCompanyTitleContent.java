/*
 * Supplies composable content as a two-argument function that takes a composer and an Integer of
 * flags, with kind choosing what is drawn. The no-argument constructor gives kind 0, which shows
 * the companies_add_title string in a title style. The int constructor gives kind 1, which draws
 * the service user placeholder.
 */
package app.companies.ui;

import app.orders.ui.ServiceUserScreenKt;

import app.ui.support.AppTypography;
import app.ui.support.AuthTypographyLocal;
import app.ui.support.TextLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import runtime.ChangedFlagsUpdater;

import text.TextAlignment;
import text.layout.TextAppearance;

public final class AddCompanyTitleContent implements Function2 {
    // 0: "add company" title text, 1: service user placeholder
    public final int kind;

    public AddCompanyTitleContent() {
        this.kind = 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
                int iIntValue = (Integer) obj2;
                // The second argument is true unless the low two flag bits equal 2. Flags 2 or 6
                // give false, while 0, 1 or 3 give true.
                if (composer.E(iIntValue & 1, (iIntValue & 3) != 2)) {
                    androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.b, 1.0f), 0.0f, 0.0f, 56, 0.0f, 11);
                    // The style is the titleStyle of the AppTypography held under
                    // AuthTypographyLocal, not a fixed style.
                    TextAppearance style = ((AppTypography) composer.P(AuthTypographyLocal.local)).titleStyle;
                    TextLabel.show(StringResources.string(ro.ixnenia.bringo.ma.R.string.companies_add_title, composer), modifier, 0L, 0L, null, 0L,
                            null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130044);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
                ((Integer) obj2).intValue();
                ServiceUserScreenKt.ServiceUserPlaceholder(composer, ChangedFlagsUpdater.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any int value selects kind 1.
     */
    public AddCompanyTitleContent(int i) {
        this.kind = 1;
    }
}
