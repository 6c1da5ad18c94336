/*
 * Holds the parsing use case for the fragment and keeps the latest parsed NutritionTable in
 * LiveData that outlives the view.
 */
package nutrition

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.productdetails.NutritionTable
import javax.inject.Inject

class NutritionViewModel @Inject constructor(
    val loadNutritionUseCase: LoadNutritionUseCase,
    logger: LogSink
) : BaseViewModel(logger) {
    val nutritionTable: MutableLiveData<NutritionTable?> = MutableLiveData<NutritionTable?>()
}
