/*
 * Produces carousel product rows. The base ProductItemDelegate receives the carousel layout and
 * both contracts. createViewHolder builds a ProductCarouselViewHolder from the same three layout
 * values plus flags 304. It also routes touches on the quantity view through a
 * TouchDispatchListener tied to the row root and the holder.
 */
package app.orderdetails

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import android.view.ViewGroup
import app.product.databinding2.ProductListBinding
import app.ui.binding2.TouchDispatchListener
import be.dralera.my.R
import app.home.rows.ProductContract
import productlist.ProductItemDelegate
import app.perf.log.inflateBinding
import java.util.ArrayList

internal class ProductCarouselDelegate(
    productManagementContract: ProductContract,
    productActionContract: ProductContract,
    private val itemsPerRow: Int,
    private val showTitle: Boolean,
    private val spacing: Int
) : ProductItemDelegate<ProductListBinding>(
    R.layout.item_product_carousel,
    productManagementContract,
    productActionContract,
    false,
    // The carousel's position, title flag and spacing reach the product holder as its list
    // position, badge flag and quantity threshold.
    offset = itemsPerRow,
    showPromotionInfo = showTitle,
    pendingQuantity = spacing
) {

    /**
     * Suppresses lint's ClickableViewAccessibility warning raised by setting a raw touch listener
     * below.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>
    ): ProductCarouselViewHolder {
        // layoutId is inherited from the base delegate, which the constructor gave
        // item_product_carousel.
        val binding = parent.inflateBinding<ProductListBinding>(layoutId)
        // Passes the same itemsPerRow, showTitle and spacing the base class got, so delegate and
        // holder agree; 304 replaces the holder's default flags of 0.
        val viewHolder = ProductCarouselViewHolder(
            binding, productManagementContract, productActionContract,
            itemsPerRow,
            showTitle,
            spacing,
            304
        )
        val constraintLayout = binding.root as ConstraintLayout

        // The !! throws NullPointerException if the inflated layout has no product_quantity view.
        constraintLayout.findViewById<View>(R.id.product_quantity)!!.setOnTouchListener(
            TouchDispatchListener(
                1,
                constraintLayout,
                viewHolder
            )
        )

        return viewHolder
    }
}
