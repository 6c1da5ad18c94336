package app.navigation3

import app.checkout2.UseCase
import app.storage2.ValueSource
import javax.inject.Inject

class NavigationScreenLookup @Inject constructor(
    private val navigationScreenRepository: ValueSource
) : UseCase<aw0.b_2, String?> {

    override fun execute(input: String?): aw0.b_2 {
        // A null key becomes an empty string before the lookup.
        return navigationScreenRepository.observeValue(input.orEmpty())
    }
}
