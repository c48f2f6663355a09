package tagmanager;

import android.content.Context;

public final class OptOutFunction implements ZeroArgFunction {
   public final AdvertisingIdCache advertisingCache;

   public OptOutFunction(Context ctx) {
      AdvertisingIdCache cache = AdvertisingIdCache.getInstance(ctx);
      this.advertisingCache = cache;
   }

   @Override
   public final Value invoke(Scope scope, Value... args) {
      boolean valid;
      if(args != null) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      if(args.length == 0) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      AdvertisingIdCache cache = this.advertisingCache;
      Object defaultValue = BooleanValue.DEFAULT;
      if(cache.info == null) {
         // Nothing cached yet: request it and wait briefly for the result.
         synchronized(cache) {
            try {
               cache.requestRefresh();
               // Waits up to 500 ms for the requested refresh. An interrupt ends the wait
               // early and stays set.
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
      if(age > 3600000L) {
         // The one-hour expiry clears the shared cache for every reader.
         cache.info = null;
      }

      // Missing info counts as limited tracking, so the result is false. It is true only when info
      // is present and limitTracking is false.
      Boolean enabled = !(cache.info == null ? true : cache.info.limitTracking);
      return new BooleanValue(enabled);
   }
}
