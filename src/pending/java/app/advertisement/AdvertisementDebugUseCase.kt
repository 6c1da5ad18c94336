package app.advertisement

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import javax.inject.Inject

class AdvertisementDebugUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Void> {

    override fun execute(input: Void?) =
        configurationRepository.getSetting("feature.gambit.advertisementDisplay.debug")
            .map(String::toBoolean)
            .o(false)
}
