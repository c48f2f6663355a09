/*
 * Holds two static i_2 instances built once when the class loads. One wraps a mode-0
 * PreferenceContentMapper, which runs the analytics-tracking preview, and the other wraps the
 * analytics-tracking title lambda. Each gets its own integer and false.
 */
package app.settings;

import org.jetbrains.annotations.NotNull;

import app.runtime.i_2;

public final class PreviewContents {
   @NotNull
   public static final i_2 emptyPreviewContent;
   @NotNull
   public static final i_2 analyticsTrackingContent;

   static {
      PreferenceContentMapper previewMapper = new PreferenceContentMapper(0);
      emptyPreviewContent = new i_2(-1234921569, false, previewMapper);
      AnalyticsTrackingTitleContent titleContent = new AnalyticsTrackingTitleContent();
      analyticsTrackingContent = new i_2(-392518713, false, titleContent);
   }
}
