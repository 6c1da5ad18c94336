/*
 * Builds the home screen list adapter from many row delegates, each wired to a contract handed to
 * the constructor, and keeps nested row adapters current. submitList diffs old and new rows with
 * ProductDiffCallback. When both lists have the same length, it first pushes changed nested
 * content into the hero adapter, the dashboard adapter, or a product carousel adapter kept in
 * viewTypeFactories by row position. updateQuantities sends cart counts to those same carousel
 * adapters.
 */
package app.home.rows

import android.util.SparseArray
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemDelegate
import app.adapter.SectionViewHolderFactory
import app.adapter.delegate.MixedItemDelegate
import app.adapter.delegate.ItemViewHolderFactory as SimpleItemDelegate
import app.binding.combine.replaceAll
import app.campaign.details.ViewHolderFactory
import app.cart.gift.CartProduct
import app.cart.gift.ProductPackageSize
import app.catalog.CatalogActivity
import app.checkout.product.ProductPurchaseModule
import app.data2.DefaultsProvider
import app.data2.ImageSizeProvider
import app.data2.PlaceholderProvider
import app.home.adapter.CategoryCarouselAdapter
import app.home.adapter.ExtendedStaticComponentAdapter
import app.home.adapter.HeroImageAdapterDelegate
import app.home.adapter.HomeComponentAdapter
import app.home.adapter.ProductCarouselAdapterDelegate
import app.home.adapter.SkeletonCarouselAdapterDelegate
import app.home.screen.BoostConnectCarouselContract
import app.home.screen.HomeScreenContract
import app.homedashboard.HomeDashboardAdapter
import home.HomeDashboardViewModel
import app.inject.EmptyInjectable
import app.sollaro.ContractDelegate
import delegates.BaseItemDelegate
import listdiff.ListDiffCallback as DiffHelper
import listitem.ListItem2 as ListItem
import ui.state.DelegateAdapter
import ui.state.ScreenState
import ui.state.UIState as UiState
import be.dralera.core.model.dto.home.components.ProductComponent
import be.dralera.feature.criteo.data.model.ZenreTorBannerImageSizeHelper
import criteo.CriteoBannerContract
import app.misc.isTrue
import gambit.banner.GambitBannerDelegate
import homebanners.ZenreTorBannerAdapter
import homebanners.HomeComponentDelegate
import homebanners.IbizaHeroImageAdapter
import ibiza.IbizaHeroViewHolderFactory

/**
 * Several contracts are cast below to StaticComponentListener, CriteoBannerContract,
 * HomeDashboardViewModel and QuantityListener, so the objects passed in must implement those types
 * or construction throws ClassCastException; pool may be null.
 */
