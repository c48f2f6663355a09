/*
 * Zero-argument callback that passes the captured invite to InviteSelectionMapper.invoke and
 * returns Unit, dropping whatever invoke returns. The mapper and the invite are fixed when the
 * action is built.
 */
package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cart.mapping.EvreVelInviteBo;

import app.orders.ui.InviteSelectionMapper;

public final class InvokeAction implements Function0 {
    public final EvreVelInviteBo invite;
    public final InviteSelectionMapper selection;

    public InvokeAction(InviteSelectionMapper inviteSelectionMapper, EvreVelInviteBo evreVelInviteBo) {
        this.selection = inviteSelectionMapper;
        this.invite = evreVelInviteBo;
    }

    @Override
    public final Object invoke() {
        this.selection.invoke(this.invite);
        return Unit.INSTANCE;
    }
}
