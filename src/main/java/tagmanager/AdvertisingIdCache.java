/*
 * Keeps one instance per process with the application context, the last fetched id and its
 * limit-tracking flag, and when that fetch succeeded. requestRefresh sets refreshing under the
 * object's lock and starts a thread running refresh. refresh calls the ads identifier service
 * outside the lock, then under the lock stores any result, clears the flag and wakes waiters.
 */
package tagmanager;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Process-wide cache of the advertising id. requestRefresh fetches it on a background thread and
 * wakes the threads waiting on this object when the fetch ends.
 */
public final class AdvertisingIdCache {
   private static AdvertisingIdCache instance;

   public final Context context;
   public volatile Info info;
   public volatile long lastRefreshTime;
   /**
    * Guarded by this object's lock: true from requestRefresh until refresh ends, so at most one
    * fetch thread runs at a time.
    */
   private boolean refreshing;

   private AdvertisingIdCache(Context context) {
      // The static instance holds the application's context rather than the caller's, which may be
      // an activity.
      this.context = context.getApplicationContext();
   }

   public static synchronized AdvertisingIdCache getInstance(Context context) {
      // Later calls ignore their context argument.
      if(instance == null) {
         instance = new AdvertisingIdCache(context);
      }

      return instance;
   }

   /**
    * Starts one fetch unless one is already running; returns at once.
    */
   public final synchronized void requestRefresh() {
      if(this.refreshing) {
         return;
      }

      this.refreshing = true;
      Thread thread = new Thread(this::refresh, "AdvertisingIdRefresh");
      thread.setDaemon(true);
      thread.start();
   }

   private void refresh() {
      Info fetched = null;
      try {
         AdvertisingIdClient.Info result = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
         if(result != null) {
            fetched = new Info(result.getId(), result.isLimitAdTrackingEnabled());
         }
      } catch (Exception e) {
         TagManagerLog.warning("Error getting advertiser id: " + e);
      }

      synchronized(this) {
         // A failed or null fetch keeps the previous info and time, yet still clears the flag and
         // wakes waiters, so the next request can try again.
         if(fetched != null) {
            this.info = fetched;
            this.lastRefreshTime = System.currentTimeMillis();
         }
         this.refreshing = false;
         this.notifyAll();
      }
   }

   public static final class Info {
      public final String advertisingId;
      public final boolean limitTracking;

      public Info(String advertisingId, boolean limitTracking) {
         this.advertisingId = advertisingId;
         this.limitTracking = limitTracking;
      }
   }
}
