/*
 * Binds an account-details form, made of a title dropdown, first and last name inputs and a
 * birthdate input, to LiveData fields of the AccountDetailsFormModel reached through the bound
 * item's getHolder(). Each observed LiveData has a numbered slot whose change sets the matching
 * bit of dirtyFlags, and the three variable setters and invalidateAll set the bits above those
 * slots. executeBindings then reads only the dirty groups and updates only the matching views.
 * Typed names flow back to the model through two InverseBindingListeners. Focus, touch and
 * dropdown events reach runWithValue and provide through listener objects built with numeric ids.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.AdapterView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import accountdetails.AccountDetailsFormModel;
import accountdetails.AccountDetailsViewModel;
import accountdetails.AccountDetailsViewModel2;
import app.adapter.TitleDropdownDelegate;
import app.birthday.BirthdayData;
import kotlin.Unit;
import app.listener.ActionInvoker;
import app.listener.SupplierCall;
import be.dralera.core.view.Dropdown;
import config.livedata.ConfigLiveData;
import config.livedata.SelectableListLiveData;
import parcel.title.TitleItem2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ActionInvoker.IntAction and SupplierCall.Source so it can be handed to the listener
 * objects created in its constructor, each tagged with an id.
 */
public final class FormFieldsBinding extends DropdownFormBinding implements ActionInvoker.IntAction, SupplierCall.Source {

