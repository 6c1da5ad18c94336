/*
 * Use case that ignores its input and returns the value source's fetchValue result, always called
 * with true.
 */
package app.navigation3

import app.checkout2.UseCase
import app.storage2.ValueSource
import javax.inject.Inject

class NavigationScreenOpener @Inject constructor(
    private val navigationScreenRepository: ValueSource
) : UseCase<Any?, Void?> {

    override fun execute(input: Void?) = navigationScreenRepository.fetchValue(true)
}
