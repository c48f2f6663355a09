/*
 * Composable content that draws the outlined info icon, tinted with the stored colour and labelled
 * with the store-info content description string.
 */
package app.store.ui;

import app.icons.InfoIcons;
import app.ui.support.IconButton;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import res.StringResources;

import ro.ixnenia.bringo.ma.R;

public final class ColorContent implements Function2 {
    public final long color;

    public ColorContent(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedBit = (Integer) changed;
        // The icon is drawn only when E returns true; its second argument is false when changedBit
        // & 3 equals 2. Otherwise only composer.y is called.
        if (composer2.E(changedBit & 1, (changedBit & 3) != 2)) {
            IconButton.Icon(InfoIcons.getOutlinedInfo(), StringResources.stringResource(R.string.stores_cd_store_info, composer2), null, this.color, composer2, 0, 4);
        } else {
            composer2.y();
        }
        return Unit.INSTANCE;
    }
}
