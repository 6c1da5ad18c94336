/*
 * Abstract binding for a layout whose only bound view is a RecyclerView, with a static inflate
 * method that builds it from the payment picker bottom sheet layout.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.payment.R;

public abstract class RecyclerBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant and reads go through the field.
     */
    public static final int DEFAULT_VALUE;

    public final RecyclerView list;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView list) {
        // Registers no observable slots.
        super(_bindingComponent, _root, 0);
        this.list = list;
    }

    /**
     * Inflates the payment method picker sheet, whose mapper entry builds RecyclerBindingImpl.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_picker_bottom_sheet, root, attachToRoot, null);
    }

}
