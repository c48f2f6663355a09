package app.di2;

import app.barcode.ui.CaptureActivityInjector;

/**
 * Gathers the injector interfaces for the deep link, main and capture activities.
 */
public abstract class BaseComponent implements qr.a_2.a_3,
        qr.d_2,
        ur.a_2,
        DeepLinkInjector,
        MainActivityInjector,
        CaptureActivityInjector {
}
