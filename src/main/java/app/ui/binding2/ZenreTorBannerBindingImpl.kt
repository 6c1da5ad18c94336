/*
 * Binds a banner. A ZenreTorBannerComponent supplies an image URL and a timer text, and an
 * ImageSize fixes the image's dimensions. Bit 1 marks the banner, 2 the size and 4 a full refresh,
 * and executeBindings takes and clears them under the lock. Any dirty bit reloads the image into
 * closeButton through Glide, but the text is rebound only when the banner or a full refresh is
 * dirty.
 */
package app.ui.binding2

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import be.dralera.core.model.dto.ImageSize
import be.dralera.core.model.dto.home.components.ZenreTorBannerComponent
import be.dralera.my.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import androidx.databinding.library.R as BindingR
import androidx.databinding.adapters.TextViewBindingAdapter

class ZenreTorBannerBindingImpl private constructor(bindingComponent : DataBindingComponent?,
                                                      rootView : View, objects : Array<Any?>)
    : ZenreTorBannerBinding(bindingComponent, rootView, objects[1] as ImageButton?,
                              objects[2] as TextView?) {

    /**
     * Starts with all bits set; the invalidateAll in init narrows it to 4, which every mask
     * includes.
     */
    var mDirtyFlags : Long = -1L

    init {
        closeButton.tag = null
        (objects[0]!! as ConstraintLayout).tag = null
        messageText.tag = null
        rootView.setTag(BindingR.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Index 65 is the image size and 114 the banner; any other index returns false. The inline
     * branches set the same bits and property ids as setImageSize and setBanner.
     */
    override fun setVariable(variableIndex : Int, variableValue : Any?) : Boolean {
        if (65 == variableIndex) {
            imageSize = variableValue as ImageSize?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(65)
            requestRebind()
        }
        else if (114 == variableIndex) {
            banner = variableValue as ZenreTorBannerComponent?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            notifyPropertyChanged(114)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    override fun setBanner(banner : ZenreTorBannerComponent?) {
        this.banner = banner
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(114)
        requestRebind()
    }

    override fun setImageSize(size : ImageSize?) {
        this.imageSize = size
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(65)
        requestRebind()
    }

    override fun executeBindings() {
        val banner: ZenreTorBannerComponent?
        val imageSize: ImageSize?
        var bannerGetImageUrl: String? = null
        var bannerGetTimerStr: String? = null
        var flag: Long
        synchronized(this) { flag = mDirtyFlags; mDirtyFlags = 0 }
        banner = this.banner
        imageSize = this.imageSize
        if ((7L and flag) != 0L) {
            bannerGetImageUrl = if (banner != null) banner.imageUrl else null
            // The timer text is read only when the banner bit or the full-refresh bit is set. A
            // change to the size alone leaves the text null, and the text update below is skipped.
            if ((flag and 5L) != 0L && banner != null) bannerGetTimerStr = banner.timerStr
        }
        if ((7L and flag) != 0L) {
            val button = this.closeButton
            val placeholder : Number? = R.drawable.background_flash_offer_banner_placeholder
            val error : Number? = R.drawable.background_flash_offer_banner_placeholder
            val crossFadeDuration : Number? = this.closeButton.resources.getInteger(R.integer.home_image_banner_cross_fade_duration)
            // Without a size nothing is loaded, even if the URL changed.
            if (imageSize != null) {
                // The button is resized to the exact size, and the override asks Glide for a
                // bitmap of the same dimensions. For example, a size of 320 by 180 sets both
                // layout params and the requested bitmap size.
                val layoutParams = button.layoutParams
                layoutParams.width = imageSize.width
                layoutParams.height = imageSize.height
                button.layoutParams = layoutParams
                val requestOptions = RequestOptions()
                if (placeholder != null) {
                    // The same banner placeholder drawable serves as both the loading placeholder
                    // and the error image.
                    requestOptions.placeholder(placeholder.toInt())
                }
                if (error != null) {
                    requestOptions.error(error.toInt())
                }
                requestOptions.override(imageSize.width, imageSize.height)
                val requestBuilder : RequestBuilder<Bitmap> = Glide.with(button).asBitmap()
                if (crossFadeDuration != null) {
                    // The cross-fade duration comes from an integer resource, so the bitmap fades
                    // in over that many milliseconds.
                    requestBuilder.transition(BitmapTransitionOptions.withCrossFade(crossFadeDuration.toInt()))
                }
                requestBuilder.load(bannerGetImageUrl).apply(requestOptions).into(button)
            }
        }
        if ((5L and flag) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, bannerGetTimerStr)
        }
    }

    /**
     * No observables are registered, so there is never a field change to handle.
     */
    public override fun onFieldChange(localFieldId : Int, `object` : Any?, fieldId : Int) : Boolean {
        return false
    }

    /**
     * Maps the three views: the root, the close button and the message text.
     */
    constructor(root : View, bindingComponent : DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null))
}
