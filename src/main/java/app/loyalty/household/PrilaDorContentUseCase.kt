package app.loyalty.household

import app.platform.StringProvider
import be.dralera.feature.ibiza.viewhousehold.R
import javax.inject.Inject

/**
 * The lines the leave-household screen lists before its button: what leaving means for the
 * member's card and points, in the order the resources hold them.
 */
class PrilaDorContentUseCase @Inject constructor(
    private val stringProvider: StringProvider
) {
    operator fun invoke(): Array<String> = stringProvider.getStringArray(R.array.leave_household_content)
}
