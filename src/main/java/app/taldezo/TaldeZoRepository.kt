/*
 * Implements TaldeZoManager by handing start to the analytics component and by turning each
 * selected-language emission into an in-app message trigger for a given event name.
 */
package app.taldezo

import app.events.LanguageSource
import io.reactivex.Completable
import utils.StringUtils
import java.io.File
import javax.inject.Inject

class TaldeZoRepository @Inject constructor(
    private val taldeZoTrigger: TaldeZoTrigger,
    private val taldeZoAnalyticsManager: TaldeZoAnalytics,
    private val languageRepository: LanguageSource,
    private val cacheDirectory: File
) : TaldeZoManager {

    override fun start() =
        taldeZoAnalyticsManager.trackStart()

    /**
     * Each language the flow emits is converted to its ISO code and fires the trigger again. The
     * returned Completable finishes only after languageFlow completes and every trigger has
     * finished.
     */
    override fun getMessages(trigger: String): Completable =
        languageRepository.languageFlow
            .map { language -> StringUtils.toIso(language) }
            .flatMapCompletable { language ->
                taldeZoTrigger.trigger(trigger, language)
            }

    override fun observeMessages(): Completable =
        Completable.fromAction { cacheDirectory }
}
