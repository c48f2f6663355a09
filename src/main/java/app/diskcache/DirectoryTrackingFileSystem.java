package app.diskcache;

import java.io.IOException;

import okio.Path;
import okio.Sink;
import okio.FileSystem;
import okio.ForwardingFileSystem;

import org.jetbrains.annotations.NotNull;

/**
 * A {@link ForwardingFileSystem} that creates the parent directory of a file before opening a sink to it.
 */
public final class DirectoryTrackingFileSystem extends ForwardingFileSystem {

    public DirectoryTrackingFileSystem(@NotNull FileSystem delegate) {
        super(delegate);
    }

    @NotNull
    @Override
    public Sink sink(@NotNull Path file, boolean mustCreate) throws IOException {
        var parent = file.parent();
        // Files at a root have no parent, so nothing is created before opening them.
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(file, mustCreate);
    }

}
