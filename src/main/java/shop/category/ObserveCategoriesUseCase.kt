/*
 * Builds the browse list for a category code. Child categories are emitted again whenever they or
 * the user info change, and each emission gets five flag lookups. It is then turned into display
 * Categories, with optional promotions and personal-offer entries at the top, given section
 * headers, and tagged with tracking trees. Each stage uses a concat operator, so emissions are
 * handled one at a time, in order. A failed flag lookup or tracking step falls back to less data,
 * while any other error ends the stream with an empty list.
 */
package shop.category

import be.dralera.core.model.dto.shop.category.Category
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.my.R
import app.account.UserRepository
import app.async.tasks.PromotionsCategoryVisibleUseCase
import app.categories2.CategoryRepository
import app.categories2.CategoryTreeTracker
import app.checkout2.UseCase
import app.config3.ConfigurationLoader
import app.featuretoggles.FeatureToggleFlowByType
import app.binding.combine.OptionalValue
import app.platform.StringProvider
import benefits.BenefitAvailabilityChecker
import category.model.Category2
import category.model.FullCategoryData
import domain.auth.GuestStatusUseCase
import app.usecase.execute
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import resources.BooleanReader
import listitem.ListItem2
import javax.inject.Inject

/**
 * envConfig and getTrackedCategoryTreeUseCase are internal so the helper mappers that receive this
 * instance can read them.
 */
