/*
 * Predicate that is true only for last-order surveys that have not been shown yet.
 */
package home3

import be.dralera.core.model.dto.home.LastOrderSurvey

object UnsurveyedFilter : Function1<LastOrderSurvey, Boolean> {
    override fun invoke(survey: LastOrderSurvey): Boolean {
        return !survey.shown
    }
}
