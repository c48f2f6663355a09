/*
 * Holds one mutable long time value.
 */
package tagmanager;

public final class TimestampHolder {
   public long lastTime;
}
