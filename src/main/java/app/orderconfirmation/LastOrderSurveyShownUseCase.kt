/*
 * Stores the given order id as the last order, then returns whether the survey was already marked
 * as shown, or false if that flag was never set.
 */
package app.orderconfirmation

import app.checkout2.UseCase
import app.storage.KeyValueStorage
import javax.inject.Inject

class LastOrderSurveyShownUseCase @Inject constructor(private val storage: KeyValueStorage) : UseCase<Boolean, String> {

    override fun execute(params: String): Boolean {
        storage.setString("be.dralera.my.last_order_id", params)
        return storage.getBoolean("be.dralera.my.last_order_survey_shown", false)
    }
}
