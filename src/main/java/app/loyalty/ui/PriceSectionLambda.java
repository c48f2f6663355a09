package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class PriceSectionLambda implements Function2 {
    public final long amount;
    public final Map sectionMap;
    public final int sectionId;

    public PriceSectionLambda(long amount, Map sectionMap, int sectionId) {
        this.amount = amount;
        this.sectionMap = sectionMap;
        this.sectionId = sectionId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // amount and sectionMap pass through, and bit 1 is always set whatever sectionId holds.
        LoyaltyScreenKt.showLoyaltyScreen(this.amount, this.sectionMap, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.sectionId));
        return Unit.INSTANCE;
    }
}
