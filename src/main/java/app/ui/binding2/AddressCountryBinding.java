/*
 * Binds a country dropdown field to a CountrySource view model. Each setter stores its value, sets
 * a bit in dirtyFlags and requests a rebind. executeBindings then reads and clears the flags under
 * the lock and updates only the views whose masks overlap them. The view model's countries() list
 * supplies two LiveData values, the selected country and a selection-pending flag. They are
 * registered in observer slots 0 and 1, so their changes come back through onFieldChange as bits 1
 * and 2. Bit 128, set by invalidateAll, forces every view update plus the one-time setup of the
 * click callback and hint.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapter.CountryDropdownAdapter;
import app.listener.ItemClickListener;
import app.localization.SydalioViews;
import be.dralera.core.view.Dropdown;
import be.dralera.my.R;
import config.livedata.SelectableListLiveData;
import country.Country2;
import country.CountrySource;

import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AddressCountryBinding extends DropdownFieldBinding implements ItemClickListener.PositionAction {
    /**
     * Bits: 1 selected country, 2 selection pending, 4 anchor view, 8 options, 16 selection
     * listener, 32 view model, 64 enabled, 128 full rebind; every change happens while
     * synchronized on this binding.
     */
    public long dirtyFlags;
    public final ItemClickListener callback;

    public AddressCountryBinding(View rootViewArg, DataBindingComponent dataBindingComponent) {
        this(rootViewArg, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, rootViewArg, 2, null, null));
    }

    private AddressCountryBinding(View rootViewArg, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, rootViewArg, (Dropdown) bindings[1], (TextInputLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.dropdownView.setTag(null);
        this.inputLayout.setTag(null);
        rootViewArg.setTag(androidx.databinding.library.R.id.dataBinding, this);
        callback = new ItemClickListener(this, 1);
        // Replaces the -1 written above with the single bit 128, which every mask in
        // executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Each known variable id routes to its setter and returns true; any other id returns false
        // so the caller knows this binding does not hold it.
        if (116 == variableId) {
            setAnchorView((View) obj);
        } else if (26 == variableId) {
            setOptions((CountryDropdownAdapter) obj);
        } else if (129 == variableId) {
            setSelectionListener((Function1) obj);
        } else if (51 == variableId) {
            setViewModel((CountrySource) obj);
        } else if (42 != variableId) {
            return false;
        } else {
            setEnabled((Boolean) obj);
        }
        return true;
    }

    @Override // app.ui.binding2.DropdownFieldBinding
    public final void setOptions(CountryDropdownAdapter countryDropdownAdapter) {
        this.options = countryDropdownAdapter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override // app.ui.binding2.DropdownFieldBinding
    public final void setEnabled(Boolean z) {
        this.enabled = z;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override // app.ui.binding2.DropdownFieldBinding
    public final void setViewModel(CountrySource countrySource) {
        this.viewModel = countrySource;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override // app.ui.binding2.DropdownFieldBinding
    public final void setAnchorView(View view) {
        this.anchorView = view;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override // app.ui.binding2.DropdownFieldBinding
    public final void setSelectionListener(Function1<Integer, Unit> function1) {
        this.selectionListener = function1;
        synchronized (this) {
            // Bit 16 appears in no mask in executeBindings, because the listener is read only when
            // an item is chosen, in onPosition, so a new one needs no view update.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    /**
     * Called for observer slot 0, the selected-country LiveData; only fieldId 0 counts, marking
     * bit 1 so the dropdown text is rebound.
     */
    public final boolean onDirtyFlagChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.listener.ItemClickListener.PositionAction
    public final void onPosition(int position) {
        // Reads whichever listener is current at selection time; with none set, the position is
        // dropped.
        Function1<Integer, Unit> function1 = this.selectionListener;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(position));
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View view = this.anchorView;
        CountryDropdownAdapter countryDropdownAdapter = this.options;
        CountrySource countrySource = this.viewModel;
        Boolean enabledBoxed = this.enabled;
        // Each mask pairs a value bit with 128: 132 anchor (4), 136 options (8), 192 enabled (64),
        // 161 view model or country value (32|1), 162 view model or pending flag (32|2); 163
        // covers both LiveData reads.
        long anchorDirty = 132 & dirty;
        long optionsDirty = 136 & dirty;
        boolean enabledValue = false;
        String name;
        boolean selectionPendingValue;
        if ((163 & dirty) != 0) {
            // A null view model yields null LiveData, which clears the observer slots and leaves
            // the name null and the pending flag false.
            SelectableListLiveData selectableListLiveDataCountries = countrySource != null ? countrySource.countries() : null;
            if ((dirty & 161) != 0) {
                LiveData valueLiveData = selectableListLiveDataCountries != null ? selectableListLiveDataCountries.getValueLiveData() : null;
                // Re-registering on each view model change moves the observer onto the new view
                // model's LiveData, so later country changes arrive as bit 1.
                updateLiveDataRegistration(0, valueLiveData);
                Country2 value = valueLiveData != null ? (Country2) valueLiveData.getValue() : null;
                name = value != null ? value.name : null;
            } else {
                name = null;
            }
            if ((dirty & 162) != 0) {
                LiveData selectionPending = selectableListLiveDataCountries != null ? selectableListLiveDataCountries.getSelectionPending() : null;
                updateLiveDataRegistration(1, selectionPending);
                // safeUnbox turns a null Boolean into false.
                selectionPendingValue = ViewDataBinding.safeUnbox(selectionPending != null ? (Boolean) selectionPending.getValue() : null);
            } else {
                selectionPendingValue = false;
            }
        } else {
            selectionPendingValue = false;
            name = null;
        }
        long enabledDirty = dirty & 192;
        if (enabledDirty != 0) {
            enabledValue = ViewDataBinding.safeUnbox(enabledBoxed);
        }
        if (optionsDirty != 0) {
            ViewBindingsKt.setDropdownAdapter(this.dropdownView, countryDropdownAdapter);
        }
        if ((dirty & 128) != 0) {
            // Done only on a full rebind because the callback and the hint resource never change
            // after construction.
            ViewBindingsKt.setOnItemDropdownClick(this.dropdownView, this.callback);
            this.inputLayout.setHint(SydalioViews.getString(R.string.manage_address_country_placeholder, this.inputLayout.getResources()));
        }
        if ((dirty & 161) != 0) {
            TextViewBindingAdapter.setText(this.dropdownView, name);
        }
        if (anchorDirty != 0) {
            ViewBindingsKt.setupDropdownItemClick(this.dropdownView, true, view, null);
        }
        if (enabledDirty != 0) {
            this.inputLayout.setEnabled(enabledValue);
        }
        if ((dirty & 162) != 0) {
            // Runs after the enabled update in the same pass, passing the pending flag as read, or
            // false when no view model is set.
            ViewBindingsKt.setViewEnabled(this.inputLayout, selectionPendingValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    // Marks the LiveData registered at the given slot as changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 1 is the selection-pending LiveData and sets bit 2 only for fieldId 0; slot 0 goes
        // to onDirtyFlagChanged; any other slot returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData selectionPending = (MutableLiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData countryValue = (MutableLiveData) obj;
        return onDirtyFlagChanged(fieldId);
    }
}
