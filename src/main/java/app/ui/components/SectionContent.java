/*
 * Re-invokes MessageSheetKt.showMessageSheet with the stored header, title, flag, subtitle, click
 * callback and items. The Integer argument is only cast-checked. The first flags value is the
 * stored changed with its low bit set, run through ActivityRequestFactory.updateChangedFlags;
 * defaultFlags is passed through unchanged.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.lambdas.ComposableLambda3;

import app.recompose.ActivityRequestFactory;

import app.sheet.SheetHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final SheetHeader header;
    public final String title;
    public final boolean flag;
    public final String subtitle;
    public final Function0 onClick;
    public final ComposableLambda3 items;
    public final int changed;
    public final int defaultFlags;

    public SectionContent(SheetHeader header, String title, boolean flag, String subtitle, Function0 onClick, ComposableLambda3 items, int changed, int defaultFlags) {
        this.header = header;
        this.title = title;
        this.flag = flag;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.items = items;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).getClass();
        // For example, a stored changed of 8 becomes 9 before updateChangedFlags, and a stored 9
        // stays 9.
        int changed1 = ActivityRequestFactory.updateChangedFlags(this.changed | 1);
        int changed2 = this.defaultFlags;
        MessageSheetKt.showMessageSheet(header, title, flag, subtitle, onClick, items, composer1, changed1, changed2);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
