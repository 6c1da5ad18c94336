/*
 * Ignores the survey it receives and returns the Boolean from running the view model's
 * saveLastOrderSurveyShownUseCase through StringUtils.execute.
 */
package home2

import be.dralera.core.model.dto.home.LastOrderSurvey
import utils.StringUtils

class LastOrderSurveyFlagMapper(private val viewModel: HomeViewModel) : (LastOrderSurvey) -> Boolean {
    
    override fun invoke(it: LastOrderSurvey): Boolean {
        return StringUtils.execute(viewModel.saveLastOrderSurveyShownUseCase)
    }
}
