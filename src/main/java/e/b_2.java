package e;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Callback contract with one method that receives a non-null ComponentActivity owner.
 */
public interface b_2 {
    void a(@NotNull ComponentActivity owner);
}
