/*
 * Abstract binding exposing an image, a label and their text container. It also carries four
 * variables for an image banner: a view holder, an image size, a placeholder provider and the
 * component, all starting null with no setters declared here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data2.PlaceholderProvider;
import app.home.adapter.ImageBannerViewHolder;
import be.dralera.core.model.dto.ImageSize;
import be.dralera.core.model.dto.home.components.ImageComponent;

public abstract class ItemHomeImageBannerBinding extends ViewDataBinding {
    public final ImageView image;

    public final TextView label;

    public final LinearLayout textContainer;

    public ImageBannerViewHolder imageLoader;

    public ImageSize imageSize;

    public PlaceholderProvider imageTarget;

    public ImageComponent imageComponent;

    /**
     * Parameter order puts textContainer before label, the reverse of the field order.
     */
    public ItemHomeImageBannerBinding(Object _bindingComponent, View _root, ImageView image,
        LinearLayout textContainer, TextView label) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.label = label;
        this.textContainer = textContainer;
    }

}
