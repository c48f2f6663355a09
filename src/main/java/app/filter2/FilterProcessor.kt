package app.filter2

import app.filters.FiltersRepository
import app.resource.AppDispatchers
import app.usecase.UseCase

class FilterProcessor(
    private val filtersRepository: FiltersRepository,
    dispatchers: AppDispatchers
) :
    UseCase() {
    public override suspend fun process(request: Any?): Any? {
        // A request that is not a FilterRequest fails this cast and throws before anything else in
        // process runs.
        val filterProcessorRequest = request as FilterRequest
        throw NullPointerException()
    }

    class FilterRequest {
        override fun toString(): String {
            throw NullPointerException()
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterRequest) return false
            throw NullPointerException()
        }
    }
}
