/*
 * Binds an address form layout to a ManageAddressSdkViewModel and its form object. Seven text
 * inputs and two checkboxes show values, hints, length limits and errors read from the form's
 * LiveData, and inverse listeners write user edits back into the same LiveData. Each observed
 * LiveData gets a local field id from 0 to 38; its change handler sets the matching bit in
 * dirtyFlags, and bits 39 to 44 mark the bound variables and a full invalidation. executeBindings
 * snapshots those bits, re-reads only the LiveData whose masks are hit, re-registers them, then
 * updates the views and four included bindings. Focus, click and submit callbacks return through
 * runWithValue, onViewClicked and provide to the view model or the onSubmit function.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapter.CountryDropdownAdapter;
import app.listener.ActionInvoker;
import app.listener.ClickListener;
import app.listener.SupplierCall;
import app.localization.SydalioViews;
import app.manageaddress.ManageAddressFormViewModel;
import app.manageaddress.ManageAddressSdkViewModel;
import config.livedata.BaseLiveData;
import config.livedata.ConfigLiveData;

import be.dralera.my.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The three implemented interfaces let the callback fields, which are all built with this, call
 * back into runWithValue, onViewClicked and provide.
 */
public final class ManageBaldrAddressFormBindingImpl extends ManageBaldrAddressFormBinding implements ActionInvoker.IntAction, ClickListener.ViewAction, SupplierCall.Source {
    /**
     * Describes the four included layouts and the binding-array slots they occupy; filled once in
     * the static block and shared by every instance.
     */
    public final static ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the ids of two views that carry no binding expressions to slots 23 and 24 so
     * mapBindings can still place them in the array.
     */
    public final static SparseIntArray VIEW_IDS;
    /**
     * Each ActionInvoker is built with an id from 2 to 8, and those ids are exactly the cases
     * runWithValue switches on; the one-time setup in executeBindings attaches each one to a text
     * input through addFocusChangeAction.
     */
    public final ActionInvoker streetNameCallback;
    public final ActionInvoker houseNumberCallback;
    public final ActionInvoker nicknameCallback;
    /**
     * Built with id 1 and installed as the click listener of streetInput; onViewClicked ignores
     * the id.
     */
    public final ClickListener clickCallback;
    public final ActionInvoker firstNameCallback;
    public final ActionInvoker lastNameCallback;
    public final ActionInvoker companyNameCallback;
    public final ActionInvoker deliveryInstructionsCallback;
    /**
     * Built with id 9 and attached to submitButton through setDebouncedClickListener; it reaches
     * provide, which calls mOnSubmit.
     */
    public final SupplierCall checkedCallback;
    /**
     * Each InverseBindingListener reads one view's current text or checked state and writes it
     * into one form LiveData. The setup block installs each listener on its view, so changing a
     * pairing here without changing it there would send input into the wrong field.
     */
    public final InverseBindingListener streetNameListener;
    public final InverseBindingListener streetCheckedListener;
    public final InverseBindingListener houseNumberListener;
    public final InverseBindingListener houseNumberCheckedListener;
    public final InverseBindingListener nicknameListener;
    public final InverseBindingListener firstNameListener;
    public final InverseBindingListener lastNameListener;
    public final InverseBindingListener companyNameListener;
    public final InverseBindingListener deliveryInstructionsListener;
    /**
     * Holds one bit per change source: bits 0 to 38 for the local LiveData ids, 39 for mViewModel,
     * 40 for mOnSubmit, 41 for mOnItemChanged, 42 for mCountryFormatter, 43 for
     * mEditorActionListener and 44 for invalidateAll. The starting value of -1 is replaced by bit
     * 44 alone when the constructor calls invalidateAll. Every read and write is done while
     * holding the lock on this.
     */
    public long dirtyFlags = -1L;
    /**
     * Cleared together with dirtyFlags and checked by hasPendingBindings; setting any bit here
     * makes the binding report pending work.
     */
    public long dirtyFlags2 = -1L;

