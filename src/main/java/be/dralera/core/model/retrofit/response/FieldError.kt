/*
 * Pairs the field and message strings of one error entry.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class FieldError(@SerializedName("field") val field: String,
                      @SerializedName("message") val message: String)
