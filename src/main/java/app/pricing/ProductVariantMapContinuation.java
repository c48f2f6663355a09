/*
 * Holds a suspended ProductVariantMapper.map call as a Kotlin coroutine continuation. It keeps the
 * variant, its price in cents, sku, stock, attributes, active flag and a two-argument price rule
 * across the suspension. invokeSuspend resumes map with a null item and false as the second
 * argument, so the stored fields must supply the rest.
 */
package app.pricing;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.products.data.product.ProductVariantDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "ProductVariantDtoProductVariantBoMapper.kt",
   l = {27, 31, 34},
   m = "map",
   c = "ro.ixnenia.bringo.products.data.product.ProductVariantDtoProductVariantBoMapper",
   v = 1
)
public final class ProductVariantMapContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ProductVariantMapper mapper;
   public Object product;
   public List attributes;
   public Object stock;
   public Function2 priceRule;
   public ProductVariantDto variant;
   public boolean isActive;
   public long priceCents;
   public String sku;

   public ProductVariantMapContinuation(ProductVariantMapper mapper, ContinuationImpl completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Flag the call as a resumption before re-entering the mapper
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.mapper.map(null, false, this);
   }
}
