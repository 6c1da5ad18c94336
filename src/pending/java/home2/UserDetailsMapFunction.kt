package home2

import app.binding.combine.OptionalValue
import listitem.ListItem2
import be.dralera.feature.user.model.response.FullUserData
import homepage.VerificationTileMapper

/**
 * Turns possibly absent user data and the flag into a verification tile. The result may be null.
 */
internal class UserDetailsMapFunction(
    private val param1: VerificationStatusUseCase,
    private val param2: Boolean
) : (OptionalValue<FullUserData>) -> ListItem2? {
    override fun invoke(userDetails: OptionalValue<FullUserData>) =
        param1.fullUserDataToStaticEntityMapper
            .map(
                VerificationTileMapper.VerificationParams(userDetails.value, param2)
            )
}
