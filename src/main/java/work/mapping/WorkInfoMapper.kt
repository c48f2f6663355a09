/*
 * Converts WorkManager's internal WorkInfoPojo rows into public WorkInfo objects, one per row and
 * in the same order, and maps a null list to null. Most fields are copied across, while
 * periodicity and next run time are derived from the interval and the state.
 */
package work.mapping

import androidx.arch.core.util.Function
import androidx.work.Data
import androidx.work.WorkInfo
import java.util.UUID
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpec.WorkInfoPojo

class WorkInfoMapper : Function<List<WorkInfoPojo>?, List<WorkInfo>?> {
    override fun apply(input: List<WorkInfoPojo>?): List<WorkInfo>? {
        return if (input != null) {
            // Sized to the input, since every row yields exactly one WorkInfo.
            val output: MutableList<WorkInfo> = ArrayList(input.size)
            for (workInfoPojo in input) {
                // Convert WorkInfoPojo to WorkInfo
                val state = workInfoPojo.state
                val outputs = workInfoPojo.progress
                // Only the first progress Data is used; no progress gives Data.EMPTY.
                val outputData = if (outputs.isNotEmpty()) outputs[0] else Data.EMPTY
                // UUID.fromString throws on a malformed id, which fails the whole list. A nonzero
                // interval marks periodic work and yields PeriodicityInfo with the interval and
                // flex; an interval of zero gives null. Only ENQUEUED work gets a computed next
                // run time, and it counts as backed off once runAttemptCount exceeds 0. For
                // example, an ENQUEUED row with two attempts passes true, while a RUNNING row gets
                // Long.MAX_VALUE.
                val workInfo = WorkInfo(
                    UUID.fromString(workInfoPojo.id),
                    state,
                    HashSet(workInfoPojo.tags),
                    workInfoPojo.output,
                    outputData,
                    workInfoPojo.runAttemptCount,
                    workInfoPojo.generation,
                    workInfoPojo.constraints,
                    workInfoPojo.initialDelay,
                    if (workInfoPojo.intervalDuration != 0L)
                        WorkInfo.PeriodicityInfo(
                            workInfoPojo.intervalDuration,
                            workInfoPojo.flexDuration
                        )
                    else
                        null,

                    if (state === WorkInfo.State.ENQUEUED) WorkSpec.calculateNextRunTime(
                        state === WorkInfo.State.ENQUEUED && workInfoPojo.runAttemptCount > 0,
                        workInfoPojo.runAttemptCount,
                        workInfoPojo.backoffPolicy,
                        workInfoPojo.backoffDelayDuration,
                        workInfoPojo.lastEnqueueTime,
                        workInfoPojo.periodCount,
                        workInfoPojo.intervalDuration != 0L,
                        workInfoPojo.initialDelay,
                        workInfoPojo.flexDuration,
                        workInfoPojo.intervalDuration,
                        workInfoPojo.nextScheduleTimeOverride
                    ) else Long.MAX_VALUE,
                    workInfoPojo.stopReason
                )
                output.add(workInfo)
            }
            output
        } else {
            null
        }
    }
}
