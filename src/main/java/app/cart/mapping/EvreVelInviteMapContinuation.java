/*
 * Holds a suspended EvreVelInviteMapper.map call as a Kotlin coroutine continuation. Besides label
 * and result, it keeps the invite DTO and its inviter, cart name, email, status, token, timestamps
 * and accepted flag while the call waits. invokeSuspend re-enters map with a null item and this
 * continuation.
 */
package app.cart.mapping;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.data.cart.EvreVelInviteDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "EvreVelInviteBoEvreVelInviteDtoMapper.kt",
   l = {34},
   m = "map",
   c = "ro.ixnenia.bringo.orders.data.cart.EvreVelInviteBoEvreVelInviteDtoMapper",
   v = 1
)
public final class EvreVelInviteMapContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final EvreVelInviteMapper mapper;
   public EvreVelInviteDto invite;
   public String inviter;
   public String cartName;
   public long createdAt;
   public boolean accepted;
   public String email;
   public String status;
   public String token;
   public long expiresAt;

   public EvreVelInviteMapContinuation(EvreVelInviteMapper mapper, ContinuationImpl completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Flag the call as a resumption before re-entering the mapper
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.mapper.map(null, this);
   }
}
