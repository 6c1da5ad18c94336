/*
 * Binds the slot selection screen to its view model, showing or hiding the slot pager from the
 * view model's loading LiveData and passing that value to an included flag binding. Setting the
 * view model, a LiveData change reported through onFieldChange, or invalidateAll each set a dirty
 * bit. executeBindings then reads isLoading, registers it as observed field 0, updates the pager
 * and the included binding, and rebinds that child. A checkout button click goes through
 * onItemClick to hideSlotDays on the current view model.
 */
package app.timeslot.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.SwipelessViewPager;
import be.dralera.feature.timeslot.R;

import app.binding2.FlagBinding;
import app.ui.click.PositionClickListener;
import timeslot.TimeSlotSelectionViewModel2;

public final class SlotSelectionBindingImpl extends SlotSelectionBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Index 0, the root container, includes the view_progress layout, whose binding lands at
        // slot 3 of the six-entry array; slots 4 and 5 are found by view id rather than by tag.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(
                0, new String[] {"view_progress"
                },
                new int[] {3
                },
                new int[] {be.dralera.core.module.R.layout.view_progress
                });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.calendarRecyclerView, 4);
        VIEW_IDS.put(R.id.checkout_button_container, 5);
    }

    public long mDirtyFlags = -1L;

    @Nullable
    public final PositionClickListener checkoutClickHandler;

    public SlotSelectionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this (bindingComponent, root,  ViewDataBinding.mapBindings (bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private SlotSelectionBindingImpl(
        DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 3 holds the included layout's binding object, which becomes cartItemBinding;
        // slotList, found by id, keeps its tag below.
        super (bindingComponent, root
            , (RecyclerView) bindings[4]
            , (Button) bindings[2]
            , (SwipelessViewPager) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (FlagBinding) bindings[3]
        );
        this.checkoutButton.setTag(null);
        this.slotPager.setTag(null);
        this.container.setTag(null);
        // Mark this binding as the container of the included progress layout.
        ViewDataBinding containedBinding = this.cartItemBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so that the scheduled bind can attach it to the checkout
        // button.
        checkoutClickHandler = new PositionClickListener(this, 1); 
        invalidateAll();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe its LiveData under the same
        // lifecycle; LiveData registered here is observed only once an owner is set.
        this.cartItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (223 == variableId) {
            setViewModel( (TimeSlotSelectionViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable TimeSlotSelectionViewModel2 Variable) {
        this.viewModel = Variable;
        synchronized(this) {
            // Bit 0x4 marks a new view model and falls inside mask 0xd, so the loading state is
            // read again on the next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    public final boolean onViewModelChanged(int fieldId) {
        // A change reported with field id 0 by the observed isLoading LiveData sets bit 0x1, so
        // the next bind reads the value again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick( View view, int position) {
        // The position is ignored: every click through this handler calls hideSlotDays, and a null
        // view model makes it a no-op.
        final TimeSlotSelectionViewModel2 viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.hideSlotDays();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsLoading14Value = null;
        boolean viewModelIsLoading14 = false;
        final TimeSlotSelectionViewModel2 viewModel = this.viewModel;
        int viewModelIsLoading141SlotPagerAndroidxDatabindingViewDataBindingF = 0;

        // Dirty bits: 0x1 loading value changed, 0x2 included binding changed, 0x4 view model set,
        // 0x8 full invalidation; 0xf tests any of them, and 0xd tests all but 0x2.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    // With no view model, null is registered, which drops any earlier LiveData
                    // observation on slot 0 and leaves loading false.
                    LiveData<Boolean> viewModelIsLoading14LiveData = viewModel != null ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(0, viewModelIsLoading14LiveData);

                    viewModelIsLoading14Value = viewModelIsLoading14LiveData != null ? viewModelIsLoading14LiveData.getValue() : null;
                    // safeUnbox maps a null Boolean, such as a LiveData that holds no value yet,
                    // to false.
                    viewModelIsLoading14 = ViewDataBinding.safeUnbox(viewModelIsLoading14Value);
                if((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags = viewModelIsLoading14
                        ? dirtyFlags | 0x20L
                        : dirtyFlags | 0x10L;
                }

                // Hide the pager (View.GONE) while loading.
                viewModelIsLoading141SlotPagerAndroidxDatabindingViewDataBindingF = viewModelIsLoading14 ? 8 : 0;
            }
        }

        // The checkout listener is attached only on a full invalidation, bit 0x8, which the
        // constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.checkoutButton.setOnClickListener(checkoutClickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: isLoading holding true gives 8, so the pager is gone; false, null or no
            // view model gives 0, so it is visible.
            this.slotPager.setVisibility(viewModelIsLoading141SlotPagerAndroidxDatabindingViewDataBindingF);
            // The raw Boolean is passed, so the included binding can receive null rather than
            // false.
            this.cartItemBinding.setFlag(viewModelIsLoading14Value);
        }

        // Runs the included binding's pending updates in the same pass, after its flag has been
        // set above.
        executeBindingsOn(this.cartItemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if ((mDirtyFlags != 0L)) { return true; }
        }
        // Work pending in the included binding counts as pending here too.
        if ((cartItemBinding.hasPendingBindings())) { return true; }
        return false;
    }

    @Override 
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        // Invalidating the child as well means both bindings are fully rebound in the same pass.
        cartItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the isLoading LiveData registered in executeBindings, local field 1
        // goes to the included binding's handler, and other ids report no change.
        switch(localFieldId) {
            case 0 : {
                return onViewModelChanged(fieldId);
            }
            case 1 : {
                return onCartItemBindingFieldChange(
                        object,
                        fieldId);
            }
        }
        return false;
    }

    private boolean onCartItemBindingFieldChange(Object sender,
            int fieldId) {
        // Bit 0x2 lies outside mask 0xd, so such a change only leads to executeBindingsOn for the
        // child and leaves this layout's own views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
