package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.MutableState;
import content.ContentFactory;

/**
 * Every builder result is declared non-null. renderPlaceholder returns nothing.
 */
public interface LoyaltyContentFactory extends ContentFactory {
    // The members are the @Composable functions of ContentFactory (Kotlin); their compiled forms were:
    // @NotNull
    // ComposableLambda headerContent(@NotNull String text, Composer composer);

    // @NotNull
    // ComposableLambda listContent(@NotNull List items, Composer composer);

    // @NotNull
    // MutableState rememberSelection(int value, Composer composer);

    // void renderPlaceholder(Composer composer);
}
