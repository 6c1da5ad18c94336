/*
 * Turns a CMS carousel component and its fetched products into a home-screen list item. map
 * returns a two-item skeleton when there are no products and the page size is zero. Otherwise it
 * picks the output type from the component type string, and both carousel types go through
 * buildCarousel. buildCarousel trims the products, maps them with their promotions through
 * ProductWithPromotionsMapper, and wraps them in a UiState whose first item may be a placeholder
 * or a teaser. Any other component type throws IllegalArgumentException.
 */
package app.home.mapping

import app.cart.mapper.ProductWithPromotionsMapper
import app.cms.entity.CmsCarouselData
import app.cms.entity.CmsComponentEntity
import app.cms.entity.FullCarouselEntity
import be.dralera.core.model.dto.home.TeaserItem
import be.dralera.core.model.dto.home.components.CarouselComponent
import be.dralera.core.model.dto.home.components.CategoryCarouselComponent
import be.dralera.core.model.dto.home.components.ProductCarouselComponent
import javax.inject.Inject
import mapping.Mapper
import listitems.EmptyStateModel
import listitem.ListItem2 as ListItem
import ui.state.ScreenState
import ui.state.UIState as UiState
import utils.StringUtils

class CarouselComponentMapper @Inject constructor(
	private val productMapper: ProductWithPromotionsMapper,
	private val carouselSkeletonMapper: CarouselSkeletonMapper,
) : Mapper<CarouselComponentMapper.Params, ListItem> {

	override fun map(param: Params): ListItem {
		// Both conditions must hold, so empty products with a non-zero page size still go on to
		// the type checks and build a carousel.
		return if (param.products.isEmpty() && param.carouselData.pageSize == 0) {
			carouselSkeletonMapper.map(2)
		} else if (param.component.type == "MobileCategoryProductsCarouselWithTeaserComponent") {
			val component = buildCarousel(param.component, param.carouselData, param.products, param.maxProductsQuantity, param.isPotentialPromotionsEnabled)
			// Only the first whitespace-separated word of content is passed on; for example,
			// content "12 shoes" passes "12".
			CategoryCarouselComponent(component, param.component.content.split(Regex("\\s")).first())
		} else if (param.component.type == "MobileProductCarouselWithTeaserComponent") {
			val component = buildCarousel(param.component, param.carouselData, param.products, param.maxProductsQuantity, param.isPotentialPromotionsEnabled)
			ProductCarouselComponent(component, param.component.content)
		} else {
			throw IllegalArgumentException("Wrong component: ${param.component}")
		}
	}

	private fun buildCarousel(
		component: CmsComponentEntity,
		carouselData: CmsCarouselData,
		products: List<FullCarouselEntity>,
		maxProductsQuantity: String,
		isPotentialPromotionsEnabled: Boolean,
	): CarouselComponent {
		val componentTitle: String
		// maxItemToDisplay is parsed with 0 as the default. A limit outside 1..products.size keeps
		// every product: "3" with 5 products keeps 3, while "8" or "0" keeps all 5.
		val productsToShow = StringUtils.toIntOrDefault(0, component.maxItemToDisplay).let {
			if (it in 1..products.size) products.take(it) else products
		}

		val productsParams = productsToShow.map {
			ProductWithPromotionsMapper.Params(
				baseProductEntity = it,
				maxProductQuantity = maxProductsQuantity,
				promotions = it.promotionList,
				isPotentialPromotionsEnabled = isPotentialPromotionsEnabled,
			)
		}

		val productList = productMapper.mapAll(list = productsParams)
		// last word of the query part before ':' equals the last word of the component content
		val matchesQuery = carouselData.currentQuery.indexOf(":").let { position ->
			if (position > 0) {
				// Example: query "shoes red:price" gives the prefix "shoes red" and its last word
				// "red", which matches content "new red". A ':' at index 0, or no ':' at all,
				// gives false.
				carouselData.currentQuery.substring(0, position).split(" ").last() == component.content.split(" ").last()
			} else false
		}

		// This branch is checked before the empty case, so an unmatched query with an empty or
		// larger limit yields CONTENT with one placeholder even when productList is empty. For
		// example, limit "10" with 4 products prepends the placeholder.
		val componentContent: UiState<ListItem> = if (!matchesQuery && (component.maxItemToDisplay.isEmpty() || StringUtils.toIntOrDefault(0, component.maxItemToDisplay) > productList.size)) {
			UiState(data = listOf(EmptyStateModel(type = 3512)) + productList, state = ScreenState.CONTENT)
		} else if (productList.isEmpty()) {
			UiState(data = emptyList(), state = ScreenState.EMPTY)
		} else if (component.teaserLink.isNotEmpty()) {
			UiState(data = listOf(TeaserItem(component.teaserName, component.teaserLink)) + productList, state = ScreenState.CONTENT)
		} else {
			UiState(data = productList, state = ScreenState.CONTENT)
		}

		// Only an EMPTY carousel gets a blank title; the other states keep the CMS title.
		componentTitle = if (componentContent.state != ScreenState.EMPTY) component.title else ""
		return CarouselComponent(component.uid, componentContent, componentTitle, component.name, carouselData.totalPages, component.showTitle)
	}

	data class Params(
		val component: CmsComponentEntity,
		val carouselData: CmsCarouselData,
		val products: List<FullCarouselEntity>,
		val maxProductsQuantity: String,
		val isPotentialPromotionsEnabled: Boolean,
	)
}
