/*
 * Holds rate-limiting state: the last access time, a lock object and a maximum rate of 60.
 */
package tagmanager;

public final class RateLimiter {
   public long lastAccess;
    public final Object lock = new Object();
    public double maxRate = 60.0D;
}
