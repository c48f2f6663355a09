package navigation3;

import androidx.lifecycle.i1_2;

import org.jetbrains.annotations.NotNull;

public interface ViewModelFactory {
    /**
     * Must return a non-null i1_2 for the given route key.
     */
    @NotNull i1_2 createViewModel(@NotNull String routeKey);
}
