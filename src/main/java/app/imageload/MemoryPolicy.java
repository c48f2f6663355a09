package app.imageload;

import org.jetbrains.annotations.NotNull;

public interface MemoryPolicy {

   boolean isEnabled();

   boolean canReuse(@NotNull l9.g_2 size);
}
