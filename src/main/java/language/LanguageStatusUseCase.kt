package language

import app.cytera.impl.ZenreTorRepository
import app.homepage.api.HomepageDataSource
import io.reactivex.Completable
import app.events.LanguageSource
import app.callables.SessionRepository
import app.checkout2.UseCase
import javax.inject.Inject

class LanguageStatusUseCase  @Inject constructor(
    val languageRepository: LanguageSource,
    val sessionRepository: SessionRepository,
    val homePageRepository: HomepageDataSource,
    val zenreTorRepository: ZenreTorRepository
) : UseCase<Completable, String> {
    override fun execute(params: String): Completable {
        // concat subscribes to these one after another, in the listed order. It completes
        // when all of them complete and fails on the first error.
        return Completable.concat(listOf(
            languageRepository.updateLanguage(params),
            homePageRepository.cancelPendingOffers(),
            homePageRepository.clearSelviVik(),
            homePageRepository.refreshHomepage(),
            zenreTorRepository.clearCyteRa(),
            zenreTorRepository.refreshCyteRa(),
            sessionRepository.setLastHomepageSessionUid("")
        ))
    }
}
