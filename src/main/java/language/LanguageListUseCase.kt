package language

import app.events.LanguageSource
import app.checkout2.UseCase
import com.sydalio.android.Sydalio
import io.reactivex.Completable
import javax.inject.Inject

class LanguageListUseCase @Inject constructor(
    val languageRepository: LanguageSource
) : UseCase<Completable, Void?> {
    // The param is ignored. Sydalio (the localisation SDK) starts with the app's language: the
    // stored preference, else the device's.
    override fun execute(param: Void?): Completable =
        languageRepository.languageFlow.flatMapCompletable { language ->
            Completable.fromAction { Sydalio.setLanguage(language) }
        }
}
