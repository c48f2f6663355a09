package app.loading;

import androidx.compose.runtime.Composer;

import app.ui.lambda.LoadingIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Preview that draws only a LoadingIndicator and reads no other state.
 */
public final class LoadingScreenPreview implements Function2<Composer, Integer, Unit> {
    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int changed = num.intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LoadingIndicatorKt.LoadingIndicator(androidx.compose.ui.Modifier.Companion, null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
