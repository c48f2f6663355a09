/*
 * UI event type for the loading flow. Its only case here is the singleton LoadingComplete.
 */
package app.loading;

import app.ui.lazylist.UiEvent;

import org.jetbrains.annotations.NotNull;

public abstract class LoadingState extends UiEvent {

    public static final class LoadingComplete extends LoadingState {
        @NotNull
        public static final LoadingComplete INSTANCE = new LoadingComplete();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any LoadingComplete compares equal, matching the constant hash code below, so a
            // second instance behaves like INSTANCE.
            if (obj instanceof LoadingComplete) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return -900456772;
        }

        @Override
        @NotNull
        public final String toString() {
            return "LoadingComplete";
        }
    }
}
