/*
 * Contract for the session's persisted values and two background triggers. Getters return Maybe
 * and setters return Completable, while syncData and updateLoyaltyWidget return Unit, so they act
 * when called rather than on subscription.
 */
package app.callables

import io.reactivex.Completable
import io.reactivex.Maybe

@Suppress("TooManyFunctions")
interface SessionRepository {
    fun getSessionFlow(): Maybe<Long>
    fun getSessionStatus(): Maybe<Long>
    fun getSessionUid(): Maybe<String>
    fun setSessionUid(sessionUid: String): Completable
    fun setLastLaunchedJourneyUid(journeyUid: String): Completable
    fun setLastHomepageSessionUid(homepageSessionUid: String): Completable
    fun getLastHomepageSessionUid(): Maybe<String>
    fun getLastLaunchedJourneyUid(): Maybe<String>
    fun getSessionStartTime(): Maybe<Long>
    fun setSessionStartTime(startTime: Long): Completable
    fun setSessionDuration(sessionDuration: Long): Completable
    /**
     * A null list is allowed; SessionRepositoryImpl passes it on as a null extra.
     */
    fun syncData(dataTypes: List<Int>?)
    fun updateLoyaltyWidget()
    fun setLastUnsuccessfulLinkLoyalty(uid: String): Completable
    fun getLastUnsuccessfulLinkLoyalty(): Maybe<String>
}
