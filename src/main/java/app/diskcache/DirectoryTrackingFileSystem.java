package app.diskcache;

import java.io.IOException;

import ny.b0_2;
import ny.j0_2;
import ny.l_2;
import ny.m_2;

import org.jetbrains.annotations.NotNull;

/**
 * A {@link m_2} that creates the parent directory of a file before opening a sink to it.
 */
public final class DirectoryTrackingFileSystem extends m_2 {

    public DirectoryTrackingFileSystem(@NotNull l_2 delegate) {
        super(delegate);
    }

    @NotNull
    @Override
    public j0_2 R(@NotNull b0_2 file, boolean mustCreate) throws IOException {
        var parent = file.k();
        // Files at a root have no parent, so nothing is created before opening them.
        if (parent != null) {
            f(parent);
        }
        return super.R(file, mustCreate);
    }

}
