/*
 * Abstract host that gives fragments a FragmentActivity as both host and context, plus a handler
 * and a HostFragmentManager; subclasses supply the inflater, menu invalidation and dump output.
 */
package app.fragment

import android.os.Handler
import android.view.LayoutInflater
import androidx.datastore.preferences.protobuf.o_2
import androidx.fragment.app.FragmentActivity
import java.io.PrintWriter

abstract class FragmentHostCallback<H>(activity: FragmentActivity) : o_2(0) {
    val hostActivity: FragmentActivity? = activity
    val context: FragmentActivity = activity
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds this
     * object.
     */
    val handler: Handler = Handler()
    val fragmentManager: HostFragmentManager = HostFragmentManager()


    abstract val activity: FragmentActivity?

    abstract fun onGetLayoutInflater(): LayoutInflater

    abstract fun onInvalidateOptionsMenu()

    abstract fun onDump(writer: PrintWriter, args: Array<String>?)

}
