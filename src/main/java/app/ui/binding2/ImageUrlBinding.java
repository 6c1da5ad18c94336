/*
 * Loads an image from a URL into an image view, with a placeholder drawable. setImageUrl sets
 * dirty bit 1 and invalidateAll bit 2. executeBindings reloads the image when either bit is set,
 * passing the current URL and the placeholder to ViewBindingsKt.loadImageUrl.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import be.dralera.my.R;
import app.misc.MiscUtils;

public final class ImageUrlBinding extends ImageFrameBinding {
    public long dirtyFlags;

    public ImageUrlBinding(Object obj, View view, ImageView imageView, FrameLayout frameLayout) {
        super(obj, view, imageView, frameLayout);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        Drawable drawable;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String url = this.imageUrl;
        // Mask 3 covers both bits, and a null URL is passed through as it is.
        if ((dirty & 3) != 0) {
            ImageView imageView = this.imageView;
            int placeholder = R.drawable.placeholder_image;
            // The placeholder drawable is resolved from the image view's context on every reload
            // and is not cached.
            drawable = MiscUtils.getDrawable(imageView.getContext(), placeholder);
            ViewBindingsKt.loadImageUrl(this.imageView, placeholder, imageView, url, drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (213 != i) {
            return false;
        }
        // Only id 213 is accepted, and the value is cast to String, so an object of another type
        // throws ClassCastException.
        setImageUrl((String) obj);
        return true;
    }

    @Override
    public final void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(213);
        requestRebind();
    }
}
