/*
 * Binding for a banner with a close ImageButton and message text. It is fed a
 * ZenreTorBannerComponent and an ImageSize through two nullable setters, and both values also sit
 * in public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.ImageSize;
import be.dralera.core.model.dto.home.components.ZenreTorBannerComponent;

public abstract class ZenreTorBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView messageText;

    /**
     * Set through setImageSize, and may be null.
     */
    public ImageSize imageSize;

    public ZenreTorBannerComponent banner;

    public ZenreTorBannerBinding(Object _bindingComponent, View _root,
            ImageButton closeButton, TextView messageText) {
        // No observable fields are tracked (local field count 0).
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.messageText = messageText;
    }

    public abstract void setImageSize(@Nullable ImageSize imageSize);

    public abstract void setBanner(@Nullable ZenreTorBannerComponent banner);
}
