/*
 * Binds a home image banner: an ImageComponent supplies the image URL, title, type and deep link,
 * a PlaceholderProvider supplies the placeholder resource, an ImageSize sizes the load, and an
 * ImageBannerViewHolder receives clicks. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * same lock and updates only the views whose inputs changed. The text container gets mCallback as
 * its click listener, and onViewClicked reads the component and view model at click time rather
 * than during binding.
 */
package app.ui.binding2

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.data2.PlaceholderProvider
import deeplink.DeepLinkData
import app.home.adapter.ImageBannerViewHolder
import app.listener.ClickListener
import be.dralera.core.model.dto.ImageSize
import be.dralera.core.model.dto.home.components.ImageComponent
import be.dralera.my.R
import androidx.databinding.adapters.TextViewBindingAdapter

class ImageBannerBinding private constructor(bindingComponent: DataBindingComponent?, view: View, objs: Array<Any?>) : ItemHomeImageBannerBinding(bindingComponent, view, objs[1] as ImageView, objs[0] as LinearLayout, objs[2] as TextView), ClickListener.ViewAction {
    /**
     * Bits: 0x1 imageComponent, 0x2 imageTarget, 0x4 imageLoader, 0x8 imageSize, 0x10 full
     * invalidation. It starts with every bit set, but init replaces that with 0x10 through
     * invalidateAll.
     */
    var mDirtyFlags: Long = -1
    val mCallback: ClickListener

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null))

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // This id assigns the field directly instead of going through a setter, but still
            // marks bit 0x1 so the image and title are rebound.
            114 -> {
                imageComponent = variable as ImageComponent?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                notifyPropertyChanged(114)
                super.requestRebind()
            }
            161 -> setBackgroundUrl(variable as PlaceholderProvider?)
            60 -> setViewModel(variable as ImageBannerViewHolder?)
            65 -> setImageSize(variable as ImageSize?)
            else -> return false
        }
        return true
    }

    fun setViewModel(ViewModel: ImageBannerViewHolder?) {
        imageLoader = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    fun setImageSize(ImageSize: ImageSize?) {
        this.imageSize = ImageSize
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(65)
        super.requestRebind()
    }

    fun setBackgroundUrl(BackgroundUrl: PlaceholderProvider?) {
        imageTarget = BackgroundUrl
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(161)
        super.requestRebind()
    }

    /**
     * A background must be set whenever a view model is, since !! throws otherwise. The
     * "TallerioBanner" type opens tallerio. Any other type follows its deep link only when it is
     * non-null and non-empty, with a missing title passed as "".
     */
    override fun onViewClicked(view: View, sourceId: Int) {
        val backgroundTallerioBanner = imageComponent
        val viewModelOnClick = imageLoader
        if (viewModelOnClick != null) {
            val itemType = backgroundTallerioBanner!!.type == "TallerioBanner"
            val itemCallbacks = viewModelOnClick.itemContract
            if (itemType) {
                itemCallbacks.onTallerioClicked()
            } else {
                val deepLink = backgroundTallerioBanner.deepLink
                if (deepLink != null && deepLink.length != 0) {
                    val deepLinkData = DeepLinkData(deepLink, title = backgroundTallerioBanner.title ?: "", name = backgroundTallerioBanner.name)
                    itemCallbacks.onItemSelected(deepLinkData)
                }
            }
        }
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val background = imageComponent
        val backgroundUrlPlaceholderResId = imageTarget
        val imageSize = this.imageSize
        var backgroundImageUrl: String? = null
        var backgroundUrl = 0
        var backgroundTitle: String? = null
        var titleVisible = false
        // 0x1b covers component, placeholder, size and full invalidation but not 0x4, because the
        // view model is only read on click and changing it updates no view. For example,
        // setImageSize alone gives flags 0x8, so the image reloads but the 0x11 title block is
        // skipped.
        if (dirtyFlags and 0x1bL != 0L) {
            backgroundImageUrl = background?.imageUrl
            // A missing placeholder provider becomes resource id 0.
            backgroundUrl = backgroundUrlPlaceholderResId?.placeholderResId ?: 0
            if (dirtyFlags and 0x11L != 0L) {
                if (background != null) {
                    backgroundTitle = background.title
                }
                // The label is hidden when the component is null or its title is null or empty.
                titleVisible = !TextUtils.isEmpty(backgroundTitle)
            }
        }
        if (dirtyFlags and 0x1bL != 0L) {
            loadSizedImage(image, backgroundImageUrl, backgroundUrl, image.resources.getInteger(R.integer.home_image_banner_cross_fade_duration), imageSize)
        }
        if (dirtyFlags and 0x11L != 0L) {
            TextViewBindingAdapter.setText(label, backgroundTitle)
            setVisible(label, titleVisible)
        }
        if (dirtyFlags and 0x10L != 0L) {
            // Only a full invalidation sets 0x10, so the listener is attached after construction
            // or invalidateAll, not on every rebind.
            textContainer.setOnClickListener(mCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // True from any setter call until executeBindings clears the flags.
        synchronized(this) { return if (mDirtyFlags != 0L) true else false }
    }

    override fun invalidateAll() {
        // Overwrites rather than ORs: 0x10 alone still passes both the 0x1b and 0x11 checks, so
        // every view is rebound.
        synchronized(this) { mDirtyFlags = 0x10L }
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so no field change is reported.
        return false
    }

    init {
        image.setTag(null)
        label.setTag(null)
        textContainer.setTag(null)
        // Tags the root view with this binding so the binding can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // onViewClicked does not read sourceId, so the id 1 given here does not change how clicks
        // are handled.
        mCallback = ClickListener(this, 1)
        invalidateAll()
    }
}