class HomeRowAdapter constructor(
        pool: RecyclerView.RecycledViewPool?,

        imageComponentContract: HomeScreenContract,
        staticComponentContract: HomeScreenContract,
        productCarouselContract: HomeScreenContract,
        zenreTorBannerContract: HomeScreenContract,

        imageSizeProvider: ImageSizeProvider,
        placeholderProvider: PlaceholderProvider,

        ibizaHeroCarouselContract: HomeScreenContract,
        defaultsProvider: DefaultsProvider,

        zenreTorBannerImageSizeHelper: ZenreTorBannerImageSizeHelper,

        criteoBannerContract: HomeScreenContract,

        boostConnectCarouselContract: BoostConnectCarouselContract,

        savingsContract: HomeScreenContract,
        joinLoyaltyProgramContract: HomeScreenContract,

        boostConnectBannerContract: HomeScreenContract,

        quavoLixContract: HomeScreenContract,

        //helpers
        emptyInjectable: EmptyInjectable,
        homeDashboardContract: HomeScreenContract,

        deliveryTypeComponentContract: HomeScreenContract,
        gambitBannerContract: HomeScreenContract
) : DelegateAdapter() {

    /**
     * quantity maps product codes to cart counts, the same keys CartDiffCallback looks up by
     * mainData.code; parentPositions are the row positions of the carousels to update.
     */
    data class QuantityUpdate(
            val quantity: Map<String, Int>,
            val parentPositions: List<Int>)

    data class PackageSizeUpdate(
            val packageSize: Map<String, ProductPackageSize>,
            val parentPositions: List<Int>)

    data class ProductUpdate(
            val product: CartProduct?,
            val parentPosition: Int,
            val implicitCancel: Boolean)

    /**
     * One callback is reused for every submitList: updateLists refills it each time, and
     * getDiffHelper hands out this same instance.
     */
    private val diffCallback = ProductDiffCallback()
    /**
     * Holds nested carousel adapters keyed by row position. submitList and updateQuantities read
     * it, and it is also passed to the product carousel delegate and adapter.
     */
    private val viewTypeFactories = SparseArray<RecyclerView.Adapter<*>>()

    /**
     * A single nested adapter for hero rows, shared by IbizaHeroImageAdapter and
     * HomeComponentDelegate; submitList sends the nested content of type 3500 rows to it.
     */
    private val imageRowDelegate = CatalogActivity(0, 0).also {
        it.addDelegate(ItemDelegate(ibizaHeroCarouselContract, null))
        it.addDelegate(IbizaHeroViewHolderFactory(ibizaHeroCarouselContract, 0))
        it.addDelegate(IbizaHeroViewHolderFactory(ibizaHeroCarouselContract, 1))
        it.addDelegate(ContractDelegate(ibizaHeroCarouselContract, 0))
    }

    /**
     * Receives the nested content of type 3700 rows in submitList.
     */
    private val dashboardDelegate = HomeDashboardAdapter(homeDashboardContract)

    /**
     * Both take the shared pool and viewTypeFactories, which ties their carousels to the position
     * lookups in submitList and updateQuantities.
     */
    private val productCarouselDelegate = ProductCarouselAdapterDelegate(productCarouselContract, pool, viewTypeFactories)
    private val productCarouselAdapter = CategoryCarouselAdapter(productCarouselContract, pool, viewTypeFactories)

    private val leadingDelegates: List<BaseItemDelegate<*, *>> = listOf(
            HeroImageAdapterDelegate(imageSizeProvider, placeholderProvider, imageComponentContract),
            IbizaHeroImageAdapter(imageSizeProvider, defaultsProvider, imageComponentContract, imageRowDelegate),
            HomeComponentDelegate(imageComponentContract, imageRowDelegate),
            HomeComponentAdapter(imageSizeProvider, emptyInjectable, dashboardDelegate))

    private val staticDelegates: List<BaseItemDelegate<*, *>> = listOf(
            ContractDelegate(staticComponentContract as StaticComponentListener),
            ItemDelegate(staticComponentContract as StaticComponentListener),
            ExtendedStaticComponentAdapter(staticComponentContract))

    init {
        // Every delegate goes in through one addDelegates call: these first, then leadingDelegates
        // and staticDelegates appended after them.
        val finalList = mutableListOf<BaseItemDelegate<*, *>>(

                GambitBannerDelegate(gambitBannerContract, false),
                ZenreTorBannerAdapter(zenreTorBannerImageSizeHelper, zenreTorBannerContract),
                ViewHolderFactory(imageSizeProvider),
                SimpleItemDelegate(5),
                SkeletonCarouselAdapterDelegate(productCarouselContract, pool),
                HomeComponentAdapter(imageSizeProvider, placeholderProvider, imageComponentContract),
                ViewHolderFactory(criteoBannerContract as CriteoBannerContract),
                productCarouselDelegate,
                productCarouselAdapter,
                ItemDelegate(ProductPurchaseModule().apply {
                    addDelegates(listOf(
                            MixedItemDelegate(boostConnectCarouselContract),
                            SectionViewHolderFactory(11)))
                }),
                ItemDelegate(joinLoyaltyProgramContract),
                ItemDelegate(savingsContract, 0),
                ContractDelegate(boostConnectBannerContract),
                ViewHolderFactory(quavoLixContract as HomeDashboardViewModel),
                ViewHolderFactory(deliveryTypeComponentContract as QuantityListener))
        finalList.addAll(leadingDelegates)
        finalList.addAll(staticDelegates)
        addDelegates(finalList)

        // Sets a per-view-type cap on the shared pool: none kept for 3507 and 3508, five for 3702.
        // Nothing is set when pool is null.
        pool?.setMaxRecycledViews(3507, 0)
        pool?.setMaxRecycledViews(3508, 0)
        pool?.setMaxRecycledViews(3702, 5)
    }

    /**
     * A cart change reaches the product carousels at [QuantityUpdate.parentPositions] (their inner
     * adapters are kept by row position) and the carousel holders created later.
     */
    fun updateQuantities(update: QuantityUpdate) {
        productCarouselDelegate.sizesByKey = update.quantity
        // Positions with no entry, or with an entry that is not a ProductCarouselAdapter, are
        // skipped by the safe cast. Each carousel gets an empty package-size map, and updateCart
        // shifts its counts so CartDiffCallback sees the change.
        update.parentPositions.forEach { (viewTypeFactories[it] as? ProductCarouselAdapter)?.updateCart(update.quantity, emptyMap()) }
    }

    override fun getDiffHelper(): DiffHelper = diffCallback

    override fun submitList(newList: List<ListItem>) {

        // items is the live list, not a copy; it is overwritten in place further down.
        val oldList = items
        // updateLists copies both lists into the callback, so the diff still sees the old rows
        // after items is replaced.
        diffCallback.updateLists(oldList, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)

        //propagate new item content to carousels via binding or recycle view item directly
        if (diffCallback.oldListSize == diffCallback.newListSize) {
            // Rows are compared pairwise at the same index. ProductDiffCallback returns true for
            // every pair except unequal ones involving type 3702 and some 3518 pairs. Example: old
            // and new lists of [hero 3500, carousel] whose hero tiles differ send the new tiles to
            // imageRowDelegate.
            diffCallback.getNewItems().forEachIndexed { index, newItem ->
                if (diffCallback.areItemsTheSame(index, index)) {
                    val oldItem = diffCallback.getOldItems()[index]
                    val nestedEquals = oldItem.nestedContent()?.equals(newItem.nestedContent())
                    // only a comparison of two present nested lists counts as unchanged
                    val sameNestedContent = if (oldItem.nestedContent() != null && newItem.nestedContent() != null) nestedEquals else null
                    if (!sameNestedContent.isTrue()) {
                        // The old row is found by rowId rather than by the current index, and
                        // viewTypeFactories is read at that old position.
                        val oldParentIndex = oldList.indexOfFirst { i -> i.rowId == newItem.rowId }
                        // A missing new nested list is sent on as an empty list.
                        val bindable = newItem.nestedContent() ?: emptyList()

                        val holder = viewTypeFactories.get(oldParentIndex)
                        // Hero and dashboard rows always go to their single shared adapters. Any
                        // other row with no nested adapter at its old position is rebound whole
                        // through notifyItemChanged.
                        if (newItem.rowType == 3500) {
                            imageRowDelegate.submitList(bindable)
                        } else if (newItem.rowType == 3700) {
                            dashboardDelegate.submitList(bindable)
                        } else if (holder == null) {
                            notifyItemChanged(oldParentIndex)
                        } else {
                            (holder as ProductCarouselAdapter).submitList(bindable)
                            // The old row's model is also given the new products in CONTENT state,
                            // so it matches what the nested adapter shows.
                            val carousel = oldList[oldParentIndex] as ProductComponent
                            carousel.updateProducts(UiState(bindable, ScreenState.CONTENT))
                        }
                    }
                }
            }
        }

        // items takes the new rows before the updates are dispatched, so the resulting
        // notifications refer to the new list.
        oldList.replaceAll(newList)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }
}
