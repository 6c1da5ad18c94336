/*
 * Gson TypeToken subclass that carries the IbizaLoyaltyBenefitsResponse type for JSON parsing.
 */
package benefits2

import be.dralera.core.model.retrofit.response.benefits.IbizaLoyaltyBenefitsResponse
import com.google.gson.reflect.TypeToken

class LoyaltyBenefitsTypeToken : TypeToken<IbizaLoyaltyBenefitsResponse>()
