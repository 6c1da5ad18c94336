/*
 * Adapter delegates for several list rows, each inflating its own layout and building one view
 * holder type. The dependencies given to a delegate's constructor are passed to every holder it
 * creates, so all rows from one delegate share the same listeners, contracts and sources. Each
 * delegate gives BaseItemDelegate a different integer. Only SavedCardAdapterDelegate changes
 * binding: it can update selection alone instead of rebinding the whole card.
 */
package app.drarivio.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import app.checkout.payment2.SavedCardViewHolder
import app.coupon.binding.CouponDetailBinding
import app.drarivio.activation.DealsViewModel
import app.databinding.items.ShoppingListBaseBinding
import app.home.adapter.TeaserItemViewHolder
import app.home.rows.ProductContract
import app.zalvero.detail.FilterValueBinding
import app.recipes.filter2.FilterCheckBoxViewHolder
import app.recipes.model.RecipesFilterCallback
import app.recipes.model.RecipesFilterCategoryUiModel
import app.ui.binding2.SavedCardBinding
import app.ui.binding2.TeaserItemBinding
import be.dralera.core.model.dto.checkout.paymentmethods.SavedCardPaymentMethod
import be.dralera.my.R
import calendar.CalendarSource
import app.checkout.payment2.SavedCardDeletionListener
import criteo.CriteoBannerSectionViewHolder
import criteo.databinding.CriteoBannerSectionBinding
import criteo.ProductCarouselAdapter
import productlisting.ProductListingViewModel
import selvatro.ui.ShoppingListDelegate
import delegate.ShoppingListProductItemViewHolder
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import ui.databinding.bindHolder
import listitem.ListItem2
import app.perf.log.inflateBinding

/**
 * Builds the timed offer row; timeProvider reaches ZenreTorViewHolder, which uses it to work out
 * how long the countdown runs.
 */
class OfferAdapterDelegate(
        private val timeProvider: CalendarSource,
        private val zenreTorContract: DealsViewModel
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(1000) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val binding: CouponDetailBinding =
                parent.inflateBinding(be.dralera.feature.coupon.book.R.layout.item_e_deals_offer)
        // The DealsViewModel is accepted where ZenreTorViewHolder expects a CouponEventListener,
        // so its item selected and dismissed callbacks receive this row's clicks.
        return ZenreTorViewHolder(binding, timeProvider, zenreTorContract)
    }
}

class CriteoSectionAdapterDelegate(
        productActionContract: ProductListingViewModel,
        productManagementContract: ProductListingViewModel,
        private val criteoBannerContract: ProductListingViewModel
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(237) {

    /**
     * Created once per delegate, so every banner section holder built here shares this single
     * carousel adapter and its contracts; note the management contract is passed first and the
     * action contract second.
     */
    val productCarouselAdapter = ProductCarouselAdapter(productManagementContract, productActionContract)

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val binding: CriteoBannerSectionBinding =
                parent.inflateBinding(be.dralera.feature.criteo.R.layout.item_criteo_section)
        return CriteoBannerSectionViewHolder(binding, criteoBannerContract, productCarouselAdapter)
    }
}

class TeaserCarouselAdapterDelegate(
        private val itemContract: ProductContract,
        private val carouselTitle: String
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(7878) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val binding: TeaserItemBinding = parent.inflateBinding(R.layout.item_teaser_carousel)
        // Every teaser holder gets the same carousel title, fixed when the delegate is built.
        val holder = TeaserItemViewHolder(itemContract, binding, carouselTitle)
        // bindHolder links the new holder to its binding before the holder goes to the adapter, so
        // the link exists before the first bind.
        binding.bindHolder(60, holder)
        return holder
    }
}

class ShoppingListProductAdapterDelegate(
        private val lifecycleOwner: LifecycleCoroutineScope,
        private val shoppingListActionListener: ShoppingListDelegate,
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(4) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val binding: ShoppingListBaseBinding = parent.inflateBinding(
                be.dralera.feature.synomex.shopping.R.layout.item_meal_shopping_list_detail_product
        )
        // The coroutine scope, held under the name lifecycleOwner, goes to the holder unchanged.
        return ShoppingListProductItemViewHolder(binding, shoppingListActionListener, lifecycleOwner)
    }
}

/**
 * The deletion listener is passed unchanged to every saved card holder.
 */
class SavedCardAdapterDelegate(
    private val selectedMethod: (SavedCardPaymentMethod) -> Unit,
    private val presenter: SavedCardDeletionListener,
) :
    BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(3702) {

    /**
     * Binds a saved card, either fully through the base class or as a selection-only update when
     * the payloads ask for one.
     */
    override fun bindViewHolder(
        item: ListItem2,
        holder: BaseProductViewHolder<*>,
        payloads: List<Any>
    ) {
        // Both casts throw if this delegate is handed another item type or a holder it did not
        // create.
        val savedCard = item as SavedCardPaymentMethod
        val savedCardViewHolder = holder as SavedCardViewHolder
        // Payload 0 only clears the selection state instead of rebinding the card
        if (payloads.contains(0)) {
            savedCardViewHolder.binding.cardLayout.isSelected = false
        } else {
            super.bindViewHolder(savedCard, savedCardViewHolder, payloads)
        }
    }

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        val binding = DataBindingUtil.inflate<SavedCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_saved_card,
            parent,
            false
        )
        return SavedCardViewHolder(selectedMethod, presenter, binding)
    }
}

class RecipesFilterAdapterDelegate(
        private val filterCategory: RecipesFilterCategoryUiModel,
        private val filterInteractionListener: RecipesFilterCallback
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(2) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val binding: FilterValueBinding =
                parent.inflateBinding(be.dralera.synomex.recipes.R.layout.item_meal_recipes_filter_item)
        // filterCategory is fixed per delegate, so every checkbox holder from one delegate belongs
        // to the same category.
        return FilterCheckBoxViewHolder(binding, filterCategory, filterInteractionListener)
    }
}
