package app.cart.ui

import android.graphics.Point
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import app.binding.combine.PopupBuilder
import app.binding.combine.TooltipHelper
import app.cart.gift.ProductItem
import app.ui.binding3.ContentBinding
import be.dralera.feature.cart.R
import cart.rows.UnavailableProduct
import payment.events.PaymentEventListener
import product.promo.PotentialPromotionSection
import ui.actions.ItemActionListener
import viewholder.BaseProductViewHolder

class PotentialPromotionViewHolder(
  val binding: ContentBinding,
  val productActionContract: ItemActionListener,
  internal val onKeepButtonClickListener: (ProductItem, Int) -> Unit,
  val unavailableProductContract: PaymentEventListener,
  private val isPromoEnabled: Boolean,
  private val isSwipeEnabled: Boolean,
  private val isExpandable: Boolean
) : BaseProductViewHolder<UnavailableProduct>(binding.root) {
  private lateinit var potentialPromotionAdapter: PotentialPromotionSection

  // The row binding reads these as its view-model fields. MissingProductAdapter passes isEditable,
  // showDiscount and isCompact into the three flags: an editable row shows its quantity, price and
  // title; a compact row takes the missing-product trash icon and hides the close button; without
  // the discount the total shows the item's chosen price text instead of promo-or-regular price.
  @JvmField val detailsVisible: Boolean = isPromoEnabled
  @JvmField val missingProductStyle: Boolean = isExpandable
  @JvmField val showAlternativePrice: Boolean = !isSwipeEnabled

  /**
   * The number passed to each listener picks its click branch, so the same listener class serves
   * two buttons.
   */
  init {
    binding.setOnHelpClickListener(ProductEditClickListener(this, 0))
    binding.setOnBackClickListener(ProductAddClickListener(this, 0))
    binding.setOnSecondaryClickListener(ProductActionClickListener(this, 0))
    binding.setOnRetryClickListener(ProductEditClickListener(this, 1))
    binding.setOnCloseClickListener(ProductAddClickListener(this, 1))
    // Applies the listeners to the views now rather than on the next frame.
    binding.executePendingBindings()
  }

  override fun bind(model: UnavailableProduct) {
    binding.setItem(model)
    // Applies the new item at once, so a recycled row never briefly shows the previous model.
    binding.executePendingBindings()
    // A fresh section is built on every bind, so no list state carries over between rows.
    potentialPromotionAdapter = PotentialPromotionSection(
      productActionContract,
      3,
      false
    )
    binding.setItemModel(potentialPromotionAdapter)
    // Null promotions show as an empty list.
    val potentialPromotions = model.potentialPromotions.orEmpty()
    potentialPromotionAdapter.submitList(potentialPromotions)
  }

  companion object {
    /**
     * The tooltip width comes from a dimension resource, with small top and bottom padding.
     */
    fun showTooltip(view: View, message: String) {
      val context = view.context
      val smallPadding = context.resources.getDimensionPixelOffset(R.dimen.small)
      TooltipHelper.showTooltip(
        PopupBuilder(
          view,
          message,
          Gravity.CENTER,
          size = Point(context.resources.getDimensionPixelOffset(R.dimen.product_listing_list_item_tooltip_size), -2),
          paddings = Rect(-1, smallPadding, -1, smallPadding)
        )
      )
    }
  }
}
