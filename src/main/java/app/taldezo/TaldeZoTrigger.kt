package app.taldezo

import io.reactivex.Completable

/**
 * TaldeZoRepository supplies iso after converting the selected language with
 * StringUtils.toIso.
 */
interface TaldeZoTrigger {
    /**
     * Triggers the in-app messages for [eventName].
     *
     * The [iso] is the iso code of the local language.
     */
    fun trigger(eventName: String, iso: String): Completable
}
