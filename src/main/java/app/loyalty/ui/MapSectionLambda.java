package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class MapSectionLambda implements Function2 {
    public final Map sectionMap;
    public final int sectionId;

    public MapSectionLambda(int sectionId, Map sectionMap) {
        this.sectionMap = sectionMap;
        this.sectionId = sectionId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // sectionId is ORed into the flags, so bit 1 is always set whatever sectionId holds.
        PointsComposablesKt.PointsHistoryScreen(this.sectionMap, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.sectionId));
        return Unit.INSTANCE;
    }
}
