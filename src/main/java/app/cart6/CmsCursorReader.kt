/*
 * Turns the row a cursor is already positioned on into one entity per call and never moves the
 * cursor, so the caller steps it first, as BannerMessageItem does with moveToNext and
 * CompleteMyProfileBannerCallable does with moveToFirst. Every public reader goes through the
 * private helpers, which look a column up by name on each read. Several readers can share one row:
 * ExpandStateViewModel calls component, carousel and deepLink on the same position to build one
 * FullComponentData. No state is kept between calls.
 */
package app.cart6

import android.database.Cursor
import app.cms.entity.CmsCarouselData
import app.cms.entity.CmsComponentDeepLink
import app.cms.entity.CmsComponentEntity
import app.cms.entity.CmsHomeDashboardCarouselEntity
import app.cms.entity.CmsIbizaHeroCarouselEntity
import app.cms.entity.CompleteMyProfileBannerEntity
import app.cms.entity.SavingsBannerEntity
import app.cms.entity.StaticComponentEntity
import app.product.model.ProductEntity
import app.product.model.PromotionEntity
import app.product.model.Stock2
import cart.MissingEntry2

/**
 * Reads the home CMS rows (and the product rows joined to carousels) from a cursor positioned on
 * a row, looking columns up by the names HomeCmsDao's insert statements write. A NULL text column
 * reads as "" where the entity field is not nullable. In a joined row, a missing LEFT JOIN side
 * (its key column NULL) reads as null.
 */
object CmsCursorReader {

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the query did not select the
     * column, so a renamed or missing column fails the read instead of reading some other column.
     */
    private fun Cursor.index(column: String): Int = getColumnIndexOrThrow(column)

    /**
     * The isNull check turns SQL NULL into null, so each caller decides whether to keep it
     * (deepLink, imageUrl) or fall back to an empty string with orEmpty.
     */
    private fun Cursor.text(column: String): String? =
        index(column).let { if (isNull(it)) null else getString(it) }

    /**
     * No NULL check is made here, unlike intOrNull, so this suits only the columns whose entity
     * field is a plain Int.
     */
    private fun Cursor.int(column: String): Int = getInt(index(column))

    private fun Cursor.intOrNull(column: String): Int? =
        index(column).let { if (isNull(it)) null else getInt(it) }

    /**
     * Booleans are stored as integers, and any non-zero value reads as true: 0 gives false, while
     * 1 or 2 give true.
     */
    private fun Cursor.flag(column: String): Boolean = getInt(index(column)) != 0

    /**
     * Every text field of the component falls back to an empty string, and maxItemToDisplay stays
     * text rather than being parsed to a number.
     */
    fun component(cursor: Cursor): CmsComponentEntity = with(cursor) {
        CmsComponentEntity(
            uid = text("uid").orEmpty(),
            slot = text("slot").orEmpty(),
            name = text("name").orEmpty(),
            type = text("type_code").orEmpty(),
            title = text("title").orEmpty(),
            content = text("content").orEmpty(),
            teaserName = text("teaser_name").orEmpty(),
            teaserLink = text("teaser_link").orEmpty(),
            maxItemToDisplay = text("max_item_to_display").orEmpty(),
            cspPageId = text("csp_page_id").orEmpty(),
            imageWidth = int("image_width"),
            imageHeight = int("image_height"),
            showTitle = flag("show_title"),
            gambitSlotType = text("gambit_slot_type").orEmpty(),
            gambitPageType = text("gambit_page_type").orEmpty(),
            gambitId = text("gambit_id").orEmpty(),
            gambitPosition = text("gambit_position").orEmpty()
        )
    }

    /**
     * carousel_uid is NULL when the component has no carousel row in the join. Returning early
     * then means the paging columns are never read through int().
     */
    fun carousel(cursor: Cursor): CmsCarouselData? = with(cursor) {
        val uid = text("carousel_uid") ?: return null
        CmsCarouselData(
            uid = uid,
            totalPages = int("total_pages"),
            pageSize = int("page_size"),
            totalProducts = int("total_products"),
            currentQuery = text("current_query").orEmpty()
        )
    }

    /**
     * This follows the same rule as carousel, keyed on deeplink_uid. When the uid is present but
     * the link column is NULL, link becomes an empty string.
     */
    fun deepLink(cursor: Cursor): CmsComponentDeepLink? = with(cursor) {
        val uid = text("deeplink_uid") ?: return null
        CmsComponentDeepLink(uid = uid, link = text("deeplink").orEmpty())
    }

    /**
     * subtype and color keep NULL as null, while iconId and type are read as plain ints.
     */
    fun staticComponent(cursor: Cursor): StaticComponentEntity = with(cursor) {
        StaticComponentEntity(
            id = text("id").orEmpty(),
            iconId = int("icon_id"),
            type = int("type"),
            subtype = intOrNull("subtype"),
            message = text("message").orEmpty(),
            title = text("title").orEmpty(),
            deepLink = text("deep_link"),
            imageUrl = text("image_url"),
            color = intOrNull("color")
        )
    }

    /**
     * Only subtype and discount can come back null; the other text columns become empty strings.
     */
    fun heroCarousel(cursor: Cursor): CmsIbizaHeroCarouselEntity = with(cursor) {
        CmsIbizaHeroCarouselEntity(
            type = text("type").orEmpty(),
            content = text("content").orEmpty(),
            subtype = intOrNull("subtype"),
            body = text("body").orEmpty(),
            discount = text("discount")
        )
    }

