/*
 * Callback interface that receives a Play services Result.
 */
package tagmanager;

import com.google.android.gms.common.api.Result;

public interface ResultCallback {
   void onResult(Result result);
}
