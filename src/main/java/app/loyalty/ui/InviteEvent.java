/*
 * Two singleton UI events for the invites screen, add-invite and invites-info. Each is a UiEvent
 * subtype with type-based equality, a fixed hash and a short name for toString.
 */
package app.loyalty.ui;

import app.ui.lazylist.UiEvent;

import org.jetbrains.annotations.NotNull;

public abstract class InviteEvent extends UiEvent {

    public static final class AddInviteEvent extends InviteEvent {

        @NotNull
        public static final AddInviteEvent INSTANCE = new AddInviteEvent();

        /**
         * Any AddInviteEvent equals any other, which matches the constant hashCode, so handlers
         * can compare with INSTANCE even if another instance exists.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof AddInviteEvent;
        }

        @Override
        public final int hashCode() {
            return 1107162357;
        }

        @Override
        @NotNull
        public final String toString() {
            return "AddInvite";
        }
    }

    public static final class InvitesInfoEvent extends InviteEvent {

        @NotNull
        public static final InvitesInfoEvent INSTANCE = new InvitesInfoEvent();

        /**
         * Same type-based rule as AddInviteEvent.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof InvitesInfoEvent;
        }

        @Override
        public final int hashCode() {
            return 1982498179;
        }

        @Override
        @NotNull
        public final String toString() {
            return "InvitesInfo";
        }
    }
}
