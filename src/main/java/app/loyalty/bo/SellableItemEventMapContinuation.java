/*
 * Keeps the state of a suspended sellable-item-event mapping call on ItemSellableMapper. It holds
 * the source dto, dates and strings already derived, a long value, the resume result and the
 * label. invokeSuspend, called by the coroutine runtime, stores the result, flags the label and
 * re-enters map with this object.
 */
package app.loyalty.bo;

import java.time.ZonedDateTime;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.loyalty.data.model.ItemSellableEventDto;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "SellableItemEventDtoSellableItemEventBoMapper.kt",
   l = {18, 28},
   m = "map",
   c = "ro.ixnenia.bringo.loyalty.data.model.SellableItemEventDtoSellableItemEventBoMapper",
   v = 1
)
public final class SellableItemEventMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ItemSellableEventDto dto;
   // The saved dates and strings keep the values computed before a suspension, so map can finish
   // building the event afterwards.
   public ZonedDateTime firstDate;
   public String firstString;
   public ZonedDateTime secondDate;
   public String secondString;
   public long longValue;
   public Object result;
   // Identifies the suspension point to resume at; it carries the sign bit after invokeSuspend.
   public int label;
   public final ItemSellableMapper this$0;

   public SellableItemEventMapContinuation(ItemSellableMapper mapper, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Sign bit marks a resumption of the suspended call
      this.label |= Integer.MIN_VALUE;
      // Because the dto argument is null, map has to take its input from the dto field.
      return this.this$0.map((ItemSellableEventDto)null, this);
   }
}
