/*
 * Wraps a function as an e_2 whose a() returns that function's result for the given d_2.
 */
package app.datastore

import java.io.IOException
import w5.d_2
import w5.e_2

class FunctionSerializer<T>(private val produceNewData: (d_2) -> T) :
    e_2<T> {
    @Throws(IOException::class)
    override fun a(exception: d_2): T = produceNewData(exception)
}
