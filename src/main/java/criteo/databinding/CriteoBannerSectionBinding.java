package criteo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import be.dralera.feature.criteo.data.model.banner.CriteoFlagshipView;

import criteo.CriteoBannerSectionViewHolder;

/**
 * Base of the binding that its callers name CriteoBannerSectionBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class CriteoBannerSectionBinding extends ViewDataBinding {
    public final CriteoFlagshipView carousel;
    protected CriteoBannerSectionViewHolder mContract;

    protected CriteoBannerSectionBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CriteoFlagshipView carousel) {
        super(bindingComponent, root, localFieldCount);
        this.carousel = carousel;
    }

    public abstract void setContract(CriteoBannerSectionViewHolder contract);

    public CriteoBannerSectionViewHolder getContract() {
        return mContract;
    }
}
