/*
 * Function2 that takes a Composer and an Integer and calls PermissionRequest again with the single
 * permission string, action, rationale, title and Function3 status content captured at
 * construction, plus the Composer. The changed value saved at construction has its lowest bit set,
 * is run through updateChangedFlags and is passed on as the flags.
 */
package app.permissions.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/** @see PermissionRequestKt#PermissionRequest */
public final class RunActionWithPermissionsComposable implements Function2 {
    public final String permissions;
    public final Function0 action;
    public final String rationale;
    public final String title;
    public final kotlin.jvm.functions.Function3 status;
    /**
     * For example, a saved 4 reaches updateChangedFlags as 5, and a saved 5 stays 5.
     */
    private final int changed;

    public RunActionWithPermissionsComposable(
            String permissions,
            Function0 action,
            String rationale,
            String title,
            kotlin.jvm.functions.Function3 status,
            int changed
    ) {
        this.permissions = permissions;
        this.action = action;
        this.rationale = rationale;
        this.title = title;
        this.status = status;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();

        // The incoming change argument is only cast to Integer, which fails on null or another
        // type. The flags given at construction are passed on instead of it.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow the order PermissionRequest takes: the captured values first, then the
        // Composer, then the flags.
        PermissionRequestKt.PermissionRequest(
                permissions,
                action,
                rationale,
                title,
                status,
                $composer,
                $changed
        );

        return Unit.INSTANCE;
    }
}
