/*
 * Pairs a transferred-stamps response with the opt-in flag as input for the top message mapper.
 */
package app.velsario.mapper

import id.TransferredStampsResponse

data class TransferredStampsDataMapperParams(
        val response: TransferredStampsResponse,
        val optIn: Boolean
)
