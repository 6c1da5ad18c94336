package app.coupon.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.offers2.StandardSelmeTro;

/**
 * Base of the standard personal-offer card that SizedSelmeTroViewHolder binds: the sized content
 * area, the activate and view-range buttons, and the view-range link of the activated state. The
 * mapper builds StandardSelmeTroItemBinding through ItemStandardSelmeTroBinding.
 */
public abstract class CouponSizedOfferBinding extends ViewDataBinding {
    public final View content;

    public final Button activate;

    public final Button viewRange;

    public final TextView activatedViewRange;

    protected StandardSelmeTro mViewModel;

    protected CouponSizedOfferBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View content,
            Button activate,
            Button viewRange,
            TextView activatedViewRange) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.activate = activate;
        this.viewRange = viewRange;
        this.activatedViewRange = activatedViewRange;
    }

    public StandardSelmeTro getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(StandardSelmeTro viewModel);
}
