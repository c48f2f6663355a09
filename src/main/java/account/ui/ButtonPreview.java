/*
 * Composable body that renders DownloadUserDataKt.DownloadUserData with a changed value of 0, or
 * skips to the group end when the composer declines. SettingsPreviews wraps it as buttonPreview.
 */
package account.ui;

import account.DownloadUserDataKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            DownloadUserDataKt.DownloadUserData(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
