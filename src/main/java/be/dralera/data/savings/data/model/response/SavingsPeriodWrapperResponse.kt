/*
 * Gson holder for the "periodSavings" JSON object, left null when absent.
 */
package be.dralera.data.savings.data.model.response

import com.google.gson.annotations.SerializedName

data class SavingsPeriodWrapperResponse(
        @SerializedName("periodSavings")
        val data: SavingsPeriodResponse?,
)
