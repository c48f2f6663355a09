/*
 * Maps each possibly-null address to a Result. A complete address becomes a success; a null or
 * incomplete one becomes a generic error with code 78001 and Standard presentation.
 */
package addresses

import app.core.errors.ErrorInfo
import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.addresses.data.AddressBo

class ObserveCurrentMapper(private val stream: FlowCollector<Result<AddressBo>>) : FlowCollector<AddressBo?> {
    override suspend fun emit(value: AddressBo?) {
        stream.emit(
            if (value != null && value.isComplete) Result.success(value)
            else Result.error(ErrorInfo.Generic(78001, presentation = ErrorInfo.Presentation.Standard))
        )
    }
}
