/*
 * Suspend lambda that turns a list of favourite product DTOs into a map from product id to
 * wishlist item id. invoke creates a fresh instance holding the list via create, then calls
 * invokeSuspend. invokeSuspend rethrows a failed outcome, builds the map, and returns null when
 * the list is null. With no suspension points the map is produced in one call.
 */
package products;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.products.data.favourites.FavouriteProductDto;

@DebugMetadata(c = "ro.ixnenia.bringo.products.data.ProductsRemoteDataSource$getFavourites$3", f = "ProductsRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class GetFavouritesMapContinuation
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public GetFavouritesMapContinuation(int arity, Continuation completion) {
    super(arity, completion);
  }

  /**
   * The argument handed to create.
   */
  public Object result;

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    GetFavouritesMapContinuation continuation = new GetFavouritesMapContinuation(2, completion);
    continuation.result = value;
    return (Continuation<Unit>) (Continuation) continuation;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((GetFavouritesMapContinuation) (Object) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    List<FavouriteProductDto> favourites = (List<FavouriteProductDto>) result;
    ResultKt.throwOnFailure(outcome);
    if (favourites != null) {
      // The list size is scaled for the hash map's load factor. For example, 20 favourites give
      // 20/0.75+1, truncated to 27, and 3 favourites give 5. Either value is then raised to a
      // floor of 16, so 3 favourites still get capacity 16.
      int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(favourites, 10));
      int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
      // LinkedHashMap keeps the list's order. When a product id repeats, the entry keeps its first
      // position but takes the last wishlist item id.
      Map map = new LinkedHashMap<Long, Long>(initialCapacity);
      Iterator iterator = favourites.iterator();
      while (iterator.hasNext()) {
        FavouriteProductDto dto = (FavouriteProductDto) iterator.next();
        map.put(new Long(dto.getProduct_id()), new Long(dto.getWishlist_item_id()));
      }
      return map;
    }
    return null;
  }
}
