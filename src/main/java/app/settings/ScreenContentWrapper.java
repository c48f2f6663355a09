package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import n1.p2_2;

public final class ScreenContentWrapper implements Function2 {
   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int flags = (Integer)p2;
      // The incoming flags are unused. The preview always gets p2_2.a(1).
      SettingsScreenKt.SettingsPreview(p2_2.a(1), composer);
      return Unit.INSTANCE;
   }
}