    // savings_banner_home keeps the banner id in its type column and the banner type in profile.
    fun savingsBanner(cursor: Cursor): SavingsBannerEntity = with(cursor) {
        SavingsBannerEntity(
            id = text("type").orEmpty(),
            type = text("profile").orEmpty(),
            isLoyalty = int("is_loyalty"),
            isLogin = int("is_login")
        )
    }

    // complete_my_profile_banner keeps the banner id in its type column.
    fun completeProfileBanner(cursor: Cursor): CompleteMyProfileBannerEntity = with(cursor) {
        CompleteMyProfileBannerEntity(
            id = text("type").orEmpty(),
            isLoyalty = int("is_loyalty"),
            isLogin = int("is_login"),
            earningPoints = intOrNull("earning_points")
        )
    }

    /**
     * The row is read as two text columns, and both fall back to an empty string.
     */
    fun dashboardCarousel(cursor: Cursor): CmsHomeDashboardCarouselEntity = with(cursor) {
        CmsHomeDashboardCarouselEntity(type = text("type").orEmpty(), content = text("content").orEmpty())
    }

    /**
     * Several column names differ from the field names: selectedPackageSize reads package_size and
     * promoId reads promotion_code. Renaming a column therefore means changing its string here.
     * price and discountedPrice are read with getDouble and have no NULL check.
     */
    fun product(cursor: Cursor): ProductEntity = with(cursor) {
        ProductEntity(
            id = text("id").orEmpty(),
            name = text("name").orEmpty(),
            brand = text("brand").orEmpty(),
            subBrand = text("sub_brand").orEmpty(),
            maxQuantity = int("max_quantity"),
            price = getDouble(index("price")),
            formattedPrice = text("formatted_price").orEmpty(),
            discountedFormattedPrice = text("discounted_formatted_price").orEmpty(),
            selectedPackageSize = int("package_size"),
            availablePackageSize = int("available_package_size"),
            isAvailableByCase = flag("is_available_by_case"),
            productUnit = text("product_unit").orEmpty(),
            imageUrl = text("image_url").orEmpty(),
            promoId = text("promotion_code"),
            giftId = text("gift_id"),
            previouslyBought = flag("previously_bought"),
            pricePerWeight = text("price_per_weight").orEmpty(),
            oldPricePerWeight = text("old_price_per_weight").orEmpty(),
            availableFromDate = text("available_from").orEmpty(),
            isAvailable = flag("isAvailable"),
            deliverySubscriptionFreeGift = flag("delivery_subscription_free_gift"),
            isLowPriceGuarantee = flag("is_low_price_guarantee"),
            isPromoInBasketEnabled = flag("is_promo_in_basket_enabled"),
            hasPlasticFee = flag("has_plastic_fee"),
            discountedPrice = getDouble(index("discounted_price")),
            littleLion = flag("littleLion"),
            warrantyTax = text("warrantyTax").orEmpty()
        )
    }

    /**
     * The stock's id comes from s_id, and its date from available_from_date. Both are separate
     * columns from the product's id and available_from that product reads.
     */
    fun stock(cursor: Cursor): Stock2 = with(cursor) {
        Stock2(
            id = text("s_id").orEmpty(),
            isInStock = flag("in_stock"),
            isPartiallyInStock = flag("partially_in_stock"),
            isInStockBeforeMaxAdvanced = flag("in_stock_before_max_advanced"),
            availableFromDate = text("available_from_date").orEmpty()
        )
    }

    /**
     * A NULL code means the row has no promotion, so null is returned before any other promotion
     * column is read. The start and end timestamps are passed through from getLong unchanged.
     */
    fun promotion(cursor: Cursor): PromotionEntity? = with(cursor) {
        val code = text("code") ?: return null
        PromotionEntity(
            code = code,
            description = text("description").orEmpty(),
            fullPromoDescription = text("full_promo_description").orEmpty(),
            redemptionLevel = text("redemption_level").orEmpty(),
            promotionType = text("type").orEmpty(),
            startDateTimeStamp = getLong(index("start_date")),
            endDateTimeStamp = getLong(index("end_date")),
            isMassZenreTor = flag("isMassZenreTor"),
            priceToBurn = getDouble(index("price_to_burn")),
            hasRange = flag("hasRange"),
            promoBuster = flag("promo_booster"),
            alternativePromotionBadge = text("alternative_promotion_badge").orEmpty(),
            alternativePromotionMessage = text("alternative_promotion_message").orEmpty(),
            simplePromotionMessage = text("simple_promotion_message").orEmpty(),
            offerType = text("offer_type").orEmpty(),
            promotionTypeCode = text("promotion_type_code").orEmpty(),
            qualifyingCount = int("qualifying_count"),
            activationQuantity = int("activation_quantity"),
            restrictionType = text("restriction_type").orEmpty(),
            isBadgeIconShow = flag("is_badge_icon_show")
        )
    }

    /**
     * When m_id is NULL, null is returned and available_quantity is never read. Otherwise the
     * entry carries that quantity as a plain int.
     */
    fun missingEntry(cursor: Cursor): MissingEntry2? = with(cursor) {
        val id = text("m_id") ?: return null
        MissingEntry2(id = id, availableQuantity = int("available_quantity"))
    }
}
