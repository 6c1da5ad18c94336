/*
 * Returns the offline card flag from the local storage repository held by
 * GetOfflineCardShowUseCase, read anew on each invoke.
 */
package app.di.provider

internal class OfflineCardShowContinuation(
    private val useCase: GetOfflineCardShowUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val repository = useCase.localStorageRepository
        val offlineCard = repository.offlineCard
        return offlineCard
    }
}
