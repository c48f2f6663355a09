/*
 * Holds the state of a suspended promotion-mapping call on PromotionBoMapper. It saves the source
 * dto, the already-mapped vendor and image, several strings and numbers, and the collections and
 * iterator of a loop in progress. The runtime resumes the call through invokeSuspend, which
 * records the result, flags the label and hands this object back to map.
 */
package app.loyalty.bo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import image.ImageBo;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.loyalty.data.model.PromotionDto;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "PromotionDtoToPromotionBoMapper.kt",
   l = {23, 24, 35, 36, 37},
   m = "map",
   c = "ro.ixnenia.bringo.loyalty.data.model.PromotionDtoToPromotionBoMapper",
   v = 1
)
public final class PromotionMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int firstInt;
   public int secondInt;
   public int thirdInt;
   public long longValue;
   // The value the suspended call resumed with, read by map when it continues.
   public Object result;
   public int label;
   public PromotionDto dto;
   public String firstString;
   public LoyaltyVendorBo vendor;
   public String secondString;
   public String thirdString;
   public String fourthString;
   public String fifthString;
   public List list;
   public ImageBo image;
   // destination, iterator and collection preserve a partially built collection and the loop
   // position. A resumed map therefore appends to the same collection instead of starting over.
   public Collection destination;
   public Iterator iterator;
   public Collection collection;
   public int fourthInt;
   public final PromotionBoMapper this$0;

   public PromotionMapContinuation(PromotionBoMapper mapper, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Sign bit marks a resumption of the suspended call
      this.label |= Integer.MIN_VALUE;
      // map receives a null dto and this object, so the saved fields are its only view of the
      // input.
      return this.this$0.map((PromotionDto)null, this);
   }
}
