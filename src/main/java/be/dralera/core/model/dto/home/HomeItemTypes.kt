/*
 * Holds the integer codes that home list rows return as their rowType, and the skeleton rows in
 * this package also turn these codes into strings for their rowId. Each value is a compile-time
 * constant, so it can be used anywhere a constant expression is required.
 */
package be.dralera.core.model.dto.home

object HomeItemTypes {
    const val CAROUSEL_CATEGORY_COMPONENT_TYPE = 3507
    const val CAROUSEL_PRODUCT_COMPONENT_TYPE = 3508
    const val CAROUSEL_SKELETON_TYPE = 3511

    const val PRODUCT_SKELETON_TYPE = 3512

    const val STATIC_SKELETON_TYPE = 3510

    const val BANNER_SKELETON_TYPE = 3509

    const val HERO_IMAGE_TYPE = 3501

    const val IMAGE_COMPONENT_TYPE = 3505
    const val TEXT_COMPONENT_TYPE = 3506

    const val IBIZA_HERO_IMAGE_TYPE = 3500
    const val IBIZA_HERO_IMAGE_SKELETON_TYPE = 3515

    const val IBIZA_STATIC_COMPONENT_VERIFY_EMAIL_TYPE = 3502
    const val IBIZA_STATIC_COMPONENT_VERIFY_PHONE_NUMBER_TYPE = 3503
    /**
     * Marked internal, so this constant and the next one are visible only inside this module.
     */
    internal const val STATIC_COMPONENT_COMPLETE_PROFILE_WITH_BIRTHDATE = 3519
    internal const val STATIC_COMPONENT_COMPLETE_PROFILE_WITH_ADDRESS = 3520

    const val STATIC_COMPONENT_TYPE = 3504

    const val MY_LIST_STATIC_COMPONENT_TYPE = 3513

    const val IBIZA_STICKER_STATIC_COMPONENT_TYPE = 3514

    const val FLASH_OFFER_BANNER_TYPE = 3602

    const val FLASH_OFFER_STUB_BANNER_TYPE = 36021

    const val FLASH_OFFER_TEASER_TYPE = 3603

    const val SAVINGS_HOME_BANNER_TYPE = 3517

    const val DIGITAL_RECEIPTS_TEASER = 3516

    const val STATIC_COMPONENT_COMPLETE_PROFILE_TYPE = 3518

    const val COMPLETE_MY_PROFILE_HOME_BANNER_TYPE = 3521

    const val SPEND_BAND_HOME_BANNER_TYPE = 3520

    const val LAST_ACTIVE_ORDER_STATIC_SUBTYPE = 3600
    const val TIMESLOT_STATIC_SUBTYPE = 3601

    const val BOOST_CONNECT_BANNER_TYPE = 3604

    const val BOOST_CONNECT_COMPONENT_TYPE = 3605

    const val BOOST_CONNECT_COMPONENT_ERROR_TYPE = 3606

    const val HOME_DASHBOARD_IMAGE_TYPE = 3700

    /**
     * Derived from the dashboard code, giving 3700 + 1 = 3701, so it moves whenever
     * HOME_DASHBOARD_IMAGE_TYPE changes.
     */
    const val HOME_DELIVERY_SERVICE_TYPE = HOME_DASHBOARD_IMAGE_TYPE + 1

    /**
     * Chained on the previous code, giving 3701 + 1 = 3702.
     */
    const val HOME_GAMBIT_BANNER_TYPE = HOME_DELIVERY_SERVICE_TYPE + 1
}
