/*
 * Holds an ImageView inside a FrameLayout, plus a URL string supplied through setImageUrl. Turning
 * that string into a loaded image is left to the concrete subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout container;

    /**
     * May be null, as the setter's annotation allows; handle an absent URL.
     */
    public String imageUrl;

    public ImageFrameBinding(Object _bindingComponent, View _root,
            ImageView imageView, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.container = container;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);
}
