/*
 * Gson model of one route leg, holding its list of steps, which may be null.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class LegResponse(@SerializedName("steps") val steps: List<StepResponse>?)
