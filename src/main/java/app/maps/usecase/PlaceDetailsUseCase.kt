/*
 * Declares a use case on the shared UseCase base that takes a parameter object and yields an
 * address Result. Its parameter class holds no fields, and its toString returns a fixed text.
 */
package app.maps.usecase

import app.maps.remote.GoogleMapsRepository
import android.location.Address
import app.resource.Result
import app.usecase.UseCase
import app.resource.AppDispatchers

// The repository is accepted but not used; this use case always fails.
class PlaceDetailsUseCase(
    repository: GoogleMapsRepository,
    private val dispatchers: AppDispatchers
) :
    UseCase<PlaceDetailsUseCase.Params, Result<Address>>() {
    override suspend fun doWork(params: Params): Result<Address> {
        dispatchers.io
        throw NullPointerException()
    }

    class Params {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // With no fields to compare, equality depends only on type, so every two Params
            // instances are equal.
            return other is Params
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "Params(input=null, sessionToken=null)"
        }
    }
}
