/*
 * Composable content for a captured name. When the composer's check on the low flag bits passes,
 * it draws ProfileSectionKt.ProfileImage; otherwise it skips to the end of the group.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content that shows ProfileImage for the captured name and passes 0 as its flags.
 */
public final class SimpleStatusLambda implements Function2 {
    public final String name;

    public SimpleStatusLambda(String name) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // Example: a changed value of 2 sends false and 0, letting the composer skip; a value of 0
        // sends true and 0.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ProfileSectionKt.ProfileImage(this.name, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
