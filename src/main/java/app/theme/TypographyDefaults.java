/*
 * Builds the app-wide AppTypography once, when the class loads. Each of the fifteen default text
 * styles is copied with the font family from MapFonts, and bodyLarge also takes the weight from
 * FontWeightHolder. The resulting styles fill AppTypography's thirty parameters in two identical
 * runs of fifteen. Within each run the order is display, headline, title, body and label, each
 * going large, medium, small, so swapping two arguments would silently swap the styles those slots
 * receive.
 */
package app.theme;

import app.ui.support.AppTypography;

import app.maps.MapFonts;

import tokens.TextStyleDefaults;

import text.layout.TextStyle;

import font.FontFamily;
import font.FontWeightHolder;

import org.jetbrains.annotations.NotNull;

public final class TypographyDefaults {
   @NotNull
   public static final AppTypography typography;

   static {
      // Read once and shared by all fifteen copies, so every style ends up with the same font
      // family object.
      FontFamily fontFamily = MapFonts.fontFamily;
      // Each copy starts from the matching TextStyleDefaults entry and replaces its font family
      // through the fourth argument. The remaining zero and null arguments travel with the
      // trailing int value.
      TextStyle displayLarge = TextStyle.copy(TextStyleDefaults.displayLarge, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      TextStyle displayMedium = TextStyle.copy(TextStyleDefaults.displayMedium, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      TextStyle displaySmall = TextStyle.copy(TextStyleDefaults.displaySmall, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      TextStyle headlineLarge = TextStyle.copy(TextStyleDefaults.headlineLarge, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      TextStyle headlineMedium = TextStyle.copy(TextStyleDefaults.headlineMedium, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      TextStyle headlineSmall = TextStyle.copy(TextStyleDefaults.headlineSmall, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      TextStyle titleLarge = TextStyle.copy(TextStyleDefaults.titleLarge, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      TextStyle titleMedium = TextStyle.copy(TextStyleDefaults.titleMedium, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      TextStyle titleSmall = TextStyle.copy(TextStyleDefaults.titleSmall, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      // bodyLarge is the only style that also passes a font weight, and its call carries a
      // different trailing int value from the other fourteen copies.
      TextStyle bodyLarge = TextStyle.copy(TextStyleDefaults.bodyLarge, 0L, 0L, FontWeightHolder.weight, fontFamily, 0L, null, 0, 0L, null, null, 16777179);
      TextStyle bodyMedium = TextStyle.copy(TextStyleDefaults.bodyMedium, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      TextStyle bodySmall = TextStyle.copy(TextStyleDefaults.bodySmall, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      TextStyle labelLarge = TextStyle.copy(TextStyleDefaults.labelLarge, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      TextStyle labelMedium = TextStyle.copy(TextStyleDefaults.labelMedium, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      TextStyle labelSmall = TextStyle.copy(TextStyleDefaults.labelSmall, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 16777183);
      // The same fifteen styles are passed twice
      typography = new AppTypography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
   }
}
