/*
 * Adapts a CalmeVoMapper into a plain function value by forwarding each response to its map.
 */
package calmevo

import be.dralera.feature.employee.discount.data.model.CalmeVoResponse

class CalmeVoMapFunction(private val receiver: CalmeVoMapper) : (CalmeVoResponse) -> List<Any> {
    override fun invoke(response: CalmeVoResponse): List<Any> = receiver.map(response)
}
