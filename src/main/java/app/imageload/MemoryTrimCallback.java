/*
 * Forwards system memory-trim events to the memory cache of an image loader that it holds only
 * through a weak reference, so this callback does not keep the loader alive. Once the loader is
 * gone, the next configuration change or trim event calls shutdown. Shutdown unregisters the
 * callback from the context and shuts down the network observer picked in the constructor.
 */
package app.imageload;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import coil.memory.MemoryCache;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public final class MemoryTrimCallback implements ComponentCallbacks2 {
   @NotNull
   public final Context context;
   @NotNull
   public final WeakReference<a9.l_2> imageLoaderRef;
   @NotNull
   public final j9.g_2 networkObserver;
   /**
    * Volatile so a write made on one thread is visible to reads on others; it starts from
    * networkObserver.a().
    */
   public volatile boolean isOnline;
   @NotNull
   public final AtomicBoolean shutdownFlag;

   public MemoryTrimCallback(@NotNull a9.l_2 imageLoader, @NotNull Context context) {
      this.context = context;
      this.imageLoaderRef = new WeakReference<>(imageLoader);
      ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
      // j9.e_2 is used when there is no ConnectivityManager, when the check below fails, or when
      // building j9.i_2 throws.
      j9.g_2 observer;
      // The network is only observed when ACCESS_NETWORK_STATE is granted.
      if (connectivityManager != null && m4.a_2.a(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
         try {
            observer = new j9.i_2(connectivityManager, this);
         } catch (Exception e) {
            observer = new j9.e_2();
         }
      } else {
         observer = new j9.e_2();
      }

      this.networkObserver = observer;
      this.isOnline = this.networkObserver.a();
      this.shutdownFlag = new AtomicBoolean(false);
   }

   public final void shutdown() {
      // getAndSet lets the body run at most once, even when shutdown is called repeatedly or from
      // several threads.
      if (!this.shutdownFlag.getAndSet(true)) {
         this.context.unregisterComponentCallbacks(this);
         this.networkObserver.shutdown();
      }
   }

   @Override
   public void onConfigurationChanged(@NotNull Configuration newConfig) {
      if (this.imageLoaderRef.get() == null) {
         this.shutdown();
      }

   }

   @Override
   public void onLowMemory() {
      // Handled as a trim with the fixed level 80.
      this.onTrimMemory(80);
   }

   @Override
   public void onTrimMemory(int level) {
      a9.l_2 it = this.imageLoaderRef.get();
      if (it != null) {
         MemoryCache memoryCache = (MemoryCache) it.b.getValue();
         if (memoryCache != null) {
            memoryCache.trimMemory(level);
         }
      } else {
         this.shutdown();
      }

   }
}
