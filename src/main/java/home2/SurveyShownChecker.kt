package home2

import app.checkout2.UseCase
import app.storage.KeyValueStorage
import javax.inject.Inject

/**
 * Marks the last order's survey as shown, under the key StoredDataSource reads, so it is not
 * offered again. Returns whether the mark was written.
 */
class SurveyShownChecker @Inject constructor(private val storage: KeyValueStorage) : UseCase<Boolean, Void?> {
    override fun execute(params: Void?): Boolean = storage.setBoolean("be.dralera.my.last_order_survey_shown", true)
}
