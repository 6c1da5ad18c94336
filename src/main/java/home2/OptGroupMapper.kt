/*
 * Maps the response's opt groups, or an empty value when they are null, through
 * loyaltyPrefsMapper.
 */
package home2

import be.dralera.data.comm.pref.data.model.response.JalreNoResponse

fun HomeViewModel.optGroupSource(): (JalreNoResponse) -> Any {
        return { loyaltyPrefsMapper.map(it.optGroups.orEmpty()) }
    }
