/*
 * Keeps the campaign card's arguments in public fields and, when invoked as a column's content,
 * calls CampaignCard with them in the order they were given.
 */
package app.ui.panel;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The content of Toolbar's card: CampaignCard (CampaignCard.kt, a composable function now) with
 * the arguments that Toolbar hands it, the campaign code first.
 */
public final class CampaignCardContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    /**
     * Passed as CampaignCard's first argument.
     */
    public final String code;
    public final String title;
    public final String subtitle;
    public final String availableUntil;
    /**
     * Passed as CampaignCard's fifth argument, a click callback with no parameters.
     */
    public final Function0 onOpenStore;
    /**
     * Passed as CampaignCard's sixth argument, a callback taking one value.
     */
    public final Function1 onCodeChange;

    public CampaignCardContent(String code, String title, String subtitle, String availableUntil, Function0 onOpenStore, Function1 onCodeChange) {
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.availableUntil = availableUntil;
        this.onOpenStore = onOpenStore;
        this.onCodeChange = onCodeChange;
    }

    /**
     * The column scope and the changed value are not used; only the composer is passed on.
     */
    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // The call passes a fixed 0 as its changed value, the same on every invocation.
        CampaignCardKt.CampaignCard(this.code, this.title, this.subtitle, this.availableUntil, this.onOpenStore, this.onCodeChange, composer, 0);
        return Unit.INSTANCE;
    }
}
