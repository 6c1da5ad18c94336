/*
 * Use case that ignores its input and returns whatever the value source's observeAll gives back.
 */
package app.navigation3

import app.checkout2.UseCase
import app.storage2.ValueSource
import javax.inject.Inject

class NavigationScreenFetcher @Inject constructor(
    private val navigationScreenRepository: ValueSource
) : UseCase<Any?, Void?> {

    override fun execute(input: Void?) = navigationScreenRepository.observeAll()
}
