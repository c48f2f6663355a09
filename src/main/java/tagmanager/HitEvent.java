/*
 * Carries one event's name, parameters, source and timestamp. It also acts as a Clock: wall time
 * is fixed at the event's timestamp, while elapsed time and nano time keep running. Measurement
 * values are fetched from the proxy on first request and then cached.
 */
package tagmanager;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Date;
import java.util.Map;

public final class HitEvent implements com.google.android.gms.common.util.Clock {
   public final String name;
   public final Bundle params;
   public final Date timestamp;
   public boolean active;
   public final measurement.MeasurementProxy proxy;
   public Map measurements;
   public final String source;

   public HitEvent(String name, Bundle params, String source, Date timestamp, boolean active, measurement.MeasurementProxy proxy) {
      this.name = name;
      // A null params bundle is replaced with an empty one, so readers never see null.
      if(params == null) {
         params = new Bundle();
      }

      this.params = params;
      this.timestamp = timestamp;
      this.source = source;
      this.active = active;
      this.proxy = proxy;
   }

   @Override
   public final long currentTimeMillis() {
      // Returns the event's time rather than the current time, so any code using this clock sees
      // the moment the event happened.
      return this.timestamp.getTime();
   }

   @Override
   public final long elapsedRealtime() {
      return SystemClock.elapsedRealtime();
   }

   @Override
   public final long nanoTime() {
      return System.nanoTime();
   }

   public final Map getMeasurements() {
      // If the proxy call fails, the error is logged, null is returned and the field stays null,
      // so the next call tries again.
      if(this.measurements == null) {
         try {
            this.measurements = this.proxy.getValues();
         } catch (RemoteException e) {
            StringBuilder message = new StringBuilder("Error calling measurement proxy:");
            String detail = e.getMessage();
            message.append(detail);
            TagManagerLog.error(message.toString());
         }
      }

      return this.measurements;
   }
}
