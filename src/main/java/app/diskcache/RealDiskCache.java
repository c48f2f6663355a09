/*
 * Adapts a DiskLruCache to the DiskCache contract: each string key is hashed before lookup, and
 * the cache's snapshots and editors are wrapped in RealSnapshot and Editor. Every entry uses file
 * 0 for metadata and file 1 for data. Snapshot.edit and Editor.commit each hold the DiskLruCache
 * lock, so closing and reopening, or committing and rereading, happen without another thread
 * taking that lock in between.
 */
package app.diskcache;

import java.io.IOException;

import timeout.i0_2;

import ny.b0_2;
import ny.h_2;
import ny.l_2;

import org.jetbrains.annotations.NotNull;

/**
 * A disk cache that stores each entry under the SHA-256 hex digest of its key.
 */
public final class RealDiskCache implements DiskCache {
    @NotNull public final l_2 fileSystem;
    @NotNull public final DiskLruCache cache;

    public RealDiskCache(long maxSize, @NotNull i0_2 dispatcher, @NotNull l_2 fileSystem, @NotNull b0_2 directory) {
        this.fileSystem = fileSystem;
        this.cache = new DiskLruCache(maxSize, dispatcher, fileSystem, directory);
    }

    @Override
    public RealDiskCache.RealSnapshot openSnapshot(@NotNull String key) throws IOException {
        // Hashing gives every key a fixed-length name, so any string maps to the same entry each
        // time; openEditor must use the identical chain to reach that entry.
        var digestString = h_2.a_2.c(key).k("SHA-256").m();
        // A null from get gives a null result instead of a wrapper.
        var actualSnapshot = cache.get(digestString);
        if (actualSnapshot != null)
            return new RealDiskCache.RealSnapshot(actualSnapshot);
        else
            return null;

    }

    @Override
    public Editor openEditor(@NotNull String key) throws IOException {
        var digestString = h_2.a_2.c(key).k("SHA-256").m();
        var entry = cache.edit(digestString);
        if (entry != null)
            return new Editor(entry);
        else
            return null;
    }

    @NotNull
    @Override
    public l_2 getFileSystem() {
        return fileSystem;
    }

    public static final class RealSnapshot implements DiskCache.Snapshot {
        @NotNull public final DiskLruCache.Snapshot snapshot;

        public RealSnapshot(@NotNull DiskLruCache.Snapshot snapshot) {
            this.snapshot = snapshot;
        }

        @NotNull
        public final b0_2 getMetadata() {
            DiskLruCache.Snapshot snapshot = this.snapshot;
            // Both accessors reject a closed snapshot with IllegalStateException; index 0 here
            // must match the file(0) that Editor.newMetadata writes.
            if (snapshot.closed) {
                throw new IllegalStateException("snapshot is closed");
            }
            return snapshot.entry.cleanFiles.get(0);
        }

        @NotNull
        public final b0_2 getData() {
            DiskLruCache.Snapshot snapshot = this.snapshot;
            if (snapshot.closed) {
                throw new IllegalStateException("snapshot is closed");
            }
            // Index 1 holds the entry's data file.
            return snapshot.entry.cleanFiles.get(1);
        }

        public Editor edit() throws IOException {
            DiskLruCache.Snapshot snapshot = this.snapshot;
            DiskLruCache owner = snapshot.this$0;
            DiskLruCache.Editor editor;
            // close the snapshot and open an editor for the same entry under the cache lock
            synchronized (owner) {
                snapshot.close();
                // The snapshot is closed even when edit returns null, so a null result leaves the
                // caller with nothing open.
                editor = owner.edit(snapshot.entry.key);
            }
            if (editor != null)
                return new Editor(editor);
            else
                return null;
        }

        @Override
        public void close() throws IOException {
            snapshot.close();
        }
    }

    public static final class Editor {
        @NotNull public final DiskLruCache.Editor editor;

        public Editor(@NotNull DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        @NotNull
        public final b0_2 newMetadata() throws IOException {
            return editor.file(0);
        }

        public final RealDiskCache.RealSnapshot commit() throws IOException {
            DiskLruCache.Editor editor = this.editor;
            DiskLruCache owner = editor.this$0;
            DiskLruCache.Snapshot snapshot;
            // commit the edit and read the entry back under the cache lock
            synchronized (owner) {
                // complete(true) commits the edit and the entry is then read back; a null from get
                // becomes a null result, so callers must handle commit returning nothing.
                editor.complete(true);
                snapshot = owner.get(editor.entry.key);
            }
            if (snapshot != null)
                return new RealDiskCache.RealSnapshot(snapshot);
            else
                return null;
        }

    }

}
