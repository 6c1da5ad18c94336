package homenav

/**
 * Navigation from the home page to the screens of the other tabs and to home-only flows.
 */
interface HomeTabsNavigation {

    fun openProfile()

    fun openSavings()

    fun openCoupons()

    fun openPointsHistory()

    fun openNutriProfile()

    // Opens the health tab; hasBoostProfile picks the profile overview instead of the intro.
    fun openHealth(hasBoostProfile: Boolean)

    // The category list of promotions, titled title.
    fun openPromotions(title: String)

    // isJoinAbPlusEnabled offers joining AB Plus on the opened screen.
    fun openVouchers(isJoinAbPlusEnabled: Boolean)

    fun openFreeProducts(isJoinAbPlusEnabled: Boolean)

    // position is the page to show, -1 for the first.
    fun openEarnedPoints(position: Int, isJoinAbPlusEnabled: Boolean)

    fun openLoyaltyComponent(componentId: String)

    fun openProductDetails(productCode: String, source: String?)

    fun showPotentialPromotion(promotionId: String)

    // selectedDeliveryType null lets the user choose; hasTimeSlots false opens the empty state.
    fun openTimeSlots(selectedDeliveryType: Int?, hasTimeSlots: Boolean)

    fun openDeliveryOptions(isDelivery: Boolean, isPickup: Boolean, isExpress: Boolean)

    // nextLink is opened once registration completes, null to return home.
    fun openRegistration(nextLink: String? = null)

    fun openOnboardingFlow()

    fun openWallet()

    // Live location of the order on its way; fromBanner marks the home banner as the entry.
    fun openRttLiveLocation(fromBanner: Boolean)

    // offerIds are the personal offers to show, source and screenName feed tracking.
    fun openPersonalizedOffers(source: String, screenName: String, offerIds: ArrayList<String>)

    // The loyalty cards scanner; flag marks an Ibiza user.
    fun openCardsScreen(flag: Boolean)
}
