package home2

import app.binding.combine.OptionalValue
import app.cms.entity.StaticComponentEntity
import be.dralera.feature.user.model.response.FullUserData
import homepage.VerificationTileMapper

/**
 * Turns possibly absent user data and the flag into the verification tiles (none, email, phone or both).
 */
internal class UserDetailsMapFunction(
    private val param1: VerificationStatusUseCase,
    private val param2: Boolean
) : (OptionalValue<FullUserData>) -> List<StaticComponentEntity> {
    override fun invoke(userDetails: OptionalValue<FullUserData>) =
        param1.fullUserDataToStaticEntityMapper
            .map(
                VerificationTileMapper.Params(userDetails.value, param2)
            )
}
