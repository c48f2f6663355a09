package app.settings;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
public final class PreviewContents {
   @NotNull
   public static final ComposableLambda emptyPreviewContent;
   @NotNull
   public static final ComposableLambda analyticsTrackingContent;

   static {
      // Both holders are built once at class load, each with its own fixed int key.
      PreferenceContentMapper previewMapper = new PreferenceContentMapper(0);
      emptyPreviewContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1234921569, false, previewMapper);
      AnalyticsTrackingTitleContent titleContent = new AnalyticsTrackingTitleContent();
      analyticsTrackingContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-392518713, false, titleContent);
   }
}
