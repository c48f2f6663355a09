// Stand-in for the Smartlook SDK (not served by any registry): how screens are captured.
package com.smartlook.android.core.video.annotation

enum class RenderingMode {
    NATIVE,
    WIREFRAME,
    NO_RENDERING,
}
