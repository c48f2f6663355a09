/*
 * Keeps the state of a suspended loyalty-card mapping call on LoyaltyCardDtoToLoyaltyCardBoMapper.
 * It holds the source dto, the strings, ints and value already worked out, the resume result and
 * the label. On resumption, invokeSuspend flags the label and re-enters map with this same object,
 * so map can carry on from where it stopped.
 */
package app.loyalty.bo;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.loyalty.data.model.LoyaltyCardDto;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "LoyaltyCardDtoToLoyaltyCardBoMapper.kt",
   l = {23, 24},
   m = "map",
   c = "ro.ixnenia.bringo.loyalty.data.model.LoyaltyCardDtoToLoyaltyCardBoMapper",
   v = 1
)
public final class LoyaltyCardMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   // The fields from dto down to secondInt keep partial results alive across a suspension, so map
   // need not recompute them after resuming.
   public LoyaltyCardDto dto;
   public String firstString;
   public String secondString;
   public Object value;
   public int firstInt;
   public int secondInt;
   public Object result;
   // Records which suspension point map stopped at; invokeSuspend sets the sign bit on top of this
   // value.
   public int label;
   public final LoyaltyCardDtoToLoyaltyCardBoMapper this$0;

   public LoyaltyCardMapContinuation(LoyaltyCardDtoToLoyaltyCardBoMapper mapper, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Sign bit marks a resumption of the suspended call
      this.label |= Integer.MIN_VALUE;
      // The dto argument is null, so map has to read its input back from the fields above.
      return this.this$0.map((LoyaltyCardDto)null, this);
   }
}
