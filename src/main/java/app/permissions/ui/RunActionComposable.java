/*
 * Function2 that takes a Composer and an Integer and calls PermissionGate again. It passes the
 * permission list, action, rationale and title captured at construction, then the Composer, a
 * flags value and a trailing 0.
 */
package app.permissions.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class RunActionComposable implements Function2 {
    public final List permissions;
    public final Function0 action;
    public final String rationale;
    public final String title;

    public RunActionComposable(
            List permissions,
            Function0 action,
            String rationale,
            String title,
            int changed
    ) {
        this.permissions = permissions;
        this.action = action;
        this.rationale = rationale;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();

        // The flags come from updateChangedFlags applied to a fixed constant, so every call passes
        // PermissionGate the same value whatever Integer the runtime sends.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(24583);

        PermissionGateKt.PermissionGate(
                permissions,
                action,
                rationale,
                title,
                $composer,
                $changed, 0
        );

        return Unit.INSTANCE;
    }
}
