/*
 * Binding base for the Criteo banner row. It exposes the banner image view and keeps the bound
 * banner model, which a subclass stores and getModel reads back.
 */
package criteo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage;

/**
 * Base of the item_criteo_banner binding; the mapper builds CriteoBannerItemBinding.
 */
public abstract class CriteoBannerBinding extends ViewDataBinding {
    public final ImageView banner;
    protected CriteoBannerImage mModel;

    protected CriteoBannerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView banner) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
    }

    /**
     * getModel returns only what an implementation stored in mModel, and it is null before the
     * first call.
     */
    public abstract void setModel(CriteoBannerImage model);

    public CriteoBannerImage getModel() {
        return mModel;
    }
}
