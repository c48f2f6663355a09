/*
 * Holds a container's version, data map, name and source, along with fixed creation and last-used
 * times.
 */
package tagmanager;

import java.util.HashMap;

public final class ContainerRecord {
   public String containerVersion;
    public HashMap data;
    public String name;
    public String source;
    public final long createdAt;
    public final long lastUsed;

   public ContainerRecord(long createdAt, long lastUsed) {
      this.createdAt = createdAt;
      this.lastUsed = lastUsed;
   }
}
