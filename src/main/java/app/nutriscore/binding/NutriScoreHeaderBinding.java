package app.nutriscore.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nutriscore.NutriScoreProductsHeader;

/**
 * Base of the binding that its callers name NutriScoreHeaderBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class NutriScoreHeaderBinding extends ViewDataBinding {
    protected NutriScoreProductsHeader mNutriScoreHeader;

    protected NutriScoreHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setNutriScoreHeader(NutriScoreProductsHeader nutriScoreHeader);

    public NutriScoreProductsHeader getNutriScoreHeader() {
        return mNutriScoreHeader;
    }
}
