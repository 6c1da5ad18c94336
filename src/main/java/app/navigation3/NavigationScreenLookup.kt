/*
 * Use case that hands its key to the value source's observeValue and returns that Completable,
 * turning a null key into an empty string first.
 */
package app.navigation3

import app.checkout2.UseCase
import app.storage2.ValueSource
import javax.inject.Inject
import io.reactivex.Completable

class NavigationScreenLookup @Inject constructor(
    private val navigationScreenRepository: ValueSource
) : UseCase<Completable, String?> {

    override fun execute(input: String?): Completable {
        return navigationScreenRepository.observeValue(input.orEmpty())
    }
}
