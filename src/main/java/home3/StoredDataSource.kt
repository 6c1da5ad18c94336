package home3

import app.storage.KeyValueStorage
import be.dralera.core.model.dto.home.LastOrderSurvey
import io.reactivex.Single
import java.util.concurrent.Callable
import javax.inject.Inject

/**
 * HomeViewModel holds this as getLastOrderSurveyDataUseCase; TaskCallable's task 15 reads the same
 * two keys from [storage].
 */
class StoredDataSource @Inject constructor(internal val storage: KeyValueStorage) : app.checkout2.UseCase<Single<LastOrderSurvey>, Void?> {

    /**
     * Loads the id of the last order and whether its survey was already shown.
     */
    override fun execute(p1: Void?): Single<LastOrderSurvey> {
        // Deferred, so storage is read on each subscription, not when execute is called. Missing
        // keys give "" and false.
        return Single.fromCallable(Callable {
            LastOrderSurvey(
                storage.getString("be.dralera.my.last_order_id", "").orEmpty(),
                storage.getBoolean("be.dralera.my.last_order_survey_shown", false)
            )
        })
    }
}
