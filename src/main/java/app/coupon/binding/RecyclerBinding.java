/*
 * Declares a list, a close button and an actions button, plus a nullable BottomSheetInfoViewModel
 * that subclasses such as CouponSheetBindingImpl set through setViewModel. A static inflate builds
 * the binding from its layout through ViewDataBinding.
 */
package app.coupon.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.coupon.book.R;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.book.BottomSheetInfoViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final Button actionsButton;

    @Nullable
    public BottomSheetInfoViewModel viewModel;

    public abstract void setViewModel(@Nullable BottomSheetInfoViewModel viewModel);

    /**
     * The arguments are positional: the RecyclerView, then the close ImageButton, then the actions
     * Button. Zero observable fields are tracked.
     */
    public RecyclerBinding(Object component, View root, RecyclerView recyclerView, ImageButton imageButton, Button button) {
        super(component, root, 0);
        list = recyclerView;
        closeButton = imageButton;
        actionsButton = button;
    }

    /** Inflates fragment_bottom_sheet_info, whose mapper binding is CouponSheetBindingImpl. */
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_info, root,
                attachToRoot, null);
    }
}
