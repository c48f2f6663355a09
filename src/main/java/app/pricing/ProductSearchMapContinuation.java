/*
 * Keeps the state of a suspended ProductDtoMapper search mapping as a Kotlin coroutine
 * continuation. Its fields hold product, variant, price, image, country, address and paging values
 * that must survive while the call waits. They include an iterator and a current element, so a
 * loop can carry on from the item it was on. invokeSuspend stores the resumed value, marks label,
 * and calls mapProduct with the stored product, two nulls and this continuation.
 */
package app.pricing;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.countries.data.CountryBo;
import ro.ixnenia.bringo.products.data.product.ProductDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import image.ImageBo;

@DebugMetadata(
   f = "ProductDtoProductBoMapper.kt",
   l = {31, 56, 58, 59, 64, 96, 101, 108, 114},
   m = "mapFromSearch",
   c = "ro.ixnenia.bringo.products.data.product.ProductDtoProductBoMapper",
   v = 1
)
public final class ProductSearchMapContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   // This is the mapper that invokeSuspend calls back into, and it is fixed when the object is
   // built.
   public final ProductDtoMapper mapper;
   public String slug;
   public String weight;
   public String vendor;
   public int rank;
   public List variants;
   public CountryBo country;
   public String url;
   public String imageUrl;
   public String title;
   public Collection variantCollection;
   public String name;
   public String city;
   public Collection imageDetails;
   public String brand;
   public int offset;
   public Collection ratings;
   public List images;
   public String color;
   public String description;
   // The iterator is saved together with current, so the iteration is not restarted after the
   // suspension.
   public Iterator iterator;
   public Long countryId;
   public ProductDto product;
   public String material;
   public ImageBo details;
   public String size;
   public Object current;
   public int pageIndex;
   public List metadata;
   public Object source;
   public long stock;
   public Collection prices;
   public String category;
   public ProductDto variant;
   public String sku;
   public int pageSize;
   public String postalCode;
   public int count;
   public boolean hasMore;
   public List categories;
   public Object response;
   public long minPrice;
   public String street;
   public List attributes;

   public ProductSearchMapContinuation(ProductDtoMapper mapper, ContinuationImpl completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Flag the call as a resumption before re-entering the mapper
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The saved product is passed back; the saved fields on this object supply the rest of what
      // mapFromSearch needs to continue.
      return this.mapper.mapProduct(this.product, null, null, this);
   }
}
