/*
 * Keeps a nutri-score product row in sync: an image, a name, a brand and an alternatives link.
 * setProduct and setProductViewModel store their value, set a dirty bit and request a rebind. When
 * bit 1 or 4 is set, executeBindings reads the product, decides whether the link shows and builds
 * its plural text before pushing everything to the views. A full rebind also attaches the link's
 * click listener. A click hands the current product to the view model's contract.
 */
package nutriscore.binding

import app.ui.binding2.loadImageUrl
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.localization.SydalioViews
import app.misc.MiscUtils
import app.nutriscore.ui.NutriScoreTierViewHolder
import app.ui.listener.IndexedClickListener
import be.dralera.feature.ibiza.health.R
import nutriscore.NutriScoreProduct
import healthbinding.ItemNutriscoreProductBinding

class ProductItemBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    flags: Array<Any?>,
) : ItemNutriscoreProductBinding(
    view,
    flags[1] as ImageView,
    flags[4] as TextView,
    flags[2] as TextView,
    flags[3] as TextView,
    bindingComponent
),
    IndexedClickListener.ItemClickCallback {

    constructor(
        view: View,
        bindingComponent: DataBindingComponent?
    ) : this(view, bindingComponent, ViewDataBinding.mapBindings(
        bindingComponent,
        view,
        5,
        null,
        null
    ))

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Take-and-clear under the lock, so marks from setters during the bind are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val imageUrl: String?
        val brand: String?
        val alternativeCount: Int
        val name: String?
        val productData: NutriScoreProduct? = productData
        // Bit 1 (product) or bit 4 (full rebind) triggers the work; a view-model change alone,
        // mask 2, touches no view.
        val offset7: Long = dirtyFlags and 5L
        var pv_alternatives: Boolean = false
        var alternativesText: String? = null
        var alternativesVisibility: Int = 0
        if (offset7 != 0L) {
            val shouldShow: Boolean?
            if (productData != null) {
                val productScore: String? = productData.nutriScoreLetter
                // Example: letter "C" with 3 alternatives shows the link, while "A" with 3, or any
                // letter with 0, hides it; a null letter counts as not "A".
                shouldShow = productScore != "A" && productData.alternativesCount > 0
                imageUrl = productData.image
                alternativeCount = productData.alternativesCount
                name = productData.name
                brand = productData.brand
            } else {
                // A null product leaves shouldShow null, which safeUnbox turns into false and so
                // hides the link.
                shouldShow = null
                imageUrl = null
                brand = null
                alternativeCount = 0
                name = null
            }
            pv_alternatives = ViewDataBinding.safeUnbox(shouldShow)
            val productsAlternativeCount: Int = alternativeCount
            val resources: Resources = alternativesView.resources
            val nutri_score_profile_products_per_page_alternatives_android: Int =
                R.plurals.nutri_score_profile_products_per_page_alternatives_android
            SydalioViews.getQuantityString(
                arrayOf(productsAlternativeCount),
                nutri_score_profile_products_per_page_alternatives_android,
                productsAlternativeCount,
                resources
            )
            val resources1: Resources = alternativesView.resources
            // The plural form is chosen by the count, which is also its format argument; with a
            // null product the count is 0.
            alternativesText = SydalioViews.getQuantityString(
                arrayOf(productsAlternativeCount),
                nutri_score_profile_products_per_page_alternatives_android,
                productsAlternativeCount,
                resources1
            )
            if (offset7 != 0L) {
                dirtyFlags = dirtyFlags or (if (pv_alternatives) 16L else 8L)
            }
            // GONE rather than INVISIBLE, so a hidden link frees its space.
            alternativesVisibility = if (pv_alternatives) View.VISIBLE else View.GONE
        } else {
            // Nothing below is applied without bit 1 or 4, so these nulls never reach the views.
            brand = null
            imageUrl = null
            name = null
        }
        if ((dirtyFlags and 4L) != 0L) {
            // The listener is attached only on the full rebind requested by invalidateAll.
            this.alternativesView.setOnClickListener(clickListener)
        }
        if ((dirtyFlags and 5L) != 0L) {
            TextViewBindingAdapter.setText(alternativesView, alternativesText)
            alternativesView.visibility = alternativesVisibility
            TextViewBindingAdapter.setText(brandView, brand)
            val resource: Int = R.drawable.placeholder_image
            val drawable = MiscUtils.getDrawable(imageView.context, resource)
            // The image URL goes to loadImageUrl along with the placeholder resource and its
            // drawable; a null product passes a null URL.
            loadImageUrl(imageView, resource, imageView, imageUrl, drawable)
            TextViewBindingAdapter.setText(nameView, name)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            else -> return false
        }
    }

    override fun setVariable(
        variableId: Int,
        `object`: Any?
    ): Boolean {
        // Id 114 goes to the product and 60 to the view model, as the setters report; any other id
        // returns false.
        when (variableId) {
            114 -> {
                setProduct(`object` as NutriScoreProduct?)
                return true
            }
            60 -> {
                setProductViewModel(`object` as NutriScoreTierViewHolder?)
                return true
            }
        }
        return false
    }

    override fun setProduct(productData: NutriScoreProduct?) {
        this.productData = productData
        synchronized(this) {
            // ORing keeps any earlier pending bit set.
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(114)
        super.requestRebind()
    }

    override fun setProductViewModel(
        tierViewHolder: NutriScoreTierViewHolder?
    ) {
        this.tierViewHolder = tierViewHolder
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    /**
     * Runs only when a view model is set, and passes the current product, which may be null.
     */
    override fun onItemClick(view: View?, position: Int) {
        val product: NutriScoreProduct? = productData
        val viewModel: NutriScoreTierViewHolder? = tierViewHolder
        if (viewModel != null) {
            viewModel.contract.onResult(product)
        }
    }

    // bit 1: product, bit 2: view model, bit 4: full rebind
    var mDirtyFlags: Long = -1L
    /**
     * Built after mDirtyFlags in declaration order; onItemClick does not use the index it carries.
     */
    val clickListener: IndexedClickListener = IndexedClickListener(this, 1)

    /**
     * Runs after the property initializers, so invalidateAll's mask of 4 replaces -1; it then
     * clears the tags and stores this binding on the root view.
     */
    init {
        (flags[0] as ConstraintLayout).tag = null
        alternativesView.tag = null
        brandView.tag = null
        imageView.tag = null
        nameView.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
