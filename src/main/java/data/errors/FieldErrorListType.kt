package data.errors

import be.dralera.core.model.retrofit.response.FieldError
import com.google.gson.reflect.TypeToken

/**
 * Custom type token using for deserialization list of errors.
 */
class FieldErrorListType : TypeToken<List<FieldError>>()
