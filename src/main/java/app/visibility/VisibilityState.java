/*
 * Contract for a two-state visibility holder: read the current and target StrikethroughBox,
 * request a change with animateTo, and query isRunning.
 */
package app.visibility;

import org.jetbrains.annotations.NotNull;

public interface VisibilityState {

    @NotNull
    public StrikethroughBox currentState();

    @NotNull
    public StrikethroughBox targetState();

    public Object animateTo(@NotNull StrikethroughBox targetState, @NotNull _b continuation);

    public boolean isRunning();
}
