/*
 * Defines a cache looked up by string key: openSnapshot reads an existing entry and openEditor
 * starts a write, and both return RealDiskCache types or null. Builder.build needs directory set
 * first. It creates that directory, sizes the cache from the volume that holds it, and passes the
 * size, dispatcher, file system and directory to a new RealDiskCache.
 */
package app.diskcache;

import android.os.StatFs;

import java.io.Closeable;
import java.io.IOException;

import ny.b0_2;
import ny.l_2;
import ny.v_2;

import org.jetbrains.annotations.NotNull;

public interface DiskCache {
    /**
     * Get a snapshot of the cache entry for {@code key}, or null if there is none.
     */
    public RealDiskCache.RealSnapshot openSnapshot(@NotNull String key) throws IOException;

    /**
     * Open an editor for {@code key}, or null if none could be opened.
     */
    public RealDiskCache.Editor openEditor(@NotNull String key) throws IOException;

    @NotNull l_2 getFileSystem();

    public interface Snapshot extends Closeable {

        @NotNull b0_2 getMetadata();

        @NotNull b0_2 getData();

        RealDiskCache.Editor edit() throws IOException;

    }

    final class Builder {
        @NotNull
        public final v_2 fileSystem = l_2.a;
        public b0_2 directory;
        public final double maxSizePercent = 0.02;
        public final long minimumMaxSize = 10 * 1024 * 1024;
        public final long maximumMaxSize = 250 * 1024 * 1024;
        @NotNull
        public final qx.b_2 dispatcher = qx.b_2.c;

        @NotNull
        public final RealDiskCache build() {
            long maxSize;

            b0_2 directory = this.directory;
            if (directory == null) {
                throw new IllegalStateException("directory == null");
            }

            if (this.maxSizePercent > 0) {
                try {
                    var file = directory.toFile();
                    file.mkdir();
                    String path = file.getAbsolutePath();
                    StatFs statFs = new StatFs(path);
                    // Total volume bytes times 0.02; for 1,000,000 blocks of 4,096 bytes this is
                    // 81,920,000, which is passed with the 10 MiB and 250 MiB bounds to d_2.d.
                    long size = (long)(this.maxSizePercent * statFs.getBlockCountLong() * statFs.getBlockSizeLong());
                    long minimumMaxSize = this.minimumMaxSize;
                    long maximumMaxSize = this.maximumMaxSize;
                    maxSize = kotlin.ranges.d_2.d(size, minimumMaxSize, maximumMaxSize);
                } catch (Exception e) {
                    // Any exception while creating the directory or reading volume stats, such as
                    // StatFs rejecting the path, falls back to the 10 MiB minimum.
                    maxSize = this.minimumMaxSize;
                }
            } else {
                maxSize = 0;
            }
            return new RealDiskCache(maxSize, dispatcher, fileSystem, directory);
        }
    }
}
