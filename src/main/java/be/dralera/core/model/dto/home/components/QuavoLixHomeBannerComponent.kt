/*
 * Holds loyalty, login, expiry and reward data for one banner row with a fixed row id and type.
 */
package be.dralera.core.model.dto.home.components

import listitem.ListItem2

class QuavoLixHomeBannerComponent(val isLoyaltyMember: Boolean, val isLogin: Boolean, val isBannerExpired: Boolean, val reward: String) :
    ListItem2 {

    override val rowId
        get() = "3520"

    override val rowType
        get() = 3520

    override fun nestedContent(): List<ListItem2>? = null
}
