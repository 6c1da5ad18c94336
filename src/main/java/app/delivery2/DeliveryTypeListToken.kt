/*
 * Subclasses Gson's TypeToken so the full List<DeliveryType> type survives erasure when JSON is
 * parsed.
 */
package app.delivery2

import be.dralera.core.model.retrofit.response.delivery.DeliveryType
import com.google.gson.reflect.TypeToken

class DeliveryTypeListToken:TypeToken<List<DeliveryType>>() {
}
