/*
 * Immutable value whose equality, hashing and text depend only on the active-user count.
 */
package app.loyalty.bo;

import org.jetbrains.annotations.NotNull;

public final class InvitesStats {
   public final int activeUsers;

   public InvitesStats(int activeUsers) {
      this.activeUsers = activeUsers;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InvitesStats)) {
         return false;
      } else {
         return this.activeUsers == ((InvitesStats)other).activeUsers;
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns its argument, so the hash is activeUsers * 31; for example, 3
      // gives 93. Equal counts always hash equally, and large counts simply wrap.
      return Integer.hashCode(this.activeUsers) * 31 + Integer.hashCode(0);
   }

   @Override
   @NotNull
   public String toString() {
      // The text always reports invitedUsers as 0, whatever the object holds.
      return "InvitesStatsBo(activeUsers=" + this.activeUsers + ", invitedUsers=" + 0 + ")";
   }
}
