/*
 * Composable lambda whose kind field picks what it draws. Kind 0 draws the chat search-image icon,
 * and any other kind draws AppUpdateKtKt.AppUpdatePreview. Both branches apply the same flag test
 * and call skipToGroupEnd when shouldExecute returns false.
 */
package app.chat2;

import app.appupdate.AppUpdateKtKt;

import resources.IconHelper;

import app.ui.support.IconButton;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSwitch implements Function2 {
    public final int kind;

    public ContentSwitch(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Kind is fixed at construction, so a given instance always takes the same branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) object;
                int intValue = (Integer) object2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconButton.Icon(IconHelper.painterResource(ro.ixnenia.bringo.ma.R.drawable.chat_ic_search_image_24, 0, composer), null, null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) object;
                int n2 = (Integer) object2;
                // Any kind other than 0, for example 1 or -1, reaches this preview branch.
                if (composer2.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    AppUpdateKtKt.AppUpdatePreview(composer2, 0);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
