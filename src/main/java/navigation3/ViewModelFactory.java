package navigation3;

import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;

public interface ViewModelFactory {
    /**
     * Must return a non-null ViewModelStore for the given route key.
     */
    @NotNull ViewModelStore createViewModel(@NotNull String routeKey);
}
