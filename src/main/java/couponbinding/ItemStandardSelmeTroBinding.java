package couponbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.coupon.book.R;

/**
 * Base of the item_standard_personal_offer binding; the mapper builds StandardSelmeTroItemBinding.
 */
public abstract class ItemStandardSelmeTroBinding extends ViewDataBinding {
    protected ItemStandardSelmeTroBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemStandardSelmeTroBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_standard_personal_offer,
                root, attachToRoot, null);
    }
}
