/*
 * Reads a string resource inside its own replace group.
 */
package app.account.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;

public final class AccountStrings {
    /**
     * composer opens and closes the group keyed by groupKey while resourceComposer does the
     * lookup; the lookup must stay between startReplaceGroup and endReplaceGroup.
     */
    public static String stringAt(Composer composer, int groupKey, int resId, Composer resourceComposer) {
        composer.startReplaceGroup(groupKey);
        String string = StringResources_androidKt.stringResource(resId, resourceComposer, 0);
        composer.endReplaceGroup();
        return string;
    }
}
