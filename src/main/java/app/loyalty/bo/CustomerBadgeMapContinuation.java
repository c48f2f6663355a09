/*
 * Holds the state of a suspended badge-mapping call on BadgeMapper: the dto being mapped, the
 * value delivered on resume and the label that tells map where to continue. The coroutine runtime
 * calls invokeSuspend to resume. That method records the result, flags the label and hands control
 * back to map.
 */
package app.loyalty.bo;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.loyalty.data.model.CustomerBadgeDto;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "CustomerBadgeDtoToCustomerBadgeBoMapper.kt",
   l = {18},
   m = "map",
   c = "ro.ixnenia.bringo.loyalty.data.model.CustomerBadgeDtoToCustomerBadgeBoMapper",
   v = 1
)
public final class CustomerBadgeMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public CustomerBadgeDto dto;
   public Object result;
   public int label;
   public final BadgeMapper this$0;

   // super(completion) keeps the caller's continuation, which receives map's final result.
   public CustomerBadgeMapContinuation(BadgeMapper mapper, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Sign bit marks a resumption of the suspended call
      this.label |= Integer.MIN_VALUE;
      // map gets a null dto plus this object, so when it resumes it must take its input from the
      // fields saved here.
      return this.this$0.map((CustomerBadgeDto)null, this);
   }
}
