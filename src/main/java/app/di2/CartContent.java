package app.di2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.theme.ScreenState;

public final class CartContent implements Function2 {

    public final ScreenState state;

    public CartContent(final ScreenState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object o1) {
        Composer composer = (Composer) obj;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // hasError is a function value, and its result must be a Boolean or the cast throws.
            boolean booleanValue = ((Boolean) state.hasError.invoke()).booleanValue();
            if (booleanValue) {
                // Each branch uses its own replace-group key, so Compose never reuses one branch's
                // slots for another.
                composer.startReplaceGroup(1428706614);
                androidx.compose.material3.BadgeKt.BadgedBox(
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1800224507, true, new BadgeSlotContent(state), composer, 54),
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1198287875, true, new IconSlotContent(state), composer, 54),
                        composer, 390);
                composer.endReplaceGroup();
            } else if (booleanValue) {
                composer.startReplaceGroup(1428705178);
                composer.endReplaceGroup();
                throw new kotlin.NoWhenBranchMatchedException();
            } else {
                composer.startReplaceGroup(1428744193);
                // With no error, this shows the state's icon and its label string resource.
                h1.g7_2.a(
                        androidx.compose.ui.res.PainterResources_androidKt.painterResource(state.icon, composer, 0),
                        androidx.compose.ui.res.StringResources_androidKt.stringResource(state.label, composer, 0),
                        null,
                        0L,
                        composer,
                        0,
                        12);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
