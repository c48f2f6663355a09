package app.loyalty.ui;

import app.loyalty.InvitesAddState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders ShareInviteButton with the captured state and share callback. The incoming flags are
 * ignored, and a fixed value is passed through updateChangedFlags.
 */
public final class SheetWrapper implements Function2 {
    public final InvitesAddState state;
    public final Function0 onShare;

    public SheetWrapper(InvitesAddState invitesAddState, Function0 function0, int i) {
        this.state = invitesAddState;
        this.onShare = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        InvitesScreenKt2Kt.ShareInviteButton(this.state, this.onShare, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
