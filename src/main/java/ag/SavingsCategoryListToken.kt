package ag

import be.dralera.data.savings.data.model.response.Category

import com.google.gson.reflect.TypeToken

/**
 * Type token needed to parse the generic savings category list.
 */
internal class SavingsCategoryListToken : TypeToken<List<Category>>()
