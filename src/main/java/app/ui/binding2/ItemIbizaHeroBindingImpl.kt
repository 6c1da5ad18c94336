/*
 * Binds a hero image item. It loads the image URL into the image view with a placeholder chosen by
 * whether an adapter object is set, and it turns clicks into deep-link selections through the
 * presenter. Setters record dirty bits and request a rebind. executeBindings clears the bits under
 * the lock and reloads the image only when the image, the adapter or a full rebind is pending. The
 * presenter is read only at click time, so setting it triggers a rebind that changes no view.
 */
package app.ui.binding2

import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.model.dto.ImageSize
import be.dralera.core.model.dto.home.IbizaHeroImage
import be.dralera.my.R
import app.listener.ClickListener
import deeplink.DeepLinkData
import homebanners.IbizaHeroImageViewHolder
import app.data2.DefaultsProvider
import be.dralera.core.module.R as ModuleR

/**
 * Dirty bits: 1 heroImage, 2 heroAction, 8 heroLink, 16 full rebind.
 */
class ItemIbizaHeroBindingImpl private constructor(
    view: View,
    component: DataBindingComponent?,
    bindings: Array<Any?>
) : HeroImageBinding(
    component,
    view,
    bindings[1] as ImageView,
    bindings[2] as RecyclerView,
    bindings[0] as ConstraintLayout
), ClickListener.ViewAction {
    var mDirtyFlags = -1L
    val onClickListener: ClickListener

    /**
     * Three slots: the root at 0 and the image at 1 as tagged views, and the recycler view at 2,
     * found by id through sViewsWithIds.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds))

    init {
        imageView.tag = null
        rootLayout.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // One listener serves the image, and onViewClicked ignores the index 1 it carries.
        onClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * There are no includes or observed fields, so only this binding's own bits count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (114 == variableId) {
            heroImage = variable as IbizaHeroImage?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(114)
            requestRebind()
        } else if (161 == variableId) {
            setHeroAdapter(variable as DefaultsProvider?)
        } else if (65 == variableId) {
            // dimensions are accepted but not bound by this layout
            variable as ImageSize?
        } else {
            // Ids other than the four known ones return false, so the caller knows they are not
            // bound here.
            if (60 != variableId) {
                return false
            }
            setHeroPresenter(variable as IbizaHeroImageViewHolder?)
        }
        return true
    }

    fun setHeroAdapter(manager: DefaultsProvider?) {
        this.heroAction = manager
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(161)
        requestRebind()
    }

    fun setHeroPresenter(holder: IbizaHeroImageViewHolder?) {
        this.heroLink = holder
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    /**
     * Nothing is registered for observation, so no field change marks this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onViewClicked(view: View, index: Int) {
        val heroImage = this.heroImage
        val holder = heroLink
        // A click does nothing without a presenter or with a null or empty deep link. Otherwise
        // the link, title and name go to the presenter's item contract.
        if (holder != null) {
            val deepLink = heroImage.deepLink
            if (deepLink != null && !deepLink.isEmpty()) {
                val deepLinkData = DeepLinkData(
                    deepLink,
                    title = heroImage.title,
                    name = heroImage.name
                )
                holder.itemContract.onItemSelected(deepLinkData)
            }
        }
    }

    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val heroImage = this.heroImage
        val heroAction = this.heroAction
        // 0x13 is bits 1, 2 and 16. Example: setHeroAdapter alone gives flags 2, which hits the
        // mask, so the URL is reread from heroImage and the image is reloaded with the resource
        // placeholder.
        val imageFlags = 0x13L and dirtyFlags
        var url: String? = null
        var placeholder = 0
        if (imageFlags != 0L) {
            if (heroImage != null) {
                url = heroImage.imageUrl
            }
            if (heroAction != null) {
                // Without an adapter object, placeholder stays 0, which becomes ColorDrawable(0)
                // below, a transparent colour.
                placeholder = ModuleR.drawable.placeholder_576x432
            }
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            // The click listener is attached only on a full rebind, such as the one requested by
            // init's invalidateAll.
            imageView.setOnClickListener(onClickListener)
        }
        if (imageFlags != 0L) {
            val placeholderDrawable = if (placeholder != 0) {
                imageView.context.getDrawable(placeholder)
            } else {
                ColorDrawable(placeholder)
            }
            loadImageWithPlaceholders(
                imageView, url, placeholderDrawable,
                placeholderDrawable
            )
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.hero_recycler_view, 2)
        }
    }
}
