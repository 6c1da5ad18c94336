/*
 * Subclassing TypeToken captures the nullable list-of-nullable-configs type for Gson at runtime.
 */
package app.earnpoints.data

import be.dralera.core.model.dto.earnpoints.EarnPointsActionConfig
import com.google.gson.reflect.TypeToken

class EarnPointsConfigListType : TypeToken<List<EarnPointsActionConfig?>?>()
