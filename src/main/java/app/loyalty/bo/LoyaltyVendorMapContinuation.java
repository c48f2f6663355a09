/*
 * Keeps the state of a suspended vendor-mapping call on LoyaltyVendorMapper: the source dto, the
 * strings, numbers and image already read, and an iterator. invokeSuspend is the resumption entry
 * point. It stores the resume value, flags the label and calls map again with this object, so map
 * can continue from the saved fields.
 */
package app.loyalty.bo;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.common.data.image.ImageDto;
import ro.ixnenia.bringo.loyalty.data.model.LoyaltyVendorDto;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "LoyaltyVendorDtoToLoyaltyVendorBoMapper.kt",
   l = {22, 27},
   m = "map",
   c = "ro.ixnenia.bringo.loyalty.data.model.LoyaltyVendorDtoToLoyaltyVendorBoMapper",
   v = 1
)
public final class LoyaltyVendorMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public LoyaltyVendorDto dto;
   public String firstString;
   public String secondString;
   public String thirdString;
   // The saved iterator lets a loop in map pick up at the next element after a suspension instead
   // of starting over.
   public Iterator iterator;
   public Object value;
   public ImageDto image;
   public int firstInt;
   public int secondInt;
   public long longValue;
   public Object result;
   // Tells map which suspension point to resume at; the sign bit is added on resume.
   public int label;
   public final LoyaltyVendorMapper this$0;

   public LoyaltyVendorMapContinuation(LoyaltyVendorMapper mapper, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Sign bit marks a resumption of the suspended call
      this.label |= Integer.MIN_VALUE;
      // The dto argument is null, so the dto field is what map works from on resumption.
      return this.this$0.map((LoyaltyVendorDto)null, this);
   }
}
