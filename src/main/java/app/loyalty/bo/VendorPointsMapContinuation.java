package app.loyalty.bo;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.loyalty.data.model.VendorPointsDto;

/**
 * Holds the state of a suspended vendor-points mapping call on
 * VendorPointsDtoToVendorPointsBoMapper. It saves the source dto, the vendor BO already mapped,
 * three ints, the resume result and the label. The coroutine runtime calls invokeSuspend to resume
 * the call, which flags the label and hands this object back to map.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "VendorPointsDtoToVendorPointsBoMapper.kt",
   l = {15, 17, 18},
   m = "map",
   c = "ro.ixnenia.bringo.loyalty.data.model.VendorPointsDtoToVendorPointsBoMapper",
   v = 1
)
public final class VendorPointsMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public VendorPointsDto dto;
   // Saving the mapped vendor means a resumed map does not repeat that mapping step.
   public LoyaltyVendorBo vendor;
   public int firstInt;
   public int secondInt;
   public int thirdInt;
   public Object result;
   // Tells map which suspension point to continue from, with the sign bit set on resume.
   public int label;
   public final VendorPointsDtoToVendorPointsBoMapper this$0;

   public VendorPointsMapContinuation(VendorPointsDtoToVendorPointsBoMapper mapper, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Sign bit marks a resumption of the suspended call
      this.label |= Integer.MIN_VALUE;
      // The dto argument is null, so the dto field supplies the input on resumption.
      return this.this$0.map((VendorPointsDto)null, this);
   }
}
