/*
 * Builds a new CategoryData from five boolean lookups, keeping the category list of the given
 * instance and replacing every flag with a looked-up value.
 */
package shop.category

import io.reactivex.functions.Function5
import shop.category.ObserveCategoriesUseCase.CategoryData

internal class CategoryDataFactory(private val categoryData: CategoryData) : Function5<Boolean, Boolean, Boolean, Boolean, Boolean, CategoryData> {
    override fun apply(
        first: Boolean,
        second: Boolean,
        third: Boolean,
        fourth: Boolean,
        fifth: Boolean,
    ): CategoryData {
        // Ibiza enabled together with authorized forces the benefit flag on. For example,
        // third=true, fourth=true and second=false give true, while third=false keeps second as it
        // is.
        val calculatedSecond = if (third && fourth) true else second
        return CategoryData(
            categories = categoryData.categories,
            isPromotionShown = first,
            isSelviVikBenefitAvailable = calculatedSecond,
            isIbizaEnabled = third,
            authorized = fourth,
            drariVioEnabled = fifth
        )
    }
}