    // writes the typed first name back into the form model
    public final InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        // A null item, holder or first-name MutableLiveData along the path makes the change a
        // no-op, so text typed before setItem is not stored.
        @Override
        public final void onChange() {
            FormFieldsBinding binding = FormFieldsBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.firstNameInput);
            AccountDetailsViewModel item = binding.item;
            if (item != null) {
                AccountDetailsFormModel holder = item.getHolder();
                if (holder != null) {
                    // Writes into the MutableLiveData from getFirstName().getValue(), while
                    // executeBindings shows text read from getFirstName().getValueLiveData().
                    MutableLiveData<String> value = holder.getFirstName().getValue();
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };

    // writes the typed last name back into the form model
    public final InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        // Same path as firstNameWatcher but through getLastName(); a null item, holder or LiveData
        // drops the typed text.
        @Override
        public final void onChange() {
            FormFieldsBinding binding = FormFieldsBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.lastNameInput);
            AccountDetailsViewModel item = binding.item;
            if (item != null) {
                AccountDetailsFormModel holder = item.getHolder();
                if (holder != null) {
                    MutableLiveData<String> value = holder.getLastName().getValue();
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor ends with invalidateAll, which replaces it
     * with 0x20000. Bits 0x1 to 0x2000 are LiveData slots 0 to 13, 0x4000 is the item click
     * listener, 0x8000 the selection handler, 0x10000 the item and 0x20000 a full invalidation.
     */
    public long dirtyFlags = -1L;

    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;

    /**
     * The five listener objects are created once in the constructor and attached only in passes
     * where bit 0x20000 is set.
     */
    public final ActionInvoker lastNameFocusListener;

    public final SupplierCall fieldFocusListener;
    public final ActionInvoker fieldEditorListener;

    public final ActionInvoker titleFocusListener;
    public final ActionInvoker firstNameFocusListener;

    public FormFieldsBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects the nine views of the layout into an array, with no included
        // layouts and no extra id map.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null));
    }

    private FormFieldsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slots 4 and 6 become the two name inputs here, and
        // slots 1, 3, 5, 2, 7 and 8 go to the superclass in that order.
        super(bindingComponent, view, (TextInputLayout) bindings[1], (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[5], (Dropdown) bindings[2], (TextInputLayout) bindings[7],
                (TextInputEditText) bindings[8]);
        // The tags were needed only by mapBindings to locate the views, so they are cleared once
        // the views are found.
        titleLayout.setTag(null);
        firstNameLayout.setTag(null);
        lastNameLayout.setTag(null);
        titleDropdown.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        firstNameInput = (TextInputEditText) bindings[4];
        firstNameInput.setTag(null);
        lastNameInput = (TextInputEditText) bindings[6];
        lastNameInput.setTag(null);
        birthdateLayout.setTag(null);
        birthdateInput.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where
        // DataBindingUtil.getBinding looks it up.
        view.setTag(R.id.dataBinding, this);
        // Ids 1, 2, 3 and 5 select the branch of runWithValue, and 4 tags the SupplierCall whose
        // callback is provide. These objects must exist before invalidateAll, because the pass it
        // schedules attaches them.
        lastNameFocusListener = new ActionInvoker(this, 3);
        fieldFocusListener = new SupplierCall(this, 4);
        fieldEditorListener = new ActionInvoker(this, 5);
        titleFocusListener = new ActionInvoker(this, 1);
        firstNameFocusListener = new ActionInvoker(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids 153, 209 and 217 map to the item click listener, the selection handler and
        // the item; any other id returns false.
        if (153 == variableId) {
            setItemClickListener((AdapterView.OnItemClickListener) variable);
        } else if (209 == variableId) {
            setSelectionHandler((TitleDropdownDelegate) variable);
        } else {
            if (217 != variableId) {
                return false;
            }
            setItem((AccountDetailsViewModel2) variable);
        }
        return true;
    }

    @Override
    public final void runWithValue(int field) {
        // The cases match the listener ids from the constructor: 1 title dropdown, 2 first-name
        // focus, 3 last-name focus, 5 birthdate touch. Each does nothing while item is null, and
        // any other id, including 4, is ignored.
        switch (field) {
            case 1: {
                AccountDetailsViewModel item = this.item;
                if (item != null) {
                    item.validateField("titleCode");
                }
                break;
            }
            case 2: {
                AccountDetailsViewModel item = this.item;
                if (item != null) {
                    item.validateField("firstName");
                }
                break;
            }
            case 3: {
                AccountDetailsViewModel item = this.item;
                if (item != null) {
                    item.validateField("lastName");
                }
                break;
            }
            case 5: {
                AccountDetailsViewModel item = this.item;
                if (item != null) {
                    item.updateTimeDisplay();
                }
                break;
            }
        }
    }

    @Override
    public final Unit provide() {
        AccountDetailsViewModel item = this.item;
        if (item != null) {
            item.updateTimeDisplay();
        }
        return null;
    }

    @Override
    public final void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        // Each setter stores the value and sets its bit under the lock. It then notifies observers
        // of the binding's own property id, and requestRebind schedules executeBindings rather
        // than running it now.
        this.itemClickListener = itemClickListener;
        synchronized (this) {
            // Bit 0x4000 appears only in mask 0x24000, so this setter alone reattaches the
            // dropdown item click handler and leaves every field untouched.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(153);
        requestRebind();
    }

    @Override
    public final void setSelectionHandler(TitleDropdownDelegate selectionHandler) {
        this.selectionHandler = selectionHandler;
        synchronized (this) {
            // Bit 0x8000 appears only in mask 0x28000, which passes the handler to
            // setDropdownAdapter.
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(209);
        requestRebind();
    }

    @Override
    public final void setItem(AccountDetailsViewModel2 item) {
        this.item = item;
        synchronized (this) {
            // Every field mask contains 0x30000, so a new item re-reads and re-registers all
            // fourteen LiveData slots; listeners are not reattached, since that needs 0x20000.
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    /**
     * markDirtyBit0 to markDirtyBit12 each set bit 1 << n for LiveData slot n, and only when
     * fieldId is 0, meaning the LiveData value itself changed; any other id returns false.
     */
    public final boolean markDirtyBit0(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirtyBit1(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirtyBit2(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirtyBit3(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirtyBit4(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirtyBit5(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirtyBit6(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirtyBit7(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirtyBit8(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirtyBit9(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirtyBit10(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirtyBit11(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirtyBit12(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    // each bit of dirtyFlags marks one observed LiveData or variable; only the changed parts are rebound
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a change that arrives mid-pass sets new
            // bits and requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdapterView.OnItemClickListener itemClickListener = this.itemClickListener;
        TitleDropdownDelegate selectionHandler = this.selectionHandler;
        AccountDetailsViewModel item = this.item;
        Integer titleHint;
        Boolean birthdateEnabled;
        Integer birthdateHint;
        String titleError;
        BirthdayData birthdate;
        String firstNameError;
        String firstNameValue;
        String lastNameValue;
        Integer lastNameMaxLength;
        String birthdateError;
        String lastNameError;
        Boolean lastNameEnabled;
        Integer lastNameHint;
        String titleText;
        Boolean titleEnabled;
        Integer firstNameHint;
        Integer firstNameMaxLength;
        Boolean firstNameEnabled;
        // 0x33fff is slots 0 to 13 plus the item and invalidation bits; a pass caused only by a
        // listener or selection handler change skips all model reads and leaves every value null.
        if ((0x33fffL & dirtyFlags) != 0L) {
            AccountDetailsFormModel holder;
            if (item != null) {
                // A null item gives a null holder, and every updateLiveDataRegistration below then
                // receives null, which drops that slot's old observer.
                holder = item.getHolder();
            } else {
                holder = null;
            }
            // Title mask 0x30089 covers slot 0 (selected title), slot 3 (getEnabled) and slot 7
            // (getKeyLiveData, shown as error text), plus bits 0x10000 and 0x20000.
            if ((dirtyFlags & 0x30089L) != 0L) {
                SelectableListLiveData title;
                if (holder != null) {
                    title = holder.getTitle();
                } else {
                    title = null;
                }
                if ((dirtyFlags & 0x30001L) != 0L) {
                    LiveData titleValueData;
                    if (title != null) {
                        titleValueData = title.getValueLiveData();
                    } else {
                        titleValueData = null;
                    }
                    updateLiveDataRegistration(0, titleValueData);
                    TitleItem2 selectedTitle;
                    if (titleValueData != null) {
                        selectedTitle = (TitleItem2) titleValueData.getValue();
                    } else {
                        selectedTitle = null;
                    }
                    if (selectedTitle != null) {
                        // The dropdown shows the selected TitleItem2's getValue(), or null when
                        // nothing is selected.
                        titleText = selectedTitle.getValue();
                    } else {
                        titleText = null;
                    }
                } else {
                    titleText = null;
                }
                if ((dirtyFlags & 0x30008L) != 0L) {
                    LiveData titleEnabledData;
                    if (title != null) {
                        titleEnabledData = title.getEnabled();
                        // getDefaultIndex is read directly, not observed, so it is refreshed only
                        // when slot 3, the item or invalidateAll marks this branch.
                        titleHint = title.getDefaultIndex();
                    } else {
                        titleEnabledData = null;
                        titleHint = null;
                    }
                    updateLiveDataRegistration(3, titleEnabledData);
                    // These casts assume each LiveData holds the type named here; any other type
                    // throws ClassCastException during binding.
                    titleEnabled = titleEnabledData != null ? (Boolean) titleEnabledData.getValue() : null;
                } else {
                    titleEnabled = null;
                    titleHint = null;
                }
                if ((dirtyFlags & 0x30080L) != 0L) {
                    LiveData titleErrorData;
                    if (title != null) {
                        titleErrorData = title.getKeyLiveData();
                    } else {
                        titleErrorData = null;
                    }
                    updateLiveDataRegistration(7, titleErrorData);
                    if (titleErrorData != null) {
                        titleError = (String) titleErrorData.getValue();
                    } else {
                        titleError = null;
                    }
                } else {
                    titleError = null;
                }
            } else {
                titleError = null;
                titleEnabled = null;
                titleHint = null;
                titleText = null;
            }
            // Birthdate mask 0x30052 covers slot 1 (value), slot 4 (getKeyLiveData, shown as error
            // text) and slot 6 (getBoolValue), plus the item and invalidation bits.
            if ((0x30052L & dirtyFlags) != 0L) {
                ConfigLiveData birthdateField;
                if (holder != null) {
                    birthdateField = holder.getBirthday();
                } else {
                    birthdateField = null;
                }
                if ((dirtyFlags & 0x30002L) != 0L) {
                    LiveData birthdateData;
                    if (birthdateField != null) {
                        birthdateData = birthdateField.getValueLiveData();
                    } else {
                        birthdateData = null;
                    }
                    updateLiveDataRegistration(1, birthdateData);
                    if (birthdateData != null) {
                        birthdate = (BirthdayData) birthdateData.getValue();
                    } else {
                        birthdate = null;
                    }
                } else {
                    birthdate = null;
                }
                if ((dirtyFlags & 0x30040L) != 0L) {
                    LiveData birthdateEnabledData;
                    if (birthdateField != null) {
                        // getDefaultValue is a plain read like the title's default index, so it
                        // changes on screen only with slot 6, the item or invalidateAll.
                        birthdateHint = birthdateField.getDefaultValue();
                        birthdateEnabledData = birthdateField.getBoolValue();
                    } else {
                        birthdateHint = null;
                        birthdateEnabledData = null;
                    }
                    updateLiveDataRegistration(6, birthdateEnabledData);
                    if (birthdateEnabledData != null) {
                        birthdateEnabled = (Boolean) birthdateEnabledData.getValue();
                    } else {
                        birthdateEnabled = null;
                    }
                } else {
                    birthdateEnabled = null;
                    birthdateHint = null;
                }
                if ((dirtyFlags & 0x30010L) != 0L) {
                    LiveData birthdateErrorData;
                    if (birthdateField != null) {
                        birthdateErrorData = birthdateField.getKeyLiveData();
                    } else {
                        birthdateErrorData = null;
                    }
                    updateLiveDataRegistration(4, birthdateErrorData);
                    if (birthdateErrorData != null) {
                        birthdateError = (String) birthdateErrorData.getValue();
                    } else {
                        birthdateError = null;
                    }
                } else {
                    birthdateError = null;
                }
            } else {
                birthdateEnabled = null;
                birthdateHint = null;
                birthdateError = null;
                birthdate = null;
            }
            // First-name mask 0x31424 covers slot 2 (error text), slot 5 (value), slot 10
            // (getBoolValue) and slot 12 (getIntValue, passed to setMaxLengthFilter). Example: a
            // change on slot 2 calls onFieldChange(2, data, 0), giving dirtyFlags 0x4. This group
            // matches and only the 0x30004 branch reads. At the end only setErrorOrSpace on
            // firstNameLayout runs, because no other view mask contains 0x4.
            if ((dirtyFlags & 0x31424L) != 0L) {
                ConfigLiveData firstNameField;
                if (holder != null) {
                    firstNameField = holder.getFirstName();
                } else {
                    firstNameField = null;
                }
                if ((dirtyFlags & 0x30004L) != 0L) {
                    LiveData firstNameErrorData;
                    if (firstNameField != null) {
                        firstNameErrorData = firstNameField.getKeyLiveData();
                    } else {
                        firstNameErrorData = null;
                    }
                    updateLiveDataRegistration(2, firstNameErrorData);
                    if (firstNameErrorData != null) {
                        firstNameError = (String) firstNameErrorData.getValue();
                    } else {
                        firstNameError = null;
                    }
                } else {
                    firstNameError = null;
                }
                if ((dirtyFlags & 0x30020L) != 0L) {
                    LiveData firstNameData;
                    if (firstNameField != null) {
                        firstNameData = firstNameField.getValueLiveData();
                    } else {
                        firstNameData = null;
                    }
                    updateLiveDataRegistration(5, firstNameData);
                    if (firstNameData != null) {
                        firstNameValue = (String) firstNameData.getValue();
                    } else {
                        firstNameValue = null;
                    }
                } else {
                    firstNameValue = null;
                }
                if ((dirtyFlags & 0x30400L) != 0L) {
                    LiveData firstNameEnabledData;
                    if (firstNameField != null) {
                        firstNameEnabledData = firstNameField.getBoolValue();
                        firstNameHint = firstNameField.getDefaultValue();
                    } else {
                        firstNameEnabledData = null;
                        firstNameHint = null;
                    }
                    updateLiveDataRegistration(10, firstNameEnabledData);
                    if (firstNameEnabledData != null) {
                        firstNameEnabled = (Boolean) firstNameEnabledData.getValue();
                    } else {
                        firstNameEnabled = null;
                    }
                } else {
                    firstNameEnabled = null;
                    firstNameHint = null;
                }
                if ((dirtyFlags & 0x31000L) != 0L) {
                    LiveData firstNameMaxLengthData;
                    if (firstNameField != null) {
                        firstNameMaxLengthData = firstNameField.getIntValue();
                    } else {
                        firstNameMaxLengthData = null;
                    }
                    updateLiveDataRegistration(12, firstNameMaxLengthData);
                    if (firstNameMaxLengthData != null) {
                        firstNameMaxLength = (Integer) firstNameMaxLengthData.getValue();
                    } else {
                        firstNameMaxLength = null;
                    }
                } else {
                    firstNameMaxLength = null;
                }
            } else {
                firstNameEnabled = null;
                firstNameMaxLength = null;
                firstNameError = null;
                firstNameValue = null;
                firstNameHint = null;
            }
            // Last-name mask 0x32b00 covers slot 8 (value), slot 9 (error text), slot 11
            // (getBoolValue) and slot 13 (getIntValue), mirroring the first-name group with other
            // slots.
            if ((dirtyFlags & 0x32b00L) != 0L) {
                ConfigLiveData lastNameField;
                if (holder != null) {
                    lastNameField = holder.getLastName();
                } else {
                    lastNameField = null;
                }
                if ((dirtyFlags & 0x30100L) != 0L) {
                    LiveData lastNameData;
                    if (lastNameField != null) {
                        lastNameData = lastNameField.getValueLiveData();
                    } else {
                        lastNameData = null;
                    }
                    updateLiveDataRegistration(8, lastNameData);
                    if (lastNameData != null) {
                        lastNameValue = (String) lastNameData.getValue();
                    } else {
                        lastNameValue = null;
                    }
                } else {
                    lastNameValue = null;
                }
                if ((dirtyFlags & 0x30200L) != 0L) {
                    LiveData lastNameErrorData;
                    if (lastNameField != null) {
                        lastNameErrorData = lastNameField.getKeyLiveData();
                    } else {
                        lastNameErrorData = null;
                    }
                    updateLiveDataRegistration(9, lastNameErrorData);
                    if (lastNameErrorData != null) {
                        lastNameError = (String) lastNameErrorData.getValue();
                    } else {
                        lastNameError = null;
                    }
                } else {
                    lastNameError = null;
                }
                if ((dirtyFlags & 0x30800L) != 0L) {
                    LiveData lastNameEnabledData;
                    if (lastNameField != null) {
                        lastNameEnabledData = lastNameField.getBoolValue();
                        lastNameHint = lastNameField.getDefaultValue();
                    } else {
                        lastNameEnabledData = null;
                        lastNameHint = null;
                    }
                    updateLiveDataRegistration(11, lastNameEnabledData);
                    lastNameEnabled = lastNameEnabledData != null ? (Boolean) lastNameEnabledData.getValue() : null;
                } else {
                    lastNameEnabled = null;
                    lastNameHint = null;
                }
                if ((dirtyFlags & 0x32000L) != 0L) {
                    LiveData lastNameMaxLengthData;
                    if (lastNameField != null) {
                        lastNameMaxLengthData = lastNameField.getIntValue();
                    } else {
                        lastNameMaxLengthData = null;
                    }
                    updateLiveDataRegistration(13, lastNameMaxLengthData);
                    if (lastNameMaxLengthData != null) {
                        lastNameMaxLength = (Integer) lastNameMaxLengthData.getValue();
                    } else {
                        lastNameMaxLength = null;
                    }
                } else {
                    lastNameMaxLength = null;
                }
            } else {
                lastNameHint = null;
                lastNameError = null;
                lastNameValue = null;
                lastNameMaxLength = null;
                lastNameEnabled = null;
            }
        } else {
            // Reached when only listener or handler bits are dirty; these nulls are never applied,
            // since every field update below also needs one of the bits this branch lacks.
            titleText = null;
            lastNameHint = null;
            firstNameEnabled = null;
            lastNameError = null;
            firstNameError = null;
            lastNameEnabled = null;
            firstNameHint = null;
            titleHint = null;
            titleEnabled = null;
            titleError = null;
            birthdateError = null;
            birthdateEnabled = null;
            birthdateHint = null;
            lastNameValue = null;
            lastNameMaxLength = null;
            firstNameMaxLength = null;
            birthdate = null;
            firstNameValue = null;
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            // Each view update is guarded by the same mask that produced its value, so a value
            // left null by a skipped branch is never applied.
            ViewBindingsKt.setHintWithOptional(titleLayout, titleHint, titleEnabled);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(titleLayout, titleError, null);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            ViewBindingsKt.setHintWithOptional(firstNameLayout, firstNameHint, firstNameEnabled);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(firstNameLayout, firstNameError, null);
        }
        if ((0x30800L & dirtyFlags) != 0L) {
            ViewBindingsKt.setHintWithOptional(lastNameLayout, lastNameHint, lastNameEnabled);
        }
        if ((0x30200L & dirtyFlags) != 0L) {
            ViewBindingsKt.setErrorOrSpace(lastNameLayout, lastNameError, null);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            // Sets the dropdown text from the selected title; a null clears it.
            TextViewBindingAdapter.setText(titleDropdown, titleText);
        }
        if ((dirtyFlags & 0x28000L) != 0L) {
            ViewBindingsKt.setDropdownAdapter(titleDropdown, selectionHandler);
        }
        if ((dirtyFlags & 0x24000L) != 0L) {
            ViewBindingsKt.setOnItemDropdownClick(titleDropdown, itemClickListener);
        }
        // listeners are attached only once, on the first full binding
        if ((0x20000L & dirtyFlags) != 0L) {
            // Bit 0x20000 is set only by invalidateAll, and this block runs in each pass where it
            // is set. It wires dropdown item clicks to id 1, name focus to ids 2 and 3, text
            // changes to the two watchers, and birthdate touch and focus to ids 5 and 4.
            ViewBindingsKt.setupDropdownItemClick(titleDropdown, false, null, titleFocusListener);
            ViewBindingsKt.addFocusChangeAction(firstNameInput, firstNameFocusListener);
            // The last argument is the inverse listener, so each edit calls
            // firstNameWatcher.onChange and writes the text into the model.
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, firstNameWatcher);
            ViewBindingsKt.addFocusChangeAction(lastNameInput, lastNameFocusListener);
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, lastNameWatcher);
            ViewBindingsKt.setTouchListenerIfEnabled(birthdateInput, true);
            ViewBindingsKt.setEditTextTouchAction(birthdateInput, fieldEditorListener);
            ViewBindingsKt.setFocusChangeHandler(birthdateInput, fieldFocusListener);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(firstNameInput, firstNameMaxLength);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            // TextViewBindingAdapter.setText leaves the input alone when the new text equals what
            // it already shows, so a model value matching the typed text does not reset the field.
            TextViewBindingAdapter.setText(firstNameInput, firstNameValue);
        }
        if ((0x32000L & dirtyFlags) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(lastNameInput, lastNameMaxLength);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            TextViewBindingAdapter.setText(lastNameInput, lastNameValue);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            ViewBindingsKt.setHintWithOptional(birthdateLayout, birthdateHint, birthdateEnabled);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(birthdateLayout, birthdateError, null);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            ViewBindingsKt.setEditTextFromModel(birthdateInput, birthdate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20000 rather than OR-ing it; that bit is in every view mask, so the next
            // pass rebinds every view and attaches the listeners again.
            dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field ids match the slots passed to updateLiveDataRegistration: 0, 3 and 7 title;
        // 1, 4 and 6 birthdate; 2, 5, 10 and 12 first name; 8, 9, 11 and 13 last name.
        switch (localFieldId) {
            case 0: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit0(fieldId);
            }
            case 1: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit1(fieldId);
            }
            case 2: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit2(fieldId);
            }
            case 3: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit3(fieldId);
            }
            case 4: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit4(fieldId);
            }
            case 5: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit5(fieldId);
            }
            case 6: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit6(fieldId);
            }
            case 7: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit7(fieldId);
            }
            case 8: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit8(fieldId);
            }
            case 9: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit9(fieldId);
            }
            case 10: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit10(fieldId);
            }
            case 11: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit11(fieldId);
            }
            case 12: {
                MutableLiveData data = (MutableLiveData) object;
                return markDirtyBit12(fieldId);
            }
            case 13: {
                // Slot 13, the last-name getIntValue LiveData, sets 0x2000 inline in the same way
                // as the markDirtyBit methods.
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }
}