    static{
        // The layout names, slot indexes and layout ids below form three parallel arrays that are
        // all indexed by the same include position.
        String[] layouts = new String[4];
        layouts[0] = "house_details_layout";
        layouts[1] = "house_additional_details";
        layouts[2] = "country_dropdown";
        layouts[3] = "baldr_address_form_add_or_edit_flow";
        // Each slot index is paired with a layout name and a layout id. 19 is
        // house_details_layout, cast to AbstractTextInputBinding. 20 is house_additional_details,
        // cast to HouseAdditionalDetailsBinding. 21 is country_dropdown, cast to DropdownFieldBinding. 22
        // is baldr_address_form_add_or_edit_flow, cast to BaldrAddressFormAddOrEditFlowBinding. The three arrays
        // are parallel: reordering one without the others puts a binding in the wrong slot, and
        // the constructor cast throws ClassCastException.
        int[] indexes = new int[4];
        indexes[0] = 19;
        indexes[1] = 20;
        indexes[2] = 21;
        indexes[3] = 22;
        // Layout resource ids that mapBindings uses to recognise each include while it walks the
        // view tree.
        int[] layoutIds = new int[4];
        layoutIds[0] = R.layout.house_details_layout;
        layoutIds[1] = R.layout.house_additional_details;
        layoutIds[2] = R.layout.country_dropdown;
        layoutIds[3] = R.layout.baldr_address_form_add_or_edit_flow;

        // 25 is the total slot count, objects[0] to objects[24]; it must equal the count the
        // constructor passes to mapBindings, or the constructor's casts read past the end or leave
        // slots empty.
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        // Index 0 is the root layout, so all four includes are declared as children of the root
        // view in slot 0.
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        VIEW_IDS = new SparseIntArray();
        // address_section_label lands in slot 23 and the view with id view lands in slot 24; the
        // constructor reads both slots back as locals.
        VIEW_IDS.put(R.id.address_section_label, 23);
        VIEW_IDS.put(R.id.view, 24);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 25-entry array, placing views by their
     * binding tags, by VIEW_IDS and by INCLUDES; the private constructor then casts each slot.
     */
    public ManageBaldrAddressFormBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 25, INCLUDES, VIEW_IDS));
    }
    /**
     * The order of the casts must match the superclass constructor's parameter order. Each slot
     * number must match the tag or id mapBindings used for that view, otherwise a
     * ClassCastException is thrown or the wrong view is assigned to a field.
     */
    private ManageBaldrAddressFormBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view, (BaldrAddressFormAddOrEditFlowBinding)objects[22], (TextInputEditText)objects[7], (TextInputLayout)objects[6], (CheckBox)objects[17], (TextInputEditText)objects[13], (TextInputLayout)objects[12], (DropdownFieldBinding)objects[21], (CheckBox)objects[16], (TextInputEditText)objects[15], (TextInputLayout)objects[14], (TextInputEditText)objects[9], (TextInputLayout)objects[8], (HouseAdditionalDetailsBinding)objects[20], (AbstractTextInputBinding)objects[19], (LinearLayoutCompat)objects[1], (TextInputEditText)objects[11], (TextInputLayout)objects[10], (Button)objects[18], (TextInputEditText)objects[3], (TextInputLayout)objects[2], (TextInputEditText)objects[5], (TextInputLayout)objects[4]);
        // Two-way path for emailInput: its text is written into the value LiveData of
        // getAddressNickName2. That write fires local field 24, which sets bit 24 and leads to a
        // rebind of emailInput. TextViewBindingAdapter.setText leaves the view alone when the text
        // already matches, so the round trip does not loop.
        this.streetNameListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String t = TextViewBindingAdapter.getTextString(ManageBaldrAddressFormBindingImpl.this.emailInput);
                ManageAddressSdkViewModel model = ManageBaldrAddressFormBindingImpl.this.mViewModel;
                // Each link in the chain may be null before a view model is bound; the edit is
                // then dropped quietly instead of throwing.
                if (model != null) {
                    ManageAddressFormViewModel formViewModel = model.form;
                    if (formViewModel != null) {
                        MutableLiveData<String> liveData = formViewModel.getAddressNickName2().getValueLiveData();
                        if (liveData != null) {
                            // MutableLiveData.setValue must run on the main thread; text watchers
                            // fire there, so the write is immediate and its observers run
                            // synchronously.
                            liveData.setValue(t);
                        }
                    }
                }
            }
        };
        // Two-way path for rememberCheck: its checked state is written into the value LiveData of
        // isBilling2, which the binding observes as local field 4.
        this.streetCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean b = ManageBaldrAddressFormBindingImpl.this.rememberCheck.isChecked();
                ManageAddressSdkViewModel model = ManageBaldrAddressFormBindingImpl.this.mViewModel;
                if (model != null) {
                    ManageAddressFormViewModel formViewModel = model.form;
                    if (formViewModel != null) {
                        MutableLiveData<Boolean> liveData = formViewModel.isBilling2().getValueLiveData();
                        if (liveData != null) {
                            liveData.setValue(b);
                        }
                    }
                }
            }
        };
        // Writes phoneInput's text into the value LiveData of getCompanyName2, which is observed
        // as local field 37.
        this.houseNumberListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String t = TextViewBindingAdapter.getTextString(ManageBaldrAddressFormBindingImpl.this.phoneInput);
                ManageAddressSdkViewModel model = ManageBaldrAddressFormBindingImpl.this.mViewModel;
                if (model != null) {
                    ManageAddressFormViewModel formViewModel = model.form;
                    if (formViewModel != null) {
                        MutableLiveData<String> liveData = formViewModel.getCompanyName2().getValueLiveData();
                        if (liveData != null) {
                            liveData.setValue(t);
                        }
                    }
                }
            }
        };
        // Writes optInCheck's checked state into the value LiveData of isDelivery2, which is
        // observed as local field 2.
        this.houseNumberCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean b = ManageBaldrAddressFormBindingImpl.this.optInCheck.isChecked();
                ManageAddressSdkViewModel model = ManageBaldrAddressFormBindingImpl.this.mViewModel;
                if (model != null) {
                    ManageAddressFormViewModel formViewModel = model.form;
                    if (formViewModel != null) {
                        MutableLiveData<Boolean> liveData = formViewModel.isDelivery2().getValueLiveData();
                        if (liveData != null) {
                            liveData.setValue(b);
                        }
                    }
                }
            }
        };
        // Writes nameInput's text into the value LiveData of getDeliveryInstructions2, which is
        // observed as local field 3.
        this.nicknameListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String t = TextViewBindingAdapter.getTextString(ManageBaldrAddressFormBindingImpl.this.nameInput);
                ManageAddressSdkViewModel model = ManageBaldrAddressFormBindingImpl.this.mViewModel;
                if (model != null) {
                    ManageAddressFormViewModel formViewModel = model.form;
                    if (formViewModel != null) {
                        MutableLiveData<String> liveData = formViewModel.getDeliveryInstructions2().getValueLiveData();
                        if (liveData != null) {
                            liveData.setValue(t);
                        }
                    }
                }
            }
        };
        // Writes zipInput's text into the value LiveData of getFirstName2, which is observed as
        // local field 36.
        this.firstNameListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String t = TextViewBindingAdapter.getTextString(ManageBaldrAddressFormBindingImpl.this.zipInput);
                ManageAddressSdkViewModel model = ManageBaldrAddressFormBindingImpl.this.mViewModel;
                if (model != null) {
                    ManageAddressFormViewModel formViewModel = model.form;
                    if (formViewModel != null) {
                        MutableLiveData<String> liveData = formViewModel.getFirstName2().getValueLiveData();
                        if (liveData != null) {
                            liveData.setValue(t);
                        }
                    }
                }
            }
        };
        // Writes companyInput's text into the value LiveData of getLastName2, which is observed as
        // local field 26.
        this.lastNameListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String t = TextViewBindingAdapter.getTextString(ManageBaldrAddressFormBindingImpl.this.companyInput);
                ManageAddressSdkViewModel model = ManageBaldrAddressFormBindingImpl.this.mViewModel;
                if (model != null) {
                    ManageAddressFormViewModel formViewModel = model.form;
                    if (formViewModel != null) {
                        MutableLiveData<String> liveData = formViewModel.getLastName2().getValueLiveData();
                        if (liveData != null) {
                            liveData.setValue(t);
                        }
                    }
                }
            }
        };
        // Writes streetInput's text into the value LiveData of getStreetName2, which is observed
        // as local field 29.
        this.companyNameListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String t = TextViewBindingAdapter.getTextString(ManageBaldrAddressFormBindingImpl.this.streetInput);
                ManageAddressSdkViewModel model = ManageBaldrAddressFormBindingImpl.this.mViewModel;
                if (model != null) {
                    ManageAddressFormViewModel formViewModel = model.form;
                    if (formViewModel != null) {
                        MutableLiveData<String> liveData = formViewModel.getStreetName2().getValueLiveData();
                        if (liveData != null) {
                            liveData.setValue(t);
                        }
                    }
                }
            }
        };
        // Writes noteInput's text into the value LiveData of getStreetNumber2, which is observed
        // as local field 8.
        this.deliveryInstructionsListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String t = TextViewBindingAdapter.getTextString(ManageBaldrAddressFormBindingImpl.this.noteInput);
                ManageAddressSdkViewModel model = ManageBaldrAddressFormBindingImpl.this.mViewModel;
                if (model != null) {
                    ManageAddressFormViewModel formViewModel = model.form;
                    if (formViewModel != null) {
                        MutableLiveData<String> liveData = formViewModel.getStreetNumber2().getValueLiveData();
                        if (liveData != null) {
                            liveData.setValue(t);
                        }
                    }
                }
            }
        };
        // Slots 23 and 24 are the two views placed through VIEW_IDS; they are only read into
        // locals here.
        TextView addressSectionLabel = (TextView)objects[23];
        View separatorView = (View)objects[24];
        // Marks the included binding as a child of this one, so its rebind requests go through
        // this binding's scheduling.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        // Data binding clears the binding tags that mapBindings used to find views, so they cannot
        // be mistaken for tags set by other code.
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.rememberCheck.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        if (this.addressSection != null) {
            setContainedBinding(this.addressSection);
        }
        this.optInCheck.setTag(null);
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.zipInput.setTag(null);
        this.zipLayout.setTag(null);
        if (this.cityDropdown != null) {
            setContainedBinding(this.cityDropdown);
        }
        if (this.stateDropdown != null) {
            setContainedBinding(this.stateDropdown);
        }
        this.buttonBar.setTag(null);
        this.companyInput.setTag(null);
        this.companyLayout.setTag(null);
        this.submitButton.setTag(null);
        // Slot 0 is the root ConstraintLayout, the parent of the four includes declared in the
        // static block.
        ConstraintLayout layout = (ConstraintLayout)objects[0];
        layout.setTag(null);
        this.streetInput.setTag(null);
        this.streetLayout.setTag(null);
        this.noteInput.setTag(null);
        this.noteLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so the library
        // can later look up the binding from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id mapping through runWithValue: 2 gives streetName, 3 houseNumberName, 4
        // addressNickName, 5 firstName, 6 lastName, 7 companyName and 8 deliveryInstructions. The
        // field names do not follow that mapping, so each id must be traced through runWithValue.
        this.streetNameCallback = new ActionInvoker(this, 3);
        this.houseNumberCallback = new ActionInvoker(this, 6);
        this.nicknameCallback = new ActionInvoker(this, 7);
        this.clickCallback = new ClickListener(this, 1);
        this.firstNameCallback = new ActionInvoker(this, 4);
        this.lastNameCallback = new ActionInvoker(this, 2);
        this.companyNameCallback = new ActionInvoker(this, 5);
        this.deliveryInstructionsCallback = new ActionInvoker(this, 8);
        // Id 9 belongs to the SupplierCall interface and is not matched by any case in
        // runWithValue.
        this.checkedCallback = new SupplierCall(this, 9);
        // Runs last, after every listener and callback field has been assigned, because the bit-44
        // setup pass it schedules installs all of them on the views.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.stateDropdown.setLifecycleOwner(owner);
        this.cityDropdown.setLifecycleOwner(owner);
        this.addressSection.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (223 == variableId) {
            this.mViewModel = (ManageAddressSdkViewModel)variable;
            synchronized(this) {
                // Bit 39 is included in every form-related mask in executeBindings, so a new view
                // model makes all fields re-read and re-register against the new form; for
                // example, the nickname error mask 0x108000040000 is bits 44, 39 and 18.
                this.dirtyFlags |= 0x8000000000L;
            }

            // Tells observers of this binding that the view model variable changed, then schedules
            // executeBindings.
            this.notifyPropertyChanged(223);
            this.requestRebind();
            return true;
        } else if (138 == variableId) {
            this.setOnSubmit((Function0)variable);
            return true;
        } else if (129 == variableId) {
            this.setOnIndexCallback((Function1)variable);
            return true;
        } else if (26 == variableId) {
            this.setOnEditorActionCallback((CountryDropdownAdapter)variable);
            return true;
        } else if (39 == variableId) {
            this.setOnEditorActionListener((TextView.OnEditorActionListener)variable);
            return true;
        } else {
            return false;
        }
    }
    @Override
    public final void setOnSubmit(Function0<Unit> result) {
        this.mOnSubmit = result;
        synchronized(this) {
            this.dirtyFlags |= 0x10000000000L;
        }

        this.notifyPropertyChanged(138);
        this.requestRebind();
    }
    /**
     * Like every onChange handler below, it is reached through onFieldChange. LiveData changes
     * arrive with fieldId 0, which sets the bit under the lock and returns true so the library
     * schedules a rebind; any other fieldId returns false and leaves the flags as they were. This
     * handler covers local field 22 and bit 22, 0x400000.
     */
    public final boolean onChangeNicknameState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x400000;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 31; 2147483648 is 0x80000000, bit 31 of dirtyFlags.
     */
    public final boolean onChangeDeliveryState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2147483648L;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 16 and sets bit 16, 0x10000.
     */
    public final boolean onChangeHouseNumberState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10000;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 15 and sets bit 15, 0x8000.
     */
    public final boolean onChangeFirstNameState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8000;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 24, the nickname value LiveData. Bit 24 makes the mask 0x108001000000
     * re-read the value and set emailInput's text.
     */
    public final boolean onChangeCompanyState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1000000;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 18, the nickname key LiveData. Bit 18 refreshes the error shown on
     * emailLayout through setErrorOrSpace.
     */
    public final boolean onChangeLastNameState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x40000;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 20, the nickname int LiveData. Bit 20 re-applies the maximum length
     * filter on emailInput.
     */
    public final boolean onChangeStreetState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x100000;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 23, the nickname bool LiveData. Bit 23 rebuilds the hint on emailLayout,
     * with or without the optional-field format.
     */
    public final boolean onChangeNicknameOptional(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x800000;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 37, the company name value LiveData; bit 37, 0x2000000000, updates
     * phoneInput's text.
     */
    public final boolean onChangeCompanyValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2000000000L;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 1, the company name key LiveData; bit 1 refreshes the error on
     * phoneLayout.
     */
    public final boolean onChangeCompanyError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 28, the company name int LiveData; bit 28 re-applies phoneInput's length
     * filter.
     */
    public final boolean onChangeCompanyMaxLength(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10000000;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 11, the company name bool LiveData; bit 11 rebuilds phoneLayout's hint.
     */
    public final boolean onChangeCompanyOptional(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x800;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 25, form.countrySelectable; bit 25 re-applies addressSection.setEnabled
     * with the boxed value, which may be null.
     */
    public final boolean onChangeCountrySelectable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2000000;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 3, the delivery instructions value LiveData; bit 3 updates nameInput's
     * text.
     */
    public final boolean onChangeDeliveryInstructionsValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 35, the delivery instructions key LiveData; bit 35 refreshes nameLayout's
     * error.
     */
    public final boolean onChangeDeliveryInstructionsError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x800000000L;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 10, the delivery instructions int LiveData; bit 10 updates both
     * nameInput's length filter and nameLayout's counter maximum.
     */
    public final boolean onChangeDeliveryInstructionsMaxLength(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x400;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 30, the delivery instructions bool LiveData; bit 30 rebuilds nameLayout's
     * hint.
     */
    public final boolean onChangeDeliveryInstructionsOptional(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x40000000;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 36, the first name value LiveData; bit 36 updates zipInput's text.
     */
    public final boolean onChangeFirstNameValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1000000000L;
            }

            return true;
        } else {
            return false;
        }
    }
    @Override
    public final void onViewClicked(View view, int sourceId) {
        ManageAddressSdkViewModel viewModel1 = this.mViewModel;
        if (viewModel1 != null) {
            viewModel1.onSaveClicked();
        }

    }
    /**
     * Covers local field 13, the first name key LiveData; bit 13 refreshes zipLayout's error.
     */
    public final boolean onChangeFirstNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2000;
            }

            return true;
        } else {
            return false;
        }
    }
    @Override
    public final void runWithValue(int variableId) {
        switch (variableId) {
        // Id 2 comes from lastNameCallback, which the setup block attaches to streetInput, the
        // input holding getStreetName2.
        case 2:
            ManageAddressSdkViewModel viewModel5 = this.mViewModel;
            if (viewModel5 != null) {
                viewModel5.onTextSubmitted("streetName");
            }
            break;
        // Id 3 comes from streetNameCallback on noteInput, the input holding getStreetNumber2, and
        // is reported as houseNumberName.
        case 3:
            ManageAddressSdkViewModel viewModel4 = this.mViewModel;
            if (viewModel4 != null) {
                viewModel4.onTextSubmitted("houseNumberName");
            }
            break;
        // Id 4 comes from firstNameCallback on emailInput, the input holding getAddressNickName2.
        case 4:
            ManageAddressSdkViewModel viewModel3 = this.mViewModel;
            if (viewModel3 != null) {
                viewModel3.onTextSubmitted("addressNickName");
            }
            break;
        // Id 5 comes from companyNameCallback on zipInput, the input holding getFirstName2.
        case 5:
            ManageAddressSdkViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                viewModel2.onTextSubmitted("firstName");
            }
            break;
        // Id 6 comes from houseNumberCallback on companyInput, the input holding getLastName2.
        case 6:
            ManageAddressSdkViewModel viewModel1 = this.mViewModel;
            if (viewModel1 != null) {
                viewModel1.onTextSubmitted("lastName");
            }
            break;
        // Id 7 comes from nicknameCallback on phoneInput, the input holding getCompanyName2.
        case 7:
            ManageAddressSdkViewModel viewModel6 = this.mViewModel;
            if (viewModel6 != null) {
                viewModel6.onTextSubmitted("companyName");
            }
            break;
        // Id 8 comes from deliveryInstructionsCallback on nameInput, the input holding
        // getDeliveryInstructions2.
        case 8:
            ManageAddressSdkViewModel viewModel7 = this.mViewModel;
            if (viewModel7 != null) {
                viewModel7.onTextSubmitted("deliveryInstructions");
            }
            break;
        // Ids outside 2 to 8 are ignored here; id 1 goes to onViewClicked and id 9 goes to provide
        // through their own interfaces.
        default:
            break;
        }
    }

    /**
     * Covers local field 14, the first name int LiveData; bit 14 re-applies zipInput's length
     * filter.
     */
    public final boolean onChangeFirstNameMaxLength(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4000;
            }

            return true;
        } else {
            return false;
        }
    }
    @Override
    public final Unit provide() {
        Function0<Unit> handler = this.mOnSubmit;
        if (handler != null) {
            handler.invoke();
        }

        return null;
    }
    /**
     * Covers local field 19, the first name bool LiveData; bit 19 rebuilds zipLayout's hint.
     */
    public final boolean onChangeFirstNameOptional(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x80000;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Covers local field 4, the isBilling2 value LiveData; bit 4 updates rememberCheck's checked
     * state.
     */
    public final boolean onChangeBillingChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 9, form.companyEnabled; bit 9 re-applies setViewEnabled on phoneLayout.
     */
    public final boolean onChangeCompanyEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x200;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 2, the isDelivery2 value LiveData; bit 2 updates optInCheck's checked
     * state.
     */
    public final boolean onChangeDeliveryChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 21, form.deliveryCheckEnabled. Bit 21 is in the checkboxes mask, so the
     * two-step evaluation of optInCheck's enabled state runs again.
     */
    public final boolean onChangeDeliveryCheckEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x200000;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 5, form.checkboxesEnabled, which feeds three outputs: rememberCheck's
     * enabled state, optInCheck's enabled state and submitButton's enabled state.
     */
    public final boolean onChangeCheckboxesEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Covers local field 26, the last name value LiveData; bit 26 updates companyInput's text.
     */
    public final boolean onChangeLastNameValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4000000;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Covers local field 6, the last name key LiveData; bit 6 refreshes companyLayout's error.
     */
    public final boolean onChangeLastNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x40;
            }

            return true;
        } else {
            return false;
        }
    }
    @Override
    public final void executeBindings() {
        long flags;
        // Takes the flags and clears them under the lock, so a change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlags2 = 0L;
        }
        // The bound variables are read once into locals, so the whole pass works from one
        // consistent set even if a setter runs meanwhile.
        ManageAddressSdkViewModel model = this.mViewModel;
        Function1<Integer, Unit> itemChanged = this.mOnItemChanged;
        CountryDropdownAdapter adapter = this.mCountryFormatter;
        TextView.OnEditorActionListener actionListener = this.mEditorActionListener;
        Integer streetNumberMaxLength;
        String deliveryValue;
        String deliveryHint;
        Integer deliveryMaxLength;
        String deliveryError;
        String streetNameError;
        String streetNameHint;
        String streetNameValue;
        String streetNumberHint;
        int sectionVisibility;
        Boolean countrySelectable;
        String streetNumberValue;
        String lastNameError;
        String lastNameValue;
        Integer streetNameMaxLength;
        String lastNameHint;
        String firstNameError;
        Integer firstNameMaxLength;
        Integer lastNameMaxLength;
        String firstNameHint;
        String firstNameValue;
        Boolean sectionVisibleValue;
        String nicknameError;
        String companyValue;
        int deliveryCounterMax;
        Integer companyMaxLength;
        boolean billingChecked;
        Integer nicknameMaxLength;
        boolean checkboxesEnabled;
        String nicknameHint;
        String nicknameValue;
        boolean deliveryChecked;
        boolean streetClickable;
        ManageAddressFormViewModel form;
        String companyError;
        boolean companyEnabled;
        LiveData sectionVisibleData;
        String companyHint;
        // This mask covers every bit registered below, from 0 to 38 except 15, 16, 22 and 31, plus
        // bits 39 and 44. Bits 40 to 43 are left out because those variables are pushed to views
        // directly without reading the model. When the mask misses, every local takes its empty
        // default.
        if((0x10FF7FBE7FFFL & flags) != 0L) {
            // Same as the outer mask without bit 12; streetClickable is read from the view model
            // itself, not from the form, so it is handled after this block.
            if((0x10FF7FBE6FFFL & flags) != 0L) {
                // With no view model, form is null, so every LiveData lookup below gives null and
                // every value unboxes to false, 0 or null, which clears the fields.
                if(model != null) {
                    form = model.form;
                }else {
                    form = null;
                }
                // The mask is the union of the triggers for all three uses of checkboxesEnabled:
                // bits 44, 39, 38 (section visible), 21 (delivery check enabled) and 5.
                if((0x10C000200020L & flags) != 0L) {
                    LiveData enabledData;
                    if(form != null) {
                        enabledData = form.checkboxesEnabled;
                    }else {
                        enabledData = null;
                    }
                    // Observes this LiveData under local id 5. The library drops the old observer
                    // when the instance changes or is null, so re-registering on each pass keeps
                    // observation tied to the current form.
                    this.updateLiveDataRegistration(5, enabledData);
                    checkboxesEnabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean)enabledData.getValue() : null);
                    // Sets bit 52 only when the checkboxes are enabled, so the section-visible
                    // lookup in the submit step runs only when it can affect the result. For
                    // example, with checkboxesEnabled false, bit 51 is set instead and
                    // submitEnabled stays false.
                    if((0x10C000000020L & flags) != 0L) {
                        if(checkboxesEnabled) {
                            flags |= 0x10000000000000L;
                        } else {
                            flags |= 0x8000000000000L;
                        }
                    }
                    // Bit 60 likewise gates the deliveryCheckEnabled lookup further on: that
                    // LiveData is read and observed only while checkboxesEnabled is true.
                    if((0x108000200020L & flags) != 0L) {
                        if(checkboxesEnabled) {
                            flags |= 0x1000000000000000L;
                        } else {
                            flags |= 0x800000000000000L;
                        }
                    }
                } else {
                    checkboxesEnabled = false;
                }

                // Nickname group, read from getAddressNickName2: bit 18 for the error, 20 for the
                // maximum length, 23 for the optional flag and 24 for the value. The field object
                // is fetched once and shared by the four sub-blocks.
                if((0x108001940000L & flags) != 0L) {
                    ConfigLiveData field;
                    if(form != null) {
                        field = form.getAddressNickName2();
                    }else {
                        field = null;
                    }
                    if((0x108000040000L & flags) != 0L) {
                        LiveData errorData;
                        if(field != null) {
                            // The key LiveData carries the error text that setErrorOrSpace later
                            // puts on emailLayout; null means no error.
                            errorData = field.getKeyLiveData();
                        }else {
                            errorData = null;
                        }
                        this.updateLiveDataRegistration(18, errorData);
                        if(errorData != null) {
                            nicknameError = (String)errorData.getValue();
                        }else {
                            nicknameError = null;
                        }
                    }else {
                        nicknameError = null;
                    }
                    if((0x108000100000L & flags) != 0L) {
                        LiveData maxLengthData;
                        if(field != null) {
                            maxLengthData = field.getIntValue();
                        }else {
                            maxLengthData = null;
                        }
                        this.updateLiveDataRegistration(20, maxLengthData);
                        if(maxLengthData != null) {
                            nicknameMaxLength = (Integer)maxLengthData.getValue();
                        }else {
                            nicknameMaxLength = null;
                        }
                    }else {
                        nicknameMaxLength = null;
                    }
                    // The mask is kept in a local because the same value selects the branch bit
                    // and guards the hint computation.
                    long mask = flags & 0x108000800000L;
                    if(mask != 0L) {
                        LiveData optionalData;
                        if(field != null) {
                            optionalData = field.getBoolValue();
                        }else {
                            optionalData = null;
                        }
                        this.updateLiveDataRegistration(23, optionalData);
                        boolean optional = ViewDataBinding.safeUnbox(optionalData != null ? (Boolean)optionalData.getValue() : null);
                        if(mask != 0L) {
                            flags |= optional ? 0x1000000000000L : 0x800000000000L;
                        }
                        // An optional field wraps the placeholder text in
                        // application_optional_field_hint_format as its single argument; a
                        // required field shows the bare placeholder. Both strings are resolved
                        // through SydalioViews using emailLayout's resources.
                        if(optional) {
                            nicknameHint = SydalioViews.format(this.emailLayout.getResources(), new Object[]{SydalioViews.getString(R.string.manage_address_address_nickname_placeholder, this.emailLayout.getResources())}, R.string.application_optional_field_hint_format);
                        } else {
                            nicknameHint = SydalioViews.getString(R.string.manage_address_address_nickname_placeholder, this.emailLayout.getResources());
                        }
                    } else {
                        nicknameHint = null;
                    }

                    if((0x108001000000L & flags) != 0L) {
                        LiveData valueData;
                        if(field != null) {
                            valueData = field.getValueLiveData();
                        }else {
                            valueData = null;
                        }
                        this.updateLiveDataRegistration(24, valueData);
                        if(valueData != null) {
                            nicknameValue = (String)valueData.getValue();
                        } else {
                            nicknameValue = null;
                        }
                    } else {
                        nicknameValue = null;
                    }
                } else {
                    nicknameHint = null;
                    nicknameValue = null;
                    nicknameMaxLength = null;
                    nicknameError = null;
                }
                // companyEnabled comes straight from the form, not from a field object, and
                // unboxes null to false, which disables phoneLayout.
                if((0x108000000200L & flags) != 0L) {
                    LiveData enabledData;
                    if(form != null) {
                        enabledData = form.companyEnabled;
                    }else {
                        enabledData = null;
                    }
                    this.updateLiveDataRegistration(9, enabledData);
                    companyEnabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean)enabledData.getValue() : null);
                } else {
                    companyEnabled = false;
                }
                // Delivery instructions group, read from getDeliveryInstructions2: bits 3 (value),
                // 10 (maximum length), 30 (optional) and 35 (error).
                if((0x108840000408L & flags) != 0L) {
                    ConfigLiveData field;
                    if(form != null) {
                        field = form.getDeliveryInstructions2();
                    }else {
                        field = null;
                    }
                    if((0x108000000008L & flags) != 0L) {
                        LiveData valueData;
                        if(field != null) {
                            valueData = field.getValueLiveData();
                        }else {
                            valueData = null;
                        }
                        this.updateLiveDataRegistration(3, valueData);
                        if(valueData != null){
                            deliveryValue = (String)valueData.getValue();
                        }else {
                            deliveryValue = null;
                        }
                    }else {
                        deliveryValue = null;
                    }
                    if((0x108000000400L & flags) != 0L) {
                        LiveData maxLengthData;
                        if(field != null) {
                            maxLengthData = field.getIntValue();
                        }else {
                            maxLengthData = null;
                        }
                        this.updateLiveDataRegistration(10, maxLengthData);
                        if(maxLengthData != null) {
                            deliveryMaxLength = (Integer)maxLengthData.getValue();
                        }else {
                            deliveryMaxLength = null;
                        }
                        // The counter needs a primitive, so a null maximum length becomes 0 for
                        // setCounterMaxLength, while setMaxLengthFilter receives the boxed value,
                        // which may be null.
                        deliveryCounterMax = ViewDataBinding.safeUnbox(deliveryMaxLength);
                    }else {
                        deliveryMaxLength = null;
                        deliveryCounterMax = 0;
                    }
                    long mask = flags & 0x108040000000L;
                    if(mask != 0L) {
                        LiveData optionalData;
                        if(field != null) {
                            optionalData = field.getBoolValue();
                        }else {
                            optionalData = null;
                        }
                        this.updateLiveDataRegistration(30, optionalData);
                        boolean optional = ViewDataBinding.safeUnbox(optionalData != null ? (Boolean)optionalData.getValue() : null);
                        if(mask != 0L && !optional) {
                            flags |= 0x8000000000000000L;
                        }
                        // Same hint rule as the nickname, using the driver instruction placeholder
                        // and nameLayout's resources.
                        if(optional) {
                            deliveryHint = SydalioViews.format(this.nameLayout.getResources(), new Object[]{SydalioViews.getString(R.string.manage_address_driver_instruction_placeholder, this.nameLayout.getResources())}, R.string.application_optional_field_hint_format);
                        } else {
                            deliveryHint = SydalioViews.getString(R.string.manage_address_driver_instruction_placeholder, this.nameLayout.getResources());
                        }
                    } else {
                        deliveryHint = null;
                    }
                    if((0x108800000000L & flags) != 0L) {
                        LiveData errorData;
                        if(field != null) {
                            errorData = field.getKeyLiveData();
                        }else {
                            errorData = null;
                        }
                        this.updateLiveDataRegistration(35, errorData);
                        if(errorData != null) {
                            deliveryError = (String)errorData.getValue();
                        }else {
                            deliveryError = null;
                        }
                    }else {
                        deliveryError = null;
                    }
                } else {
                    deliveryHint = null;
                    deliveryError = null;
                    deliveryCounterMax = 0;
                    deliveryValue = null;
                    deliveryMaxLength = null;
                }
                // Street name group, read from getStreetName2: bits 7 (error), 17 (optional), 29
                // (value) and 34 (maximum length); the results go to streetLayout and streetInput.
                if((0x108420020080L & flags) != 0L) {
                    ConfigLiveData field;
                    if(form != null) {
                        field = form.getStreetName2();
                    }else {
                        field = null;
                    }
                    if((0x108000000080L & flags) != 0L) {
                        LiveData errorData;
                        if(field != null) {
                            errorData = field.getKeyLiveData();
                        }else {
                            errorData = null;
                        }
                        this.updateLiveDataRegistration(7, errorData);
                        if(errorData != null) {
                            streetNameError = (String)errorData.getValue();
                        }else {
                            streetNameError = null;
                        }
                    }else {
                        streetNameError = null;
                    }

                    long mask = flags & 0x108000020000L;
                    if(mask != 0L) {
                        LiveData optionalData;
                        if(field != null) {
                            optionalData = field.getBoolValue();
                        }else {
                            optionalData = null;
                        }
                        this.updateLiveDataRegistration(17, optionalData);
                        boolean optional = ViewDataBinding.safeUnbox(optionalData != null ? (Boolean)optionalData.getValue() : null);
                        if(mask != 0L) {
                            flags |= optional ? 0x4000000000000000L : 0x2000000000000000L;
                        }
                        // Same hint rule, using manage_baldr_address_name_placeholder and
                        // streetLayout's resources.
                        if(optional) {
                            streetNameHint = SydalioViews.format(this.streetLayout.getResources(), new Object[]{SydalioViews.getString(R.string.manage_baldr_address_name_placeholder, this.streetLayout.getResources())}, R.string.application_optional_field_hint_format);
                        } else {
                            streetNameHint = SydalioViews.getString(R.string.manage_baldr_address_name_placeholder, this.streetLayout.getResources());
                        }
                    }else {
                        streetNameHint = null;
                    }
                    if((0x108020000000L & flags) != 0L) {
                        LiveData valueData;
                        if(field != null) {
                            valueData = field.getValueLiveData();
                        }else {
                            valueData = null;
                        }
                        this.updateLiveDataRegistration(29, valueData);
                        if(valueData != null) {
                            streetNameValue = (String)valueData.getValue();
                        }else {
                            streetNameValue = null;
                        }
                    }else {
                        streetNameValue = null;
                    }

                    if((0x108400000000L & flags) != 0L) {
                        LiveData maxLengthData;
                        if(field != null) {
                            maxLengthData = field.getIntValue();
                        }else {
                            maxLengthData = null;
                        }
                        this.updateLiveDataRegistration(34, maxLengthData);
                        if(maxLengthData != null) {
                            streetNameMaxLength = (Integer)maxLengthData.getValue();
                        }else {
                            streetNameMaxLength = null;
                        }
                    }else {
                        streetNameMaxLength = null;
                    }
                } else {
                    streetNameHint = null;
                    streetNameValue = null;
                    streetNameMaxLength = null;
                    streetNameError = null;
                }
                // Street number group, read from getStreetNumber2: bits 0 (maximum length), 8
                // (value) and 32 (optional). No key LiveData is read, so this binding gives
                // noteLayout a hint but no error.
                if((0x108100000101L & flags) != 0L) {
                    ConfigLiveData field;
                    if(form != null) {
                        field = form.getStreetNumber2();
                    }else {
                        field = null;
                    }
                    if((0x108000000001L & flags) != 0L) {
                        LiveData maxLengthData;
                        if(field != null) {
                            maxLengthData = field.getIntValue();
                        }else {
                            maxLengthData = null;
                        }
                        this.updateLiveDataRegistration(0, maxLengthData);
                        if(maxLengthData != null) {
                            streetNumberMaxLength = (Integer)maxLengthData.getValue();
                        }else {
                            streetNumberMaxLength = null;
                        }
                    }else {
                        streetNumberMaxLength = null;
                    }
                    if((0x108000000100L & flags) != 0L) {
                        LiveData valueData;
                        if(field != null) {
                            valueData = field.getValueLiveData();
                        }else {
                            valueData = null;
                        }
                        this.updateLiveDataRegistration(8, valueData);
                        if(valueData != null) {
                            streetNumberValue = (String)valueData.getValue();
                        }else {
                            streetNumberValue = null;
                        }
                    }else {
                        streetNumberValue = null;
                    }
                    long mask = flags & 0x108100000000L;
                    if(mask != 0L) {
                        LiveData optionalData;
                        if(field != null) {
                            optionalData = field.getBoolValue();
                        }else {
                            optionalData = null;
                        }
                        this.updateLiveDataRegistration(32, optionalData);
                        boolean optional = ViewDataBinding.safeUnbox(optionalData != null ? (Boolean)optionalData.getValue() : null);
                        if(mask != 0L) {
                            flags |= optional ? 0x400000000000L : 0x200000000000L;
                        }
                        if(optional) {
                            streetNumberHint = SydalioViews.format(this.noteLayout.getResources(), new Object[]{SydalioViews.getString(R.string.manage_address_street_number_placeholder, this.noteLayout.getResources())}, R.string.application_optional_field_hint_format);
                        } else {
                            streetNumberHint = SydalioViews.getString(R.string.manage_address_street_number_placeholder, this.noteLayout.getResources());
                        }
                    }else {
                        streetNumberHint = null;
                    }
                } else {
                    streetNumberHint = null;
                    streetNumberValue = null;
                    streetNumberMaxLength = null;
                }

                // The checked state comes from isBilling2's value LiveData under id 4; a missing
                // form or value unboxes to unchecked.
                if((0x108000000010L & flags) != 0L) {
                    BaseLiveData checkField;
                    if(form != null) {
                        checkField = form.isBilling2();
                    }else {
                        checkField = null;
                    }
                    LiveData valueData;
                    if(checkField != null) {
                        valueData = checkField.getValueLiveData();
                    }else {
                        valueData = null;
                    }
                    this.updateLiveDataRegistration(4, valueData);
                    billingChecked = ViewDataBinding.safeUnbox(valueData != null ? (Boolean)valueData.getValue() : null);
                } else {
                    billingChecked = false;
                }

                // countrySelectable is kept as a Boolean rather than unboxed, so
                // addressSection.setEnabled receives null when the form or value is missing.
                if((0x108002000000L & flags) != 0L) {
                    LiveData selectableData;
                    if(form != null) {
                        selectableData = form.countrySelectable;
                    }else {
                        selectableData = null;
                    }
                    this.updateLiveDataRegistration(25, selectableData);
                    if(selectableData != null) {
                        countrySelectable = (Boolean)selectableData.getValue();
                    }else {
                        countrySelectable = null;
                    }
                } else {
                    countrySelectable = null;
                }
                // The checked state comes from isDelivery2's value LiveData under id 2; a null
                // value unboxes to unchecked.
                if((0x108000000004L & flags) != 0L) {
                    BaseLiveData checkField;
                    if(form != null) {
                        checkField = form.isDelivery2();
                    }else {
                        checkField = null;
                    }
                    LiveData valueData;
                    if(checkField != null) {
                        valueData = checkField.getValueLiveData();
                    }else {
                        valueData = null;
                    }
                    this.updateLiveDataRegistration(2, valueData);
                    deliveryChecked = ViewDataBinding.safeUnbox(valueData != null ? (Boolean)valueData.getValue() : null);
                } else {
                    deliveryChecked = false;
                }

                // Last name group, read from getLastName2: bits 6 (error), 26 (value), 27
                // (optional) and 33 (maximum length), applied to companyLayout and companyInput.
                if((0x10820C000040L & flags) != 0L) {
                    ConfigLiveData field;
                    if(form != null) {
                        field = form.getLastName2();
                    }else {
                        field = null;
                    }
                    if((0x108000000040L & flags) != 0L) {
                        LiveData errorData;
                        if(field != null) {
                            errorData = field.getKeyLiveData();
                        }else {
                            errorData = null;
                        }
                        this.updateLiveDataRegistration(6, errorData);
                        if(errorData != null) {
                            lastNameError = (String)errorData.getValue();
                        }else {
                            lastNameError = null;
                        }
                    }else {
                        lastNameError = null;
                    }

                    if((0x108004000000L & flags) != 0L) {
                        LiveData valueData;
                        if(field != null) {
                            valueData = field.getValueLiveData();
                        }else {
                            valueData = null;
                        }
                        this.updateLiveDataRegistration(26, valueData);
                        if(valueData != null) {
                            lastNameValue = (String)valueData.getValue();
                        }else {
                            lastNameValue = null;
                        }
                    }else {
                        lastNameValue = null;
                    }

                    long mask = flags & 0x108008000000L;
                    if(mask != 0L) {
                        LiveData optionalData;
                        if(field != null) {
                            optionalData = field.getBoolValue();
                        }else {
                            optionalData = null;
                        }
                        this.updateLiveDataRegistration(27, optionalData);
                        boolean optional = ViewDataBinding.safeUnbox(optionalData != null ? (Boolean)optionalData.getValue() : null);
                        if(mask != 0L) {
                            flags |= optional ? 0x40000000000000L : 0x20000000000000L;
                        }
                        if(optional) {
                            lastNameHint = SydalioViews.format(this.companyLayout.getResources(), new Object[]{SydalioViews.getString(R.string.manage_address_last_name_placeholder, this.companyLayout.getResources())}, R.string.application_optional_field_hint_format);
                        } else {
                            lastNameHint = SydalioViews.getString(R.string.manage_address_last_name_placeholder, this.companyLayout.getResources());
                        }
                    }else {
                        lastNameHint = null;
                    }

                    if((0x108200000000L & flags) != 0L) {
                        LiveData maxLengthData;
                        if(field != null) {
                            maxLengthData = field.getIntValue();
                        }else {
                            maxLengthData = null;
                        }
                        this.updateLiveDataRegistration(33, maxLengthData);
                        if(maxLengthData != null) {
                            lastNameMaxLength = (Integer)maxLengthData.getValue();
                        }else {
                            lastNameMaxLength = null;
                        }
                    }else {
                        lastNameMaxLength = null;
                    }
                } else {
                    lastNameHint = null;
                    lastNameMaxLength = null;
                    lastNameError = null;
                    lastNameValue = null;
                }

                // First name group, read from getFirstName2: bits 13 (error), 14 (maximum length),
                // 19 (optional) and 36 (value), applied to zipLayout and zipInput.
                if((0x109000086000L & flags) != 0L) {
                    ConfigLiveData field;
                    if(form != null) {
                        field = form.getFirstName2();
                    }else {
                        field = null;
                    }
                    if((0x108000002000L & flags) != 0L) {
                        LiveData errorData;
                        if(field != null) {
                            errorData = field.getKeyLiveData();
                        }else {
                            errorData = null;
                        }
                        this.updateLiveDataRegistration(13, errorData);
                        if(errorData != null) {
                            firstNameError = (String)errorData.getValue();
                        }else {
                            firstNameError = null;
                        }
                    }else {
                        firstNameError = null;
                    }

                    if((0x108000004000L & flags) != 0L) {
                        LiveData maxLengthData;
                        if(field != null) {
                            maxLengthData = field.getIntValue();
                        }else {
                            maxLengthData = null;
                        }
                        this.updateLiveDataRegistration(14, maxLengthData);
                        if(maxLengthData != null) {
                            firstNameMaxLength = (Integer)maxLengthData.getValue();
                        }else {
                            firstNameMaxLength = null;
                        }
                    }else {
                        firstNameMaxLength = null;
                    }
                    long mask = flags & 0x108000080000L;
                    if(mask != 0L) {
                        LiveData optionalData;
                        if(field != null) {
                            optionalData = field.getBoolValue();
                        }else {
                            optionalData = null;
                        }
                        this.updateLiveDataRegistration(19, optionalData);
                        boolean optional = ViewDataBinding.safeUnbox(optionalData != null ? (Boolean)optionalData.getValue() : null);
                        if(mask != 0L) {
                            flags |= optional ? 0x100000000000000L : 0x80000000000000L;
                        }
                        if(optional) {
                            firstNameHint = SydalioViews.format(this.zipLayout.getResources(), new Object[]{SydalioViews.getString(R.string.manage_address_first_name_placeholder, this.zipLayout.getResources())}, R.string.application_optional_field_hint_format);
                        } else {
                            firstNameHint = SydalioViews.getString(R.string.manage_address_first_name_placeholder, this.zipLayout.getResources());
                        }
                    }else {
                        firstNameHint = null;
                    }

                    if((0x109000000000L & flags) != 0L) {
                        LiveData valueData;
                        if(field != null) {
                            valueData = field.getValueLiveData();
                        }else {
                            valueData = null;
                        }
                        this.updateLiveDataRegistration(36, valueData);
                        if(valueData != null) {
                            firstNameValue = (String)valueData.getValue();
                        }else {
                            firstNameValue = null;
                        }
                    }else {
                        firstNameValue = null;
                    }
                } else {
                    firstNameHint = null;
                    firstNameValue = null;
                    firstNameError = null;
                    firstNameMaxLength = null;
                }

                // Company name group, read from getCompanyName2: bits 1 (error), 11 (optional), 28
                // (maximum length) and 37 (value), applied to phoneLayout and phoneInput.
                if((0x10A010000802L & flags) != 0L) {
                    ConfigLiveData field;
                    if(form != null) {
                        field = form.getCompanyName2();
                    }else {
                        field = null;
                    }
                    if((0x108000000002L & flags) != 0L) {
                        LiveData errorData;
                        if(field != null) {
                            errorData = field.getKeyLiveData();
                        }else {
                            errorData = null;
                        }
                        this.updateLiveDataRegistration(1, errorData);
                        if(errorData != null) {
                            companyError = (String)errorData.getValue();
                        }else {
                            companyError = null;
                        }
                    }else {
                        companyError = null;
                    }

                    long mask = flags & 0x108000000800L;
                    if(mask != 0L) {
                        LiveData optionalData;
                        if(field != null) {
                            optionalData = field.getBoolValue();
                        }else {
                            optionalData = null;
                        }
                        this.updateLiveDataRegistration(11, optionalData);
                        boolean optional = ViewDataBinding.safeUnbox(optionalData != null ? (Boolean)optionalData.getValue() : null);
                        if(mask != 0L) {
                            flags |= optional ? 0x4000000000000L : 0x2000000000000L;
                        }
                        if(optional) {
                            companyHint = SydalioViews.format(this.phoneLayout.getResources(), new Object[]{SydalioViews.getString(R.string.manage_address_company_placeholder, this.phoneLayout.getResources())}, R.string.application_optional_field_hint_format);
                        } else {
                            companyHint = SydalioViews.getString(R.string.manage_address_company_placeholder, this.phoneLayout.getResources());
                        }
                    }else {
                        companyHint = null;
                    }

                    if((0x108010000000L & flags) != 0L) {
                        LiveData maxLengthData;
                        if(field != null) {
                            maxLengthData = field.getIntValue();
                        }else {
                            maxLengthData = null;
                        }
                        this.updateLiveDataRegistration(28, maxLengthData);
                        if(maxLengthData != null) {
                            companyMaxLength = (Integer)maxLengthData.getValue();
                        }else {
                            companyMaxLength = null;
                        }
                    }else {
                        companyMaxLength = null;
                    }
                    if((0x10A000000000L & flags) != 0L) {
                        LiveData valueData;
                        if(field != null) {
                            valueData = field.getValueLiveData();
                        }else {
                            valueData = null;
                        }
                        this.updateLiveDataRegistration(37, valueData);
                        if(valueData != null) {
                            companyValue = (String)valueData.getValue();
                        }else {
                            companyValue = null;
                        }
                    }else {
                        companyValue = null;
                    }
                }else {
                    companyValue = null;
                    companyMaxLength = null;
                    companyHint = null;
                    companyError = null;
                }
            } else {
                companyValue = null;
                companyMaxLength = null;
                form = null;
                billingChecked = false;
                nicknameMaxLength = null;
                checkboxesEnabled = false;
                nicknameError = null;
                companyHint = null;
                deliveryCounterMax = 0;
                streetNumberMaxLength = null;
                nicknameHint = null;
                deliveryValue = null;
                deliveryHint = null;
                deliveryMaxLength = null;
                nicknameValue = null;
                deliveryError = null;
                streetNameError = null;
                companyEnabled = false;
                streetNameHint = null;
                streetNameValue = null;
                streetNumberHint = null;
                countrySelectable = null;
                deliveryChecked = false;
                streetNumberValue = null;
                lastNameError = null;
                lastNameValue = null;
                streetNameMaxLength = null;
                lastNameHint = null;
                firstNameError = null;
                firstNameMaxLength = null;
                lastNameMaxLength = null;
                firstNameHint = null;
                companyError = null;
                firstNameValue = null;
            }
            // Read from the view model rather than the form; bit 12 makes
            // setTouchListenerIfEnabled on streetInput run again.
            if((0x108000001000L & flags) != 0L) {
                LiveData clickableData;
                if(model != null) {
                    clickableData = model.streetClickable;
                }else {
                    clickableData = null;
                }
                this.updateLiveDataRegistration(12, clickableData);
                streetClickable = ViewDataBinding.safeUnbox(clickableData != null ? (Boolean)clickableData.getValue() : null);
            }else {
                streetClickable = false;
            }
            // Bits 44, 39 and 38. When the section is visible, buttonBar gets View.VISIBLE (0);
            // otherwise it gets View.GONE (8).
            long mask = flags & 0x10C000000000L;
            if(mask != 0L) {
                if(model != null) {
                    sectionVisibleData = model.addressSectionVisible;
                }else {
                    sectionVisibleData = null;
                }
                this.updateLiveDataRegistration(38, sectionVisibleData);
                if(sectionVisibleData != null) {
                    sectionVisibleValue = (Boolean)sectionVisibleData.getValue();
                }else {
                    sectionVisibleValue = null;
                }
                boolean sectionVisible = ViewDataBinding.safeUnbox(sectionVisibleValue);
                if(mask != 0L) {
                    flags |= sectionVisible ? 0x400000000000000L : 0x200000000000000L;
                }
                sectionVisibility = sectionVisible ? 0 : 8;
            }else {
                sectionVisibleValue = null;
                sectionVisibleData = null;
                sectionVisibility = 0;
            }
        }else {
            billingChecked = false;
            companyEnabled = false;
            companyHint = null;
            companyError = null;
            nicknameError = null;
            companyValue = null;
            checkboxesEnabled = false;
            nicknameHint = null;
            nicknameValue = null;
            form = null;
            nicknameMaxLength = null;
            companyMaxLength = null;
            sectionVisibleValue = null;
            sectionVisibleData = null;
            streetClickable = false;
            sectionVisibility = 0;
            deliveryCounterMax = 0;
            deliveryChecked = false;
            countrySelectable = null;
            deliveryMaxLength = null;
            deliveryValue = null;
            deliveryHint = null;
            deliveryError = null;
            firstNameMaxLength = null;
            firstNameValue = null;
            firstNameHint = null;
            firstNameError = null;
            lastNameMaxLength = null;
            lastNameValue = null;
            lastNameHint = null;
            lastNameError = null;
            streetNumberMaxLength = null;
            streetNameError = null;
            streetNameHint = null;
            streetNameValue = null;
            streetNumberHint = null;
            streetNumberValue = null;
            streetNameMaxLength = null;
        }
        boolean deliveryCheckEnabled;
        // Bit 60 is set only when checkboxesEnabled was true, so optInCheck is enabled only when
        // checkboxesEnabled and form.deliveryCheckEnabled are both true, and the second LiveData
        // is observed only in that case.
        if((0x1000000000000000L & flags) != 0L) {
            LiveData enabledData;
            if(form != null) {
                enabledData = form.deliveryCheckEnabled;
            }else {
                enabledData = null;
            }
            this.updateLiveDataRegistration(21, enabledData);
            deliveryCheckEnabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean)enabledData.getValue() : null);
        }else {
            deliveryCheckEnabled = false;
        }

        // The submit button is enabled only while the checkboxes are enabled and the address section is hidden.
        boolean submitEnabled;
        // Bit 52 means the checkboxes are enabled. The section-visible LiveData is fetched again
        // and registered under id 38, and if it is missing, the value read earlier is used.
        if((0x10000000000000L & flags) != 0L) {
            if(model != null) {
                sectionVisibleData = model.addressSectionVisible;
            }
            this.updateLiveDataRegistration(38, sectionVisibleData);
            boolean sectionVisible = ViewDataBinding.safeUnbox(sectionVisibleData != null ? (Boolean)sectionVisibleData.getValue() : sectionVisibleValue);
            if((0x10C000000000L & flags) != 0L) {
                flags |= sectionVisible ? 0x400000000000000L : 0x200000000000000L;
            }
            // For example, with the checkboxes enabled and addressSectionVisible false,
            // submitEnabled becomes true; with the section visible, it becomes false.
            submitEnabled = !sectionVisible;
        }else {
            submitEnabled = false;
        }
        long submitFlags = flags & 0x10C000000020L;
        // Forces submitEnabled to false when the checkboxes are disabled or none of the submit
        // triggers is pending, regardless of what was derived above.
        if(submitFlags == 0L || !checkboxesEnabled) {
            submitEnabled = false;
        }
        // The local is reused as the guard when optInCheck's enabled state is written, so the
        // value is computed and written under the same condition.
        long deliveryCheckFlags = flags & 0x108000200020L;
        boolean deliveryCheckBoxEnabled;
        if(deliveryCheckFlags != 0L) {
            deliveryCheckBoxEnabled = checkboxesEnabled ? deliveryCheckEnabled : false;
        }else {
            deliveryCheckBoxEnabled = false;
        }

        // Runs only when bit 44 is set, which invalidateAll does. It installs the text watchers,
        // the checked-change listeners, the focus actions, the click handlers, the anchor views
        // and nameLayout's fixed helper text, so these are set again after every invalidateAll
        // rather than on every pass.
        if((0x100000000000L & flags) != 0L) {
            this.header.setAnchorView(this.zipInput);
            ViewBindingsKt.addFocusChangeAction(this.emailInput, this.firstNameCallback);
            // Only the after-change slot is filled, so the inverse listener runs after each
            // completed edit of emailInput.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.streetNameListener);
            CompoundButtonBindingAdapter.setListeners(this.rememberCheck, null, this.streetCheckedListener);
            ViewBindingsKt.addFocusChangeAction(this.phoneInput, this.nicknameCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.houseNumberListener);
            this.addressSection.setAnchorView(this.nameLayout);
            CompoundButtonBindingAdapter.setListeners(this.optInCheck, null, this.houseNumberCheckedListener);
            ViewBindingsKt.addFocusChangeAction(this.nameInput, this.deliveryInstructionsCallback);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nicknameListener);
            TextInputLayout textInputLayout = this.nameLayout;
            textInputLayout.setHelperText(SydalioViews.getString(R.string.manage_address_driver_instruction_hint, textInputLayout.getResources()));
            ViewBindingsKt.addFocusChangeAction(this.zipInput, this.companyNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, this.firstNameListener);
            ViewBindingsKt.addFocusChangeAction(this.companyInput, this.houseNumberCallback);
            TextViewBindingAdapter.setTextWatcher(this.companyInput, null, null, null, this.lastNameListener);
            // The submit button's clicks go through checkedCallback to provide and then mOnSubmit,
            // with debouncing handled by setDebouncedClickListener.
            ViewBindingsKt.setDebouncedClickListener(this.submitButton, this.checkedCallback);
            // A click on streetInput goes through clickCallback to onViewClicked, which calls
            // onSaveClicked on the view model.
            this.streetInput.setOnClickListener(this.clickCallback);
            ViewBindingsKt.addFocusChangeAction(this.streetInput, this.lastNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, this.companyNameListener);
            ViewBindingsKt.addFocusChangeAction(this.noteInput, this.streetNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, this.deliveryInstructionsListener);
        }

        // Bits 44 and 39: the included bindings receive the current model and form, and
        // executeBindingsOn at the end of this pass applies them within the same frame.
        if((0x108000000000L & flags) != 0L) {
            this.header.setSelectedOption(model);
            this.addressSection.setForm(form);
            this.cityDropdown.setViewModel(model);
            this.stateDropdown.setForm(form);
            this.stateDropdown.setViewModel(model);
        }

        // From here on, each view write is guarded by the same mask that produced its value, so a
        // change to one LiveData touches only its own view; for example, bit 20 alone reaches only
        // this filter call.
        if((0x108000100000L & flags) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(this.emailInput, nicknameMaxLength);
        }
        if((0x108001000000L & flags) != 0L) {
            // Value writes do not disturb typing in the field, because
            // TextViewBindingAdapter.setText skips text that already matches the view.
            TextViewBindingAdapter.setText(this.emailInput, nicknameValue);
        }
        if((0x108000800000L & flags) != 0L) {
            this.emailLayout.setHint(nicknameHint);
        }
        if((0x108000040000L & flags) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.emailLayout, nicknameError, null);
        }
        if((0x108000000010L & flags) != 0L) {
            // Pushes the billing value into rememberCheck. When the state changes, the checked
            // listener fires and writes the same value back, which leaves the LiveData where it
            // was.
            ViewBindingsKt.setCheckedImmediately(this.rememberCheck, billingChecked);
        }
        if((0x108000000020L & flags) != 0L) {
            this.rememberCheck.setEnabled(checkboxesEnabled);
        }
        if((0x108010000000L & flags) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(this.phoneInput, companyMaxLength);
        }
        if((0x10A000000000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, companyValue);
        }
        if((0x108000000800L & flags) != 0L) {
            this.phoneLayout.setHint(companyHint);
        }
        if((0x108000000200L & flags) != 0L) {
            ViewBindingsKt.setViewEnabled(this.phoneLayout, companyEnabled);
        }
        if((0x108000000002L & flags) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.phoneLayout, companyError, null);
        }
        // Bits 44 and 42: the adapter set through setOnEditorActionCallback becomes the
        // addressSection's options.
        if((0x140000000000L & flags) != 0L) {
            this.addressSection.setOptions(adapter);
        }
        if((0x108002000000L & flags) != 0L) {
            this.addressSection.setEnabled(countrySelectable);
        }
        // Bits 44 and 41: the function set through setOnIndexCallback is handed to addressSection.
        if((0x120000000000L & flags) != 0L) {
            this.addressSection.setOnItemChanged(itemChanged);
        }
        if((0x108000000004L & flags) != 0L) {
            ViewBindingsKt.setCheckedImmediately(this.optInCheck, deliveryChecked);
        }
        if(deliveryCheckFlags != 0L) {
            this.optInCheck.setEnabled(deliveryCheckBoxEnabled);
        }
        // Both the input filter and the layout counter follow the delivery instructions maximum
        // length, so they are updated together.
        if((0x108000000400L & flags) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(this.nameInput, deliveryMaxLength);
            this.nameLayout.setCounterMaxLength(deliveryCounterMax);
        }
        if((0x108000000008L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, deliveryValue);
        }
        // Bits 44 and 43: the listener set through setOnEditorActionListener is attached to
        // nameInput only.
        if((0x180000000000L & flags) != 0L) {
            ViewBindingsKt.setEditorActionListener(this.nameInput, actionListener);
        }
        if((0x108040000000L & flags) != 0L) {
            this.nameLayout.setHint(deliveryHint);
        }
        if((0x108800000000L & flags) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.nameLayout, deliveryError, null);
        }
        if((0x108000004000L & flags) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(this.zipInput, firstNameMaxLength);
        }
        if((0x109000000000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.zipInput, firstNameValue);
        }
        if((0x108000080000L & flags) != 0L) {
            this.zipLayout.setHint(firstNameHint);
        }
        if((0x108000002000L & flags) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.zipLayout, firstNameError, null);
        }
        // Shown while the address section is visible, the same condition that keeps submitButton
        // disabled.
        if((0x10C000000000L & flags) != 0L) {
            this.buttonBar.setVisibility(sectionVisibility);
        }
        if((0x108200000000L & flags) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(this.companyInput, lastNameMaxLength);
        }
        if((0x108004000000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.companyInput, lastNameValue);
        }
        if((0x108008000000L & flags) != 0L) {
            this.companyLayout.setHint(lastNameHint);
        }
        if((0x108000000040L & flags) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.companyLayout, lastNameError, null);
        }
        // submitFlags covers bits 44, 39, 38 and 5, every input of submitEnabled.
        if(submitFlags != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if((0x108400000000L & flags) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(this.streetInput, streetNameMaxLength);
        }
        if((0x108020000000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.streetInput, streetNameValue);
        }
        // The clickable flag comes from the view model rather than the form.
        if((0x108000001000L & flags) != 0L) {
            ViewBindingsKt.setTouchListenerIfEnabled(this.streetInput, streetClickable);
        }
        if((0x108000020000L & flags) != 0L) {
            this.streetLayout.setHint(streetNameHint);
        }
        if((0x108000000080L & flags) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.streetLayout, streetNameError, null);
        }
        if((0x108000000001L & flags) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(this.noteInput, streetNumberMaxLength);
        }
        if((0x108000000100L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.noteInput, streetNumberValue);
        }
        if((0x108100000000L & flags) != 0L) {
            this.noteLayout.setHint(streetNumberHint);
        }

        // The included bindings run after this binding's own views, so any model or form handed to
        // them earlier in this pass is already in place.
        executeBindingsOn(this.stateDropdown);
        executeBindingsOn(this.cityDropdown);
        executeBindingsOn(this.addressSection);
        executeBindingsOn(this.header);
    }

    /**
     * Covers local field 33, the last name int LiveData; bit 33 re-applies companyInput's length
     * filter.
     */
    public final boolean onChangeLastNameMaxLength(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x200000000L;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 27, the last name bool LiveData; bit 27 rebuilds companyLayout's hint.
     */
    public final boolean onChangeLastNameOptional(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8000000;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 29, the street name value LiveData; bit 29 updates streetInput's text.
     */
    public final boolean onChangeStreetNameValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20000000;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Covers local field 7, the street name key LiveData; bit 7 refreshes streetLayout's error.
     */
    public final boolean onChangeStreetNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x80;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Covers local field 34, the street name int LiveData; bit 34 re-applies streetInput's length
     * filter.
     */
    public final boolean onChangeStreetNameMaxLength(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x400000000L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Covers local field 17, the street name bool LiveData; bit 17 rebuilds streetLayout's hint.
     */
    public final boolean onChangeStreetNameOptional(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20000;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Covers local field 8, the street number value LiveData; bit 8 updates noteInput's text.
     */
    public final boolean onChangeStreetNumberValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x100;
            }

            return true;
        } else {
            return false;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L || this.dirtyFlags2 != 0L) {
                return true;
            }
        }
        if (this.stateDropdown.hasPendingBindings()) {
            return true;
        }
        if (this.cityDropdown.hasPendingBindings()) {
            return true;
        }
        if (this.addressSection.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Covers local field 0, the street number int LiveData; bit 0 re-applies noteInput's length
     * filter.
     */
    public final boolean onChangeStreetNumberMaxLength(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Covers local field 32, the street number bool LiveData; bit 32 rebuilds noteLayout's hint.
     */
    public final boolean onChangeStreetNumberOptional(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x100000000L;
            }

            return true;
        } else {
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x100000000000L;
            this.dirtyFlags2 = 0L;
        }

        this.stateDropdown.invalidateAll();
        this.cityDropdown.invalidateAll();
        this.addressSection.invalidateAll();
        this.header.invalidateAll();
        this.requestRebind();
    }

    /**
     * Covers local field 12, the view model's streetClickable LiveData; bit 12 is handled outside
     * the form block.
     */
    public final boolean onChangeStreetClickable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1000;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Despite its name, this setter stores a CountryDropdownAdapter in mCountryFormatter. Bit 42
     * makes the next pass pass it to addressSection.setOptions.
     */
    public final void setOnEditorActionCallback(CountryDropdownAdapter setter) {
        this.mCountryFormatter = setter;
        synchronized(this) {
            this.dirtyFlags |= 0x40000000000L;
        }

        this.notifyPropertyChanged(26);
        this.requestRebind();
    }
    /**
     * Bit 43 makes the next pass attach the listener to nameInput only.
     */
    public final void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        this.mEditorActionListener = listener;
        synchronized(this) {
            this.dirtyFlags |= 0x80000000000L;
        }

        this.notifyPropertyChanged(39);
        this.requestRebind();
    }
    /**
     * Stores the function in mOnItemChanged; bit 41 makes the next pass give it to
     * addressSection.setOnItemChanged.
     */
    public final void setOnIndexCallback(Function1<Integer, Unit> setter) {
        this.mOnItemChanged = setter;
        synchronized(this) {
            this.dirtyFlags |= 0x20000000000L;
        }

        this.notifyPropertyChanged(129);
        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeStreetNumberMaxLength(fieldId);
        case 1:
            return this.onChangeCompanyError(fieldId);
        case 2:
            return this.onChangeDeliveryChecked(fieldId);
        case 3:
            return this.onChangeDeliveryInstructionsValue(fieldId);
        case 4:
            return this.onChangeBillingChecked(fieldId);
        case 5:
            return this.onChangeCheckboxesEnabled(fieldId);
        case 6:
            return this.onChangeLastNameError(fieldId);
        case 7:
            return this.onChangeStreetNameError(fieldId);
        case 8:
            return this.onChangeStreetNumberValue(fieldId);
        case 9:
            return this.onChangeCompanyEnabled(fieldId);
        case 10:
            return this.onChangeDeliveryInstructionsMaxLength(fieldId);
        case 11:
            return this.onChangeCompanyOptional(fieldId);
        case 12:
            return this.onChangeStreetClickable(fieldId);
        case 13:
            return this.onChangeFirstNameError(fieldId);
        case 14:
            return this.onChangeFirstNameMaxLength(fieldId);
        case 15:
            return this.onChangeFirstNameState(fieldId);
        case 16:
            return this.onChangeHouseNumberState(fieldId);
        case 17:
            return this.onChangeStreetNameOptional(fieldId);
        case 18:
            return this.onChangeLastNameState(fieldId);
        case 19:
            return this.onChangeFirstNameOptional(fieldId);
        case 20:
            return this.onChangeStreetState(fieldId);
        case 21:
            return this.onChangeDeliveryCheckEnabled(fieldId);
        case 22:
            return this.onChangeNicknameState(fieldId);
        case 23:
            return this.onChangeNicknameOptional(fieldId);
        case 24:
            return this.onChangeCompanyState(fieldId);
        case 25:
            return this.onChangeCountrySelectable(fieldId);
        case 26:
            return this.onChangeLastNameValue(fieldId);
        case 27:
            return this.onChangeLastNameOptional(fieldId);
        case 28:
            return this.onChangeCompanyMaxLength(fieldId);
        case 29:
            return this.onChangeStreetNameValue(fieldId);
        case 30:
            return this.onChangeDeliveryInstructionsOptional(fieldId);
        case 31:
            return this.onChangeDeliveryState(fieldId);
        case 32:
            return this.onChangeStreetNumberOptional(fieldId);
        case 33:
            return this.onChangeLastNameMaxLength(fieldId);
        case 34:
            return this.onChangeStreetNameMaxLength(fieldId);
        case 35:
            return this.onChangeDeliveryInstructionsError(fieldId);
        case 36:
            return this.onChangeFirstNameValue(fieldId);
        case 37:
            return this.onChangeCompanyValue(fieldId);
        // Local field 38 is the view model's addressSectionVisible. Bit 38 drives both buttonBar's
        // visibility and submitButton's enabled state.
        case 38:
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x4000000000L;
                }

                return true;
            }

            return false;
        // An id that nothing registered reports no change, so no rebind is scheduled.
        default:
            return false;
        }
    }
}
