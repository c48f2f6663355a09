/*
 * Holds a suspended SampleProductMapper.map call as a Kotlin coroutine continuation, keeping the
 * name, sample id and sample flag. invokeSuspend records the resumed value, sets the flag in label
 * and re-enters map with a null item.
 */
package app.cart.mapping;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "SampleProductDtoSampleProductMapper.kt",
   l = {19},
   m = "map",
   c = "ro.ixnenia.bringo.orders.data.cart.SampleProductDtoSampleProductMapper",
   v = 1
)
public final class SampleProductMapContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public String name;
   public final SampleProductMapper mapper;
   public long sampleId;
   public boolean isSample;

   public SampleProductMapContinuation(SampleProductMapper mapper, ContinuationImpl completion) {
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
