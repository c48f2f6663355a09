/*
 * Bundles four immutable callbacks: a back action, a failure handler, an activity result launcher
 * taking permission strings, and a handler for social connect results.
 */
package app.account.ui;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import account2.SocialConnectResultData;
import androidx.activity.compose.ManagedActivityResultLauncher;
import com.facebook.CallbackManager;

public final class LoginScreenCallbacks {
    public final Function0<Unit> onBack;
    public final Function1<Throwable, Unit> onFailure;
    public final ManagedActivityResultLauncher<Collection<String>, CallbackManager.ActivityResultParameters> onPermissions;
    public final Function1<SocialConnectResultData, Unit> onResult;

    /**
     * Wildcard-typed handlers are accepted so that callers can pass functions over supertypes.
     */
    public LoginScreenCallbacks(Function0<Unit> function0, Function1<? super Throwable, Unit> function1, ManagedActivityResultLauncher<Collection<String>, CallbackManager.ActivityResultParameters> resultLauncher, Function1<? super SocialConnectResultData, Unit> function12) {
        this.onBack = function0;
        // This narrows the wildcard type to the field's exact type with an unchecked cast, which
        // erasure makes a no-op at runtime.
        this.onFailure = (Function1<Throwable, Unit>) function1;
        this.onPermissions = resultLauncher;
        this.onResult = (Function1<SocialConnectResultData, Unit>) function12;
    }
}
