package app.compose.lambda;

import app.ui.support.g7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconComposable implements Function2
{
    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // E gets bit 0 of the flags and whether the low two bits differ from 2; when it returns
        // false, only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Close icon drawn with its localized content description.
            g7_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(ro.ixnenia.bringo.ma.R.drawable.common_ic_baseline_close_24, composer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(ro.ixnenia.bringo.ma.R.string.common_cd_close, composer, 0), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
