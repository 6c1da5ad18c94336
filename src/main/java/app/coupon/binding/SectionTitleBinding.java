package app.coupon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.offers2.OffersHeader;

/**
 * Base of the binding that its callers name SectionTitleBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class SectionTitleBinding extends ViewDataBinding {
    protected OffersHeader mOffersHeader;

    protected SectionTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOffersHeader(OffersHeader offersHeader);

    public OffersHeader getOffersHeader() {
        return mOffersHeader;
    }
}
