package app.configuration

import io.reactivex.Single
import javax.inject.Inject
import resources.BooleanReader

/**
 * Reads a boolean build-configuration value (a bool resource) when subscribed.
 */
class GetBooleanConfigUseCase @Inject constructor(
    private val booleanReader: BooleanReader
) {
    fun getBoolean(id: Int): Single<Boolean> = Single.fromCallable { booleanReader.getBoolean(id) }
}
