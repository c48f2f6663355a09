/*
 * Holds the state of a suspended sellable-item mapping call on SellableItemModel. It saves the
 * source dto, dates, strings, numbers, an image, a vendor, a list and several intermediate objects
 * produced before a suspension point. The runtime resumes through invokeSuspend, which records the
 * resume result, flags the label and calls map again with this object so map can continue from
 * these fields.
 */
package app.loyalty.bo;

import java.time.ZonedDateTime;
import java.util.List;

import image.ImageBo;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.loyalty.data.model.ItemSellableDto;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "SellableItemDtoSellableItemBoMapper.kt",
   l = {29, 44, 45, 46, 47, 48, 53, 57},
   m = "map",
   c = "ro.ixnenia.bringo.loyalty.data.model.SellableItemDtoSellableItemBoMapper",
   v = 1
)
public final class SellableItemMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   // The generic Object slots keep intermediate values of varied types alive across suspensions
   // between mapping steps.
   public Object firstObject;
   public Object secondObject;
   public String firstString;
   public long longValue;
   public int firstInt;
   public int secondInt;
   public Object result;
   // Records which suspension point map stopped at; invokeSuspend sets its sign bit.
   public int label;
   public ItemSellableDto dto;
   public ZonedDateTime firstDate;
   public ZonedDateTime secondDate;
   public ZonedDateTime thirdDate;
   public String secondString;
   public String thirdString;
   public List list;
   public ImageBo image;
   public Object thirdObject;
   public Object fourthObject;
   public LoyaltyVendorBo vendor;
   public String fourthString;
   public Object fifthObject;
   public final SellableItemModel this$0;

   public SellableItemMapContinuation(SellableItemModel mapper, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Sign bit marks a resumption of the suspended call
      this.label |= Integer.MIN_VALUE;
      // The dto argument is null, so on resumption map relies on the saved dto field.
      return this.this$0.map((ItemSellableDto)null, this);
   }
}
