/*
 * Passes the latest values of sixteen flows, in array order, to a typed suspend transform and
 * re-emits each result as a Flow<Any>. Each collect starts its own combine, which emits only after
 * all sixteen flows have produced a value and then again on any later emission.
 */
package app.flow.combine

import account.core.UserProfileBo
import account.core.UserExtendedInfoBo
import app.core.errors.ErrorInfo
import app.loyalty.bo.LoyaltyPointsBo
import app.loyalty.bo.LoyaltyProgramBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Combines the latest values of sixteen flows through [transform]. */
public class CombineSixteen(
    val flows: Array<Flow<Any>>,
    val transform: suspend (
        UserProfileBo,
        List<*>,
        LoyaltyPointsBo,
        List<Any>,
        List<Any>,
        List<Any>,
        List<Any>,
        List<Any>,
        List<Any>,
        Map<Any?, Any?>,
        UserExtendedInfoBo,
        LoyaltyProgramBo,
        List<*>,
        Boolean,
        Boolean,
        ErrorInfo<*>
    ) -> Any
) : Flow<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any>) {
        // No slot accepts null, so a null in any slot, including the last ErrorInfo, throws at its
        // cast. The List and Map casts check only the container class, not the element types. An
        // array shorter than sixteen fails at indexing.
        combine(*flows) { params ->
            transform(
                params[0] as UserProfileBo,
                params[1] as List<*>,
                params[2] as LoyaltyPointsBo,
                params[3] as List<Any>,
                params[4] as List<Any>,
                params[5] as List<Any>,
                params[6] as List<Any>,
                params[7] as List<Any>,
                params[8] as List<Any>,
                params[9] as Map<Any?, Any?>,
                params[10] as UserExtendedInfoBo,
                params[11] as LoyaltyProgramBo,
                params[12] as List<*>,
                params[13] as Boolean,
                params[14] as Boolean,
                params[15] as ErrorInfo<*>
            )
        }.collect(collector)
    }
}
