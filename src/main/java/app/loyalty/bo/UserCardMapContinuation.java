/*
 * Keeps the state of a suspended user-card mapping call on UserLoyaltyCardMapper: one saved
 * string, one int, the resume result and the label. Unlike the other state objects it stores no
 * source dto. invokeSuspend records the result, flags the label and re-enters map with this
 * object.
 */
package app.loyalty.bo;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "UserCardDtoToUserCardBoMapper.kt",
   l = {19},
   m = "map",
   c = "ro.ixnenia.bringo.loyalty.data.model.UserCardDtoToUserCardBoMapper",
   v = 1
)
public final class UserCardMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String text;
   public int intValue;
   public Object result;
   public int label;
   public final UserLoyaltyCardMapper this$0;

   public UserCardMapContinuation(UserLoyaltyCardMapper mapper, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      // Stored so map can pick up the value the suspended call produced.
      this.result = $result;
      // Sign bit marks a resumption of the suspended call
      this.label |= Integer.MIN_VALUE;
      // map receives a null input plus this object, so after resuming it depends on text and
      // intValue.
      return this.this$0.map(null, this);
   }
}
