/*
 * Binds two cascading dropdowns, area and sub-area, plus an apply button for the address form.
 * Each setter records a dirty bit and requests a rebind. executeBindings then reads and clears the
 * bits under the lock and reapplies only the parts whose inputs changed. The bits are 0x1 for the
 * anchor view, 0x2 for the interaction holder that supplies adapters and item-click listeners, 0x4
 * for the form model and 0x8 for a full rebind. Click and selection callbacks come back with a
 * source id and call the form model only when one is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingListAdapter;
import app.listener.ActionInvoker;
import app.listener.ClickListener;
import app.manageaddress.AddressFormViewModel;
import app.manageaddress.ManageAddressSdkViewModel;
import app.state3.UiInteractionHolder;

import be.dralera.core.view.Dropdown;
import be.dralera.my.R;

public final class AreaSelectionBinding extends BaldrAddressFormAddOrEditFlowBinding implements ActionInvoker.IntAction, ClickListener.ViewAction {
    /**
     * Maps two view ids to binding slots 4 and 5, so mapBindings finds them even though they carry
     * no binding tag.
     */
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    static {
        SPARSE_IDS.put(R.id.area_input_layout, 4);
        SPARSE_IDS.put(R.id.sub_area_input_layout, 5);
    }
    /**
     * Bit set of pending changes; see the per-bit meaning in the class comment.
     */
    public long dirtyFlags;
    public final ActionInvoker areaListener;
    public final ClickListener clearListener;
    public final ActionInvoker subAreaListener;
    public AreaSelectionBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, SPARSE_IDS));
    }
    // Receives the views mapped once by the public constructor.
    private AreaSelectionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the start (area) dropdown, 2 the end (sub-area) dropdown, 3 the apply button
        // and 0 the root container.
        super(bindingComponent, view, ((Dropdown) bindings[1]), ((Button) bindings[3]), ((Dropdown) bindings[2])
);
        this.dirtyFlags = -1L;
        // Clearing the tags drops the layout's binding markers so they are not read as data later.
        this.dropdownStart.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.applyButton.setTag(null);
        this.dropdownEnd.setTag(null);
        // Registers this binding on the root so DataBindingUtil can find it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the source id passed back to runWithValue or onViewClicked,
        // telling the callbacks apart.
        this.areaListener = new ActionInvoker(this, 2);
        this.clearListener = new ClickListener(this, 3);
        this.subAreaListener = new ActionInvoker(this, 1);
        // Replaces the initial -1 with the full-rebind bit 0x8, so the first pass runs every
        // branch.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets setters on other threads add bits for the next
        // pass without losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View anchorViewValue = this.anchorView;
        UiInteractionHolder sortOptionValue = this.sortOption;
        BindingListAdapter subAreaBinding = null;
        BindingListAdapter areaBinding = null;
        AdapterView.OnItemClickListener subAreaListener = null;
        AdapterView.OnItemClickListener areaListener = null;
        // Masks 9 and 10 each combine one variable bit with the full-rebind bit 0x8. For example,
        // after setAnchorView alone the flags are 1: 1&9 is 1 and 1&10 is 0, so only the end
        // dropdown is set up again. After invalidateAll the flags are 8 and both masks are
        // nonzero.
        long orgValue = dirtyFlags & (long)((9L));
        long value = dirtyFlags & 10L;
        // With a null holder, the adapters and listeners stay null and are still applied below,
        // which clears them from the dropdowns.
        if (((value) != 0) && ((sortOptionValue) != null)) {
            subAreaBinding = sortOptionValue.getSubAreaAdapter();
            areaBinding = sortOptionValue.getAreaAdapter();
            subAreaListener = sortOptionValue.getOnSubAreaClick();
            areaListener = sortOptionValue.getOnAreaClick();
        }
        if ((value) != 0) {
            ViewBindingsKt.setDropdownAdapter(this.dropdownStart, areaBinding);
            ViewBindingsKt.setOnItemDropdownClick(this.dropdownStart, areaListener);
            ViewBindingsKt.setDropdownAdapter(this.dropdownEnd, subAreaBinding);
            ViewBindingsKt.setOnItemDropdownClick(this.dropdownEnd, subAreaListener);
        }
        // Only a full rebind wires the start dropdown to the end dropdown and sets the apply
        // button's listener, because neither depends on a variable.
        if ((orgValue & ((long)((8L)))) != 0) {
            ViewBindingsKt.setupDropdownItemClick(this.dropdownStart, false, this.dropdownEnd, this.subAreaListener);
            this.applyButton.setOnClickListener(this.clearListener);
        }
        // Runs on an anchor change or a full rebind, since the anchor view is an argument here.
        if ((orgValue) != 0) {
            ViewBindingsKt.setupDropdownItemClick(this.dropdownEnd, true, anchorViewValue, this.areaListener);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites all pending bits with the full-rebind bit, which covers every branch of
            // executeBindings.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((this.dirtyFlags) != (0)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 116, 68 and 223 are the generated ids for anchor view, sort option and selected
        // option. Any other id returns false, meaning this layout has no such variable.
        if (116 == variableId) {
            
            this.setAnchorView(((View) variable));
        }
        else if (68 == variableId) {
            
            // Stored inline rather than through a setter, but with the same bit, notification and
            // rebind steps.
            this.sortOption = ((UiInteractionHolder) variable);
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(68);
            super.requestRebind();
        }
        else if (223 == variableId) {
            
            this.setSelectedOption(((ManageAddressSdkViewModel) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change ever forces a rebind.
        return false;
    }
    @Override
    public void setAnchorView(View AnchorView) {
        this.anchorView = AnchorView;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setSelectedOption(ManageAddressSdkViewModel SelectedOption) {
        // Bit 0x4 is not tested in executeBindings; the callbacks read this field when they fire.
        this.selectedOption = SelectedOption;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void onViewClicked(View callbackArg_0, int sourceId) {
        // Reached from the apply button's listener; with no form model set, the click does
        // nothing.
        final AddressFormViewModel selectedOptionValue = this.selectedOption;
        if ((selectedOptionValue) != null) {
            selectedOptionValue.validatePostcode();
        }
    }
    @Override
    public void runWithValue(int sourceId) {
        // Id 1 comes from the sub-area listener and 2 from the area listener; both submit the same
        // key to the form model.
        switch(sourceId) {
            case(1): {
                final AddressFormViewModel selectedOptionValue = this.selectedOption;
                if ((selectedOptionValue) != null) {
					final String text = "town";
                    selectedOptionValue.onTextSubmitted(text);
                }
                
                break;
            }
            case(2): {
                final AddressFormViewModel selectedOptionValue_1 = this.selectedOption;
                if ((selectedOptionValue_1) != null) {
					final String text_1 = "town";
                    selectedOptionValue_1.onTextSubmitted(text_1);
                }
                
                break;
            }
        }
    }
}
