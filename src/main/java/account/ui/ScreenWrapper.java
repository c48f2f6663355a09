/*
 * Renders AccountScreenKt.ProfileButton with a captured UserProfileBoImpl and click callback
 * whenever it is invoked with a Composer.
 */
package account.ui;

import userprofile.UserProfileBoImpl;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class ScreenWrapper implements Function2 {

    public final Function0 onClick;

    public final UserProfileBoImpl profile;

    public ScreenWrapper(UserProfileBoImpl userProfileBoImpl, Function0 function0, int changed) {
        this.profile = userProfileBoImpl;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from p2_2.a(1), a fixed argument, so every invoke passes the same input
        // whatever Integer it received.
        int flags = p2_2.a(1);
        AccountScreenKt.ProfileButton(this.profile, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
