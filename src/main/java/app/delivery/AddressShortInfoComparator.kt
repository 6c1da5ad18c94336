package app.delivery

import app.address3.AddressShortInfo

// Orders delivery addresses first, then billing addresses, then the rest
class AddressShortInfoComparator : (AddressShortInfo, AddressShortInfo) -> Int {

    /**
     * A tie returns 0, so both addresses keep the same rank.
     */
    override fun invoke(a1: AddressShortInfo, a2: AddressShortInfo): Int = when {
        a1.isDelivery && !a2.isDelivery -> -1
        a2.isDelivery && !a1.isDelivery -> 1
        a1.isDelivery && a2.isDelivery -> 0
        a1.isBilling && !a2.isBilling -> -1
        a2.isBilling && !a1.isBilling -> 1
        else -> 0
    }

}
