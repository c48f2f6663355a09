/*
 * NavController subclass built from an Android context, adding nothing beyond construction.
 */
package navigation3;

import android.content.Context;

public final class NavContext extends androidx.navigation.NavController {
    public NavContext(Context context) {
        super(context);
    }
}
