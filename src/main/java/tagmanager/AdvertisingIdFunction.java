/*
 * Supplies the advertising ID to scripts from a shared cache and asks the cache to refresh on
 * every call. The caller blocks only when nothing is cached, and then for no more than half a
 * second. Info older than an hour counts as absent, so the caller gets UNDEFINED instead of an old
 * ID.
 */
package tagmanager;

import android.content.Context;

public final class AdvertisingIdFunction implements ZeroArgFunction {
   public final AdvertisingIdCache advertisingCache;

   public AdvertisingIdFunction(Context ctx) {
      AdvertisingIdCache cache = AdvertisingIdCache.getInstance(ctx);
      this.advertisingCache = cache;
   }

   @Override
   public final Value invoke(Scope scope, Value... args) {
      boolean accepted = true;
      boolean valid;
      if(args != null) {
         valid = true;
      } else {
         valid = false;
      }

      // Each check throws IllegalArgumentException: the first rejects a null argument array, the
      // second any argument at all.
      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      if(args.length == 0) {
         valid = accepted;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      AdvertisingIdCache cache = this.advertisingCache;
      String advertisingId;
      if(cache.info == null) {
         // Nothing cached yet: request it and wait briefly for the result.
         synchronized(cache) {
            try {
               cache.requestRefresh();
               // wait releases the cache monitor while blocked and returns after 500 ms even if
               // info is still null, so this call may still yield UNDEFINED.
               cache.wait(500L);
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
            }
         }
      } else {
         cache.requestRefresh();
      }

      // Cached info older than an hour is discarded.
      long age = System.currentTimeMillis() - cache.lastRefreshTime;
      // 3600000 ms is one hour: a refresh 3600001 ms ago is dropped, one exactly 3600000 ms ago is
      // kept.
      if(age > 3600000L) {
         cache.info = null;
      }

      if(cache.info == null) {
         advertisingId = null;
      } else {
         advertisingId = cache.info.advertisingId;
      }

      Object result;
      // A missing cache entry and a null ID inside it both become UNDEFINED.
      if(advertisingId == null) {
         result = SpecialValue.UNDEFINED;
      } else {
         result = new StringValue(advertisingId);
      }

      return (Value)result;
   }
}
