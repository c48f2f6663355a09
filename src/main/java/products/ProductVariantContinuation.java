/*
 * Continuation state for ProductsRepository. On resume, invokeSuspend records the outcome in
 * result and sets the sign bit of label. It then re-enters mapProductResponse with null, false and
 * itself, so that call can continue from label and result. The remaining saved fields are not
 * touched here.
 */
package products;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.pricing.ProductVariantBo;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.products.data.ProductsRepository", f = "ProductsRepository.kt", l = { 52, 58 }, m = "getProductVariant", v = 1)
public final class ProductVariantContinuation extends ContinuationImpl {
  public ProductVariantContinuation(ProductsRepository repository, ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  /**
   * The result of the last suspend point.
   */
  public Object result;

  public int label;

  public Object savedFirst;

  public Object savedSecond;

  public int savedIndex;

  public boolean savedFlag;

  public ProductVariantBo savedVariant;

  @Override
  public final Object invokeSuspend(@NotNull Object outcome) {
    this.result = outcome;
    this.label |= Integer.MIN_VALUE;
    return repository.mapProductResponse(null, false, this);
  }

  public final ProductsRepository repository;
}
