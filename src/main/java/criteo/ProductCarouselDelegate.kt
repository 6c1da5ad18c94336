/*
 * Creates the view holders for carousel products. Each row is inflated and given full-height
 * layout params, with horizontal margins that depend on how many items the list holds. It is
 * styled with the carousel background and ripple, and its quantity view gets a touch listener tied
 * to the new holder. The view model passed in twice is kept under the narrower cart and action
 * types that the holder takes.
 */
package criteo

import app.perf.log.inflateBinding
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.product.databinding2.ProductListBinding
import productlist.ProductItemDelegate
import be.dralera.feature.criteo.R
import cart2.ProductCartView
import productlisting.ProductListingViewModel
import ui.actions.ItemActionListener
import java.util.ArrayList

class ProductCarouselDelegate(productManagementContract: ProductListingViewModel, productActionContract: ProductListingViewModel) :
    ProductItemDelegate<ProductListBinding>(
        R.layout.item_product_carousel,
        productManagementContract,
        productActionContract
    ) {

    private val managementContract: ProductCartView = productManagementContract
    private val actionContract: ItemActionListener = productActionContract

    public override fun createViewHolder(
        parent: ViewGroup,
        items: ArrayList<*>
    ): ProductCarouselViewHolder {

        val binding = parent.inflateBinding<ProductListBinding>(layoutId)

        val layoutParams = binding.container.layoutParams
        // Keeps the container's width but sets the height to match the parent; these new params
        // replace the root's own params below.
        val marginLayoutParams: ViewGroup.MarginLayoutParams =
            ConstraintLayout.LayoutParams(layoutParams.width, ViewGroup.LayoutParams.MATCH_PARENT)

        val root = binding.root
        // With exactly one item the margins centre the slide on screen: for a 1080 px screen and a
        // 720 px slide width, each side gets (1080 - 720) / 2 = 180 px.
        if (items.size == 1) {
            val context = root.context
            val screenWidth = context.resources.displayMetrics.widthPixels
            val slideWidth = context.resources.getDimensionPixelOffset(R.dimen.carousel_item_width)
            val itemMargin = (screenWidth - slideWidth) / 2
            marginLayoutParams.setMargins(itemMargin, 0, itemMargin, 0)
        } else {
            // With several items, or none, each slide gets the fixed horizontal margin from
            // resources.
            val context = root.context
            val itemMargin =
                context.resources.getDimensionPixelOffset(R.dimen.item_criteo_product_margin_horizontal)
            marginLayoutParams.setMargins(itemMargin, 0, itemMargin, 0)
        }
        root.layoutParams = marginLayoutParams

        val contract = managementContract
        val listener = actionContract
        val itemHolder = ProductCarouselViewHolder(binding, contract, listener)

        // The layout's root must be a ConstraintLayout, or this cast throws.
        val rootView = root as ConstraintLayout
        rootView.setBackgroundResource(R.drawable.criteo_product_background)
        rootView.foreground =
            ContextCompat.getDrawable(rootView.context, R.drawable.criteo_product_ripple)
        // The layout must contain a product_quantity view, or the non-null assertion throws.
        rootView.findViewById<View>(R.id.product_quantity)!!
            .setOnTouchListener(ProductQuantityTouchListener(rootView, itemHolder))

        return itemHolder
    }
}
