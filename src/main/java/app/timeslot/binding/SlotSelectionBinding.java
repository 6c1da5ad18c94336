/*
 * Declares the abstract binding for the slot selection screen: a slot list, a checkout button, a
 * pager, the root container, an included flag binding, and the view model field that a subclass
 * fills through setViewModel.
 */
package app.timeslot.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.SwipelessViewPager;

import app.binding2.FlagBinding;
import timeslot.TimeSlotSelectionViewModel2;

public abstract class SlotSelectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView slotList;

    @NonNull
    public final Button checkoutButton;

    @NonNull
    public final SwipelessViewPager slotPager;

    @NonNull
    public final ConstraintLayout container;

    public TimeSlotSelectionViewModel2 viewModel;
    
    @NonNull
    public final FlagBinding cartItemBinding;

    public SlotSelectionBinding(
        Object _bindingComponent,
            View _root,
        RecyclerView slotList,
            Button checkoutButton,
            SwipelessViewPager slotPager,
            ConstraintLayout container,
            FlagBinding cartItemBinding
    ) {
        // Reserves two observable field slots; the implementation uses slot 0 for the loading
        // LiveData and routes slot 1 to the included binding.
        super(_bindingComponent, _root, 2);
        this.slotList = slotList;
        this.checkoutButton = checkoutButton;
        this.slotPager = slotPager;
        this.container = container;
        this.cartItemBinding = cartItemBinding;
    }

    public abstract void setViewModel( @Nullable TimeSlotSelectionViewModel2 viewModel);
}