class ObserveCategoriesUseCase @Inject constructor(
    private val stringRepository: StringProvider,
    private val categoriesRepository: CategoryRepository,
    internal val envConfig: EnvironmentConfig,
    private val checkLoginStateUseCase: GuestStatusUseCase,
    private val featureSwitcherRepository: BooleanReader,
    private val isPromotionShownUseCase: PromotionsCategoryVisibleUseCase,
    private val loyaltyBenefitChecker: BenefitAvailabilityChecker,
    private val userInfoRepository: UserRepository,
    private val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    internal val getTrackedCategoryTreeUseCase: CategoryTreeTracker,
    private val loadConfigurationUseCase: ConfigurationLoader,
) : UseCase<Flowable<List<ListItem2>>, String?> {

    override fun execute(categoryCode: String?): Flowable<List<ListItem2>> {
        val categoriesFlowable: Flowable<List<FullCategoryData>> =
            categoriesRepository.observeCategoryChildren(categoryCode)

        // User info only acts as a trigger, since its value is ignored. LATEST keeps just the
        // newest state when downstream lags.
        val userInfoFlowable =
            userInfoRepository.getUserInfoState().toFlowable(BackpressureStrategy.LATEST)

        // combineLatest waits until both sources have emitted once, then emits on every change of
        // either. All flags start as false and are filled in by loadAdditionalData.
        return Flowable.combineLatest(categoriesFlowable,
            userInfoFlowable,
            BiFunction { categories: List<FullCategoryData>,
                        _: OptionalValue<*> ->
                return@BiFunction CategoryData(
                    categories = categories,
                    isPromotionShown = false,
                    authorized = false,
                    isIbizaEnabled = false,
                    isSelviVikBenefitAvailable = false,
                    drariVioEnabled = false
                )
            }).concatMapSingle(this::loadAdditionalData)
            .map { data: CategoryData ->
                val indexedCategories: Sequence<Category> =
                    data.categories.asSequence().mapIndexed(IndexedCategoryMapper(this))
                // Indices come from the repository order before any entry is inserted, so the bold
                // check always sees the repository's first entry.
                val categories = indexedCategories.toMutableList()

                // The promotions entry appears only at the root, meaning a null code, and only
                // when the repository returned at least one category.
                if (data.isPromotionShown && categories.isNotEmpty() && categoryCode == null) {
                    val promotions = Category(
                        code = "promotions",
                        title = stringRepository.getString2(R.string.browse_search_categories_promotions),
                        iconUrl = null,
                        isParent = true,
                        type = 2,
                        productCount = 0,
                        drawableRes = R.drawable.ic_m_tag_filled_new,
                    )
                    categories.add(0, promotions)
                }
                // The personal-offers entry is also root-only. With Ibiza enabled the looked-up
                // benefit flag decides, and otherwise a resource boolean does. Both entries go in
                // at index 0, so when both are present the offers entry comes before promotions.
                if (data.authorized && categoryCode == null) {
                    val isSelviVikAvailable =
                        if (data.isIbizaEnabled) data.isSelviVikBenefitAvailable else featureSwitcherRepository.getBoolean(R.bool.show_personalized_offers_entry_points)
                    if (isSelviVikAvailable) {
                        val isDrariVioEnabled =
                            data.drariVioEnabled
                        // The DrariVio flag switches both the code and the title of the entry.
                        val entryPointCategoryId =
                            if (isDrariVioEnabled) "drariVioOffers" else "selviVik"
                        val entryPointCategoryTitle =
                            if (isDrariVioEnabled) {
                                stringRepository.getString2(R.string.drarivio_browse_search_categories_edeals)
                            } else {
                                stringRepository.getString2(R.string.browse_search_categories_edeals_promotions)
                            }
                        val edealsEntryPointCategory = Category(
                            code = entryPointCategoryId,
                            title = entryPointCategoryTitle,
                            iconUrl = null,
                            isParent = true,
                            type = 2,
                            productCount = 0,
                            drawableRes = R.drawable.ic_m_personal_offers_new
                        )
                        categories.add(0, edealsEntryPointCategory)
                    }
                }
                categories
            }.concatMapSingle { list: List<ListItem2> ->
                // The current category's name is shown in the categories header.
                val id = categoryCode ?: ""
                val singleCategoryFlowable: Maybe<Category2> =
                    categoriesRepository.observeCategory(id)

                // When no category is found, a placeholder Category2 is used so the headers are
                // still inserted.
                singleCategoryFlowable.defaultIfEmpty(
                    Category2("", 0, false, null, null, null)
                ).flatMapSingle(HeaderInserter(list, this))
            }
            .concatMap { list: List<ListItem2> ->
                Flowable.fromIterable(list)
                    .flatMapSingle(CategoryTrackingMapper(this))
                    .map(IdentityFunction)
                    .toList()
                    .onErrorReturnItem(list)
                    .toFlowable()
            }.onErrorReturn { emptyList() }

    }

    /**
     * Runs all five lookups again for every upstream emission and keeps the placeholder flags if
     * any one fails. The argument order must match CategoryDataFactory's parameters.
     */
    private fun loadAdditionalData(categoryData: CategoryData):
            Single<CategoryData> {
        // zip waits for all five results, in the order CategoryDataFactory expects. Any failure
        // returns the incoming data with its false flags, so the list is still shown.
        return Single.zip(isPromotionShownUseCase.execute() as Single<Boolean>,
            loyaltyBenefitChecker.checkAvailability(LOYALTY_TIER_KEY_PERSONAL_OFFERS),
            getCurrentFeatureToggleValueUseCase.execute(null),
            checkLoginStateUseCase.execute(),
            loadConfigurationUseCase.execute("feature.coupon.book.enabled")
                .map(DrariVioEnabledKey),
            CategoryDataFactory(categoryData)
        ).onErrorReturnItem(categoryData)
    }

    /**
     * Carries the raw category list along with the flags. The instance built in combineLatest,
     * with every flag false, is the fallback when the lookups fail.
     */
    data class CategoryData(
        val isPromotionShown: Boolean,
        val isSelviVikBenefitAvailable: Boolean,
        val isIbizaEnabled: Boolean,
        val authorized: Boolean,
        val categories: List<FullCategoryData>,
        val drariVioEnabled: Boolean
    )

    companion object {
        /**
         * Tier key passed to the benefit checker to decide whether the personal-offers entry is
         * available.
         */
        private const val LOYALTY_TIER_KEY_PERSONAL_OFFERS = "PERSONAL_OFFERS"
    }
}
