/*
 * Binds one hero banner. A HeroImage supplies the image URL and deep link, a PlaceholderProvider
 * the placeholder resource and an ImageSize the target size, while a HeroImageViewHolder receives
 * taps. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then reloads the image only when an image-related bit is set, and a tap on the
 * image goes through onViewClicked to the holder's itemContract.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import app.data2.PlaceholderProvider
import app.home.adapter.HeroImageViewHolder
import app.listener.ClickListener
import be.dralera.core.model.dto.ImageSize
import be.dralera.core.model.dto.home.HeroImage
import be.dralera.my.R
import deeplink.DeepLinkData

class ItemHeroBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any>
) : ItemHeroBinding(bindingComponent, view, bindings[1] as ImageView, bindings[0] as FrameLayout), ClickListener.ViewAction {
    private val bannerClickHandler: ClickListener
    private var dirtyFlags: Long
    /**
     * Maps variable ids to bits: 114 is the hero image (0x1), 161 the image loader (0x2), 60 the
     * listener (0x4) and 65 the image size (0x8). Unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (114 == variableId) {
            this.mHeroImage = variable as HeroImage?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            notifyPropertyChanged(114)
            requestRebind()
        } else if (161 == variableId) {
            setImageLoader(variable as PlaceholderProvider?)
        } else if (60 == variableId) {
            setHeroImageListener(variable as HeroImageViewHolder?)
        } else if (65 == variableId) {
            setImageSize(variable as ImageSize?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setHeroImageListener(Listener: HeroImageViewHolder?) {
        this.mPresenter = Listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    fun setImageSize(imageSize: ImageSize?) {
        this.mImageSize = imageSize
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8
        }
        notifyPropertyChanged(65)
        requestRebind()
    }

    fun setImageLoader(bannerListener: PlaceholderProvider?) {
        this.mBannerListener = bannerListener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(161)
        requestRebind()
    }

    /**
     * A tap is ignored when no presenter is set. The DeepLinkData it sends also carries the
     * banner's title and name.
     */
    override fun onViewClicked(view: View, index: Int) {
        val content: HeroImage?
        content = mHeroImage
        val picPresenter: HeroImageViewHolder?
        picPresenter = mPresenter
        if (picPresenter != null) {
            val target: String?
            target = content!!.deepLink
            // only banners with a deep link open something
            if (target != null && !target.isEmpty()) {
                picPresenter.itemContract.onItemSelected(DeepLinkData(target, title = content.title, name = content.name))
            }
        }
    }

    /**
     * 0x1b is 0x1 | 0x2 | 0x8 | 0x10, so a new image, placeholder provider or size, or a full
     * invalidation, reloads the image. Setting only the listener (0x4) skips the reload, because
     * the presenter is read at tap time.
     */
    override fun executeBindings() {
        val event: HeroImage?
        val content: PlaceholderProvider?
        val custom: ImageSize?
        val imageUrl: String?
        var pic = 0
        val localDirtyFlagsBinding: Long
        synchronized(this) {
            localDirtyFlagsBinding = dirtyFlags
            dirtyFlags = 0
        }
        event = mHeroImage
        content = mBannerListener
        custom = mImageSize
        if (0x1b.toLong() and localDirtyFlagsBinding != 0.toLong()) {
            imageUrl = if (event != null) event.imageUrl else null
            // Without a provider the placeholder stays 0.
            pic = if (content != null) content.placeholderResId else pic
        } else {
            imageUrl = null
        }
        if (0x10.toLong() and localDirtyFlagsBinding != 0.toLong()) {
            // The click handler is installed only on full invalidation, which sets bit 0x10.
            image.setOnClickListener(this.bannerClickHandler)
        }
        if (0x1b.toLong() and localDirtyFlagsBinding != 0.toLong()) {
            // The cross-fade duration is read from an integer resource on every reload.
            loadSizedImage(image, imageUrl, pic, image.resources.getInteger(R.integer.home_image_banner_cross_fade_duration), custom)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    /**
     * 0x10 alone is enough, because it is part of 0x1b and also triggers the click handler setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10
        }
        requestRebind()
    }

    /**
     * No observables are registered, so there is nothing to react to and false is returned.
     */
    override fun onFieldChange(sourceId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 0x2, null as IncludedLayouts?, null as SparseIntArray?))

    init {
        dirtyFlags = -0x1
        image.tag = null
        container.tag = null
        setRootTag(view)
        // The handler must exist before invalidateAll, because the rebind that follows attaches it
        // to the image.
        bannerClickHandler = ClickListener(this, 0x1)
        invalidateAll()
    }
}
