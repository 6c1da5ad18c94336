/*
 * Binds the personal-info form layout to a PersonalInfoViewModel, its form-field LiveData and two
 * dropdown adapters with their item-click listeners. Each LiveData registration slot and each
 * bound variable owns one bit in dirtyFlags; change callbacks and setters set their bit and
 * request a rebind. executeBindings then takes the accumulated bits, re-reads only the values
 * those bits cover and pushes them into the views. User input flows back the other way: text
 * watchers write edited text into the field LiveData, and focus, touch and click listeners funnel
 * numeric ids into onAction and handleClick, which call the view model.
 */
package app.address.manage;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.core.view.Dropdown;
import be.dralera.core.view.TextInputLayoutWithFullHintLabel;
import be.dralera.feature.ibiza.personal.info.R;
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;
import app.ui.binding2.ViewBindingsKt;
import app.birthday.BirthdayData;
import app.adapter.PrefixDropdownAdapter;
import app.adapter.TitleDropdownDelegate;
import config.livedata.ConfigLiveData;
import config.livedata.SelectableListLiveData;
import app.feature.personalinfo.PersonalInfoFormFields;
import callback.ActionCallback;
import kotlin.jvm.functions.Function0;
import app.callback2.ViewClickListener;
import localization.LocalizedStrings;
import phone.prefix.PhonePrefixItem;
import be.dralera.core.model.retrofit.response.common.TitleItem;
import app.ui.base.PostTrueAction;
import personalinfo2.PersonalInfoViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ActionCallback.Listener and ViewClickListener.ClickHandler so that every listener
 * created in the constructor can route back here with a small integer id, dispatched in onAction
 * and handleClick.
 */
public final class PersonalInfoContainerBinding extends PersonalInfoFormBinding implements ActionCallback.Listener, ViewClickListener.ClickHandler {

    /**
     * Maps view IDs that carry no binding tag to fixed slots 16 to 20 of the bindings array filled
     * by mapBindings; the slot numbers must agree with the indexes read in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Click listener with id 8; handleClick answers it by clearing the birthday value.
     */
    public final ViewClickListener clearSelectionListener;

    /**
     * Bits 0 to 14 mirror LiveData registration slots 0 to 14, bits 15 to 19 mark the five bound
     * variables, and bit 20 (0x100000) means a full rebind. Starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x100000 alone; every mask in executeBindings
     * includes bit 20, so that single bit still refreshes every view.
     */
    public long dirtyFlags = -1L;
    /**
     * Inverse listener for houseNumberInput: it copies the current text into the first-name
     * field's value LiveData. Each link of the chain (model, holder, LiveData) is checked, so an
     * edit made before a view model is bound is simply dropped.
     */
    public final InverseBindingListener birthDateCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(houseNumberInput);
            PersonalInfoViewModel model = cityViewModel;
            if (model != null) {
                PersonalInfoFormFields testData = model.holder;
                if (testData != null) {
                    MutableLiveData<String> liveData = testData.getFirstName().getValueLiveData();
                    if (liveData != null) {
                        liveData.setValue(newValue);
                    }
                }
            }
        }
    };
    /**
     * Focus-change handler attached to streetInput; when it fires it asks the view model to
     * validate "dateOfBirth" and returns Unit as the Kotlin function type requires.
     */
    public final Function0<kotlin.Unit> birthDateListener;
    /**
     * Click listener with id 1; handleClick answers it by saving the account data.
     */
    public final ViewClickListener validateListener;
    /**
     * Focus action with id 2, attached to houseNumberInput; onAction validates "firstName".
     */
    public final ActionCallback firstNameListener;
    /**
     * Inverse listener for postcodeInput: the edited text is written into the last-name field's
     * value LiveData, again doing nothing while any link of the chain is null.
     */
    public final InverseBindingListener nameCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(postcodeInput);
            PersonalInfoViewModel model = cityViewModel;
            if (model != null) {
                PersonalInfoFormFields testData = model.holder;
                if (testData != null) {
                    MutableLiveData<String> liveData = testData.getLastName().getValueLiveData();
                    if (liveData != null) {
                        liveData.setValue(newValue);
                    }
                }
            }
        }
    };
    /**
     * Focus action with id 3 on postcodeInput; onAction validates "lastName".
     */
    public final ActionCallback lastNameListener;
    /**
     * Id 4, wired to item clicks on cityDropdown; onAction validates "titleCode".
     */
    public final ActionCallback titleCodeListener;
    /**
     * Inverse listener for nameInput: its text goes into the phone-number field's value LiveData,
     * silently skipped while no model or holder is bound.
     */
    public final InverseBindingListener phoneNumberCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(nameInput);
            PersonalInfoViewModel model = cityViewModel;
            if (model != null) {
                PersonalInfoFormFields testData = model.holder;
                if (testData != null) {
                    MutableLiveData<String> liveData = testData.getPhoneNumber().getValueLiveData();
                    if (liveData != null) {
                        liveData.setValue(newValue);
                    }
                }
            }
        }
    };
    /**
     * Focus action with id 5 on nameInput; onAction validates "mobileNumber".
     */
    public final ActionCallback mobileNumberListener;
    /**
     * Touch action with id 7 on streetInput; onAction calls publishSnapshot on the view model.
     */
    public final ActionCallback birthDateClickListener;

    static {
        // Slots 16 to 20 follow the 16 tagged views (slots 0 to 15), which is why mapBindings is
        // asked for 21 slots.
        sViewsWithIds.put(R.id.containerView, 16);
        sViewsWithIds.put(R.id.toolbarContainer, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.stepper, 20);
    }

    /**
     * Public entry point: mapBindings walks the inflated tree once and collects the 21 views,
     * either by their binding tags or through sViewsWithIds, before the private constructor hands
     * them on.
     */
    public PersonalInfoContainerBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    /**
     * The casts depend on the slot order produced by mapBindings: slot 0 is the root ScrollView,
     * slots 1 to 15 are the tagged views and slots 18 to 20 come from sViewsWithIds.
     */
    private PersonalInfoContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextInputLayout) bindings[13],
            (TextInputEditText) bindings[14],
            (ScrollView) bindings[0],
            (TextInputEditText) bindings[6],
            (TextInputLayout) bindings[5],
            (TextInputEditText) bindings[8],
            (TextInputLayout) bindings[7],
            (ConstraintLayout) bindings[2],
            (TextInputLayoutWithFullHintLabel) bindings[3],
            (Dropdown) bindings[4],
            (TextInputEditText) bindings[12],
            (TextInputLayout) bindings[11],
            (ImageView) bindings[15],
            (Button) bindings[1],
            (PersonalInfoStepperView) bindings[20],
            (TextView) bindings[18],
            (TextInputLayout) bindings[9],
            (Dropdown) bindings[10],
            (Toolbar) bindings[19]);

        // Clear the layout tags of bound views
        streetLayout.setTag(null);
        // Tags were only markers for mapBindings to find views; clearing them leaves the view tags
        // free for other code.
        streetInput.setTag(null);
        formScroll.setTag(null);
        houseNumberInput.setTag(null);
        houseNumberLayout.setTag(null);
        postcodeInput.setTag(null);
        postcodeLayout.setTag(null);
        formContainer.setTag(null);
        cityLayoutWithLabel.setTag(null);
        stateDropdown.setTag(null);
        nameInput.setTag(null);
        nameLayout.setTag(null);
        clearIcon.setTag(null);
        saveButton.setTag(null);
        phoneLayout.setTag(null);
        cityDropdown.setTag(null);
        // Storing this binding under the library's dataBinding tag id lets ViewDataBinding look up
        // the binding from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Now set listeners
        mobileNumberListener = new ActionCallback(this, 5);
        // Listeners are built only after super has assigned the view fields; their ids (1 to 8)
        // select the branch taken in handleClick or onAction.
        clearSelectionListener = new ViewClickListener(this, 8);
        // Reads cityViewModel each time it runs rather than capturing it, so it always uses the
        // model most recently set through setCityViewModel.
        birthDateListener = () -> { PersonalInfoViewModel model = cityViewModel; if (model != null) model.validateField("dateOfBirth"); return kotlin.Unit.INSTANCE; };
        lastNameListener = new ActionCallback(this, 3);
        titleCodeListener = new ActionCallback(this, 4);
        validateListener = new ViewClickListener(this, 1);
        firstNameListener = new ActionCallback(this, 2);
        birthDateClickListener = new ActionCallback(this, 7);
        // Sets the full-rebind bit and schedules the first executeBindings, which installs all
        // listeners and initial values.
        invalidateAll();
    }

    /**
     * Called from onFieldChange for registration slot 1 (the loading LiveData). Only field id 0,
     * meaning the whole value changed, is accepted; any other id returns false so no rebind is
     * asked for.
     */
    public final boolean onChangeLoading(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 2L; }
        return true;
    }

    /**
     * Slot 0, the birthday value LiveData, maps to bit 1L; each onChange method below follows the
     * same pattern, marking one bit under the lock and returning true so the caller schedules a
     * rebind.
     */
    public final boolean onChangeBirthdayValue(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 1L; }
        return true;
    }

    /**
     * Slot 11, the birthday key LiveData read as the error text, maps to bit 0x800.
     */
    public final boolean onChangeBirthdayError(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 0x800L; }
        return true;
    }

    /**
     * Slot 4, the birthday field's Boolean LiveData that feeds setHintWithOptional, maps to bit
     * 0x10.
     */
    public final boolean onChangeBirthdayOptional(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 0x10L; }
        return true;
    }

    /**
     * Slot 2 maps to bit 4L; executeBindings re-reads the first-name value when this bit is set.
     */
    public final boolean onChangeFirstNameValue(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 4L; }
        return true;
    }

    /**
     * Slot 10 maps to bit 0x400, the first-name error text.
     */
    public final boolean onChangeFirstNameError(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 0x400L; }
        return true;
    }

    /**
     * Slot 5 maps to bit 0x20, the last-name value.
     */
    public final boolean onChangeLastNameValue(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 0x20L; }
        return true;
    }

    /**
     * Slot 6 maps to bit 0x40, the last-name error text.
     */
    public final boolean onChangeLastNameError(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 0x40L; }
        return true;
    }

    /**
     * Slot 8 maps to bit 0x100, the last-name int LiveData used as a max-length filter.
     */
    public final boolean onChangeLastNameMaxLength(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 0x100L; }
        return true;
    }

    /**
     * Slot 13 maps to bit 0x2000, the phone-number value.
     */
    public final boolean onChangePhoneNumberValue(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 0x2000L; }
        return true;
    }

    /**
     * Slot 7 maps to bit 0x80, the phone-number error text.
     */
    public final boolean onChangePhoneNumberError(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 0x80L; }
        return true;
    }

    /**
     * Slot 3 maps to bit 8L, the selected phone prefix item.
     */
    public final boolean onChangePrefixValue(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 8L; }
        return true;
    }

    /**
     * Slot 9 maps to bit 0x200, the selected title item.
     */
    public final boolean onChangeTitleValue(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 0x200L; }
        return true;
    }

    /**
     * Slot 12 maps to bit 0x1000, the title error text.
     */
    public final boolean onChangeTitleError(int i) {
        if (i != 0) return false;
        synchronized (this) { dirtyFlags |= 0x1000L; }
        return true;
    }

    /**
     * Runs one rebind pass. Every value is read only when a bit in its mask is set and is
     * otherwise left null, and each view update below is guarded by the same mask, so those nulls
     * are never written to a view. Example: if only the first-name error changed (0x400), the
     * outer 0x184404 test passes, the error is read, but the 0x180004 value block is skipped and
     * houseNumberInput text is left untouched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock before any work, so a change that arrives
        // during this pass sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Variables are read once into locals so the whole pass uses one consistent set, even if a
        // setter runs on another thread meanwhile.
        AdapterView.OnItemClickListener onItemClickListener = this.stateItemListener;
        AdapterView.OnItemClickListener onItemClickListener2 = this.cityItemListener;
        PrefixDropdownAdapter prefixDropdownAdapter = this.postcodeViewModel;
        TitleDropdownDelegate titleDropdownDelegate = this.stateViewModel;
        PersonalInfoViewModel viewModel = this.cityViewModel;
        // Each variable-driven update fires on its own bit or on 0x100000; for example 0x108000 is
        // bit 15 (set by setCityListener) plus the full-rebind bit.
        boolean stateItemListenerChanged = (dirtyFlags & 0x108000L) != 0L;
        boolean cityItemListenerChanged = (dirtyFlags & 0x110000L) != 0L;
        boolean postcodeViewModelChanged = (dirtyFlags & 0x120000L) != 0L;
        boolean stateViewModelChanged = (dirtyFlags & 0x140000L) != 0L;
        Boolean birthdayOptional;
        String titleText;
        String titleError;
        String prefixCode;
        String lastNameValue;
        String lastNameError;
        Integer lastNameMaxLength;
        Integer firstNameHint;
        Integer lastNameHint;
        boolean loadingValue;
        Integer birthdayHint;
        String firstNameValue;
        Integer firstNameMaxLength;
        BirthdayData birthdayData;
        String phoneNumberValue;
        PostTrueAction touchListener;
        String birthdayError;
        String firstNameError;
        Integer titleHint;
        Integer phoneNumberHint;
        Integer prefixHint;
        String phoneNumberError;
        // 0x187fff covers registration bits 0 to 14 plus bits 19 (view model) and 20 (full
        // rebind); outside these, only listener or adapter variables changed and no model data
        // needs reading.
        if ((dirtyFlags & 0x187fffL) != 0L) {
            // Loading depends only on the view model, so it needs bit 1 or the view-model/full
            // bits (0x180000).
            if ((dirtyFlags & 0x180002L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }
                // Registering with slot 1 makes later changes to the loading LiveData reach
                // onFieldChange; passing null when there is no view model removes any earlier
                // observer for that slot.
                updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a null Boolean, from a missing model or an unset LiveData, into
                // false.
                loadingValue = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loadingValue = false;
            }
            // Same as the outer mask without bit 1, because every value below comes from the
            // holder rather than from the loading LiveData.
            if ((dirtyFlags & 0x187ffdL) != 0L) {
                PersonalInfoFormFields accountStore;
                if (viewModel != null) {
                    accountStore = viewModel.holder;
                } else {
                    accountStore = null;
                }
                // 0x180811 is 0x100000, 0x80000, 0x800, 0x10 and 0x1: a change to any of the three
                // birthday LiveData, or to the model as a whole, means the birthday field must be
                // fetched.
                if ((dirtyFlags & 0x180811L) != 0L) {
                    ConfigLiveData birthdayField;
                    if (accountStore != null) {
                        birthdayField = accountStore.getBirthday();
                    } else {
                        birthdayField = null;
                    }
                    if ((dirtyFlags & 0x180001L) != 0L) {
                        LiveData valueLiveData;
                        if (birthdayField != null) {
                            valueLiveData = birthdayField.getValueLiveData();
                        } else {
                            valueLiveData = null;
                        }
                        updateLiveDataRegistration(0, valueLiveData);
                        if (valueLiveData != null) {
                            birthdayData = (BirthdayData) valueLiveData.getValue();
                        } else {
                            birthdayData = null;
                        }
                    } else {
                        birthdayData = null;
                    }
                    if ((dirtyFlags & 0x180010L) != 0L) {
                        LiveData optionalLiveData;
                        if (birthdayField != null) {
                            optionalLiveData = birthdayField.getBoolValue();
                            // The birthday hint is re-read together with the optional flag because
                            // setHintWithOptional needs both at once.
                            birthdayHint = birthdayField.getDefaultValue();
                        } else {
                            optionalLiveData = null;
                            birthdayHint = null;
                        }
                        updateLiveDataRegistration(4, optionalLiveData);
                        if (optionalLiveData != null) {
                            birthdayOptional = (Boolean) optionalLiveData.getValue();
                        } else {
                            birthdayOptional = null;
                        }
                    } else {
                        birthdayOptional = null;
                        birthdayHint = null;
                    }
                    if ((dirtyFlags & 0x180800L) != 0L) {
                        LiveData keyLiveData;
                        if (birthdayField != null) {
                            keyLiveData = birthdayField.getKeyLiveData();
                        } else {
                            keyLiveData = null;
                        }
                        // The key LiveData is cast to String and used as the error text shown
                        // under streetLayout.
                        updateLiveDataRegistration(11, keyLiveData);
                        if (keyLiveData != null) {
                            birthdayError = (String) keyLiveData.getValue();
                        } else {
                            birthdayError = null;
                        }
                    } else {
                        birthdayError = null;
                    }
                } else {
                    birthdayOptional = null;
                    birthdayError = null;
                    birthdayData = null;
                    birthdayHint = null;
                }
                if ((dirtyFlags & 0x181200L) != 0L) {
                    SelectableListLiveData titleField;
                    if (accountStore != null) {
                        titleField = accountStore.getTitle();
                    } else {
                        titleField = null;
                    }
                    // Hints are plain getters and not LiveData, so they are re-read only when the
                    // view model is replaced or on a full rebind.
                    if ((dirtyFlags & 0x180000L) != 0L && titleField != null) {
                        titleHint = titleField.getDefaultIndex();
                    } else {
                        titleHint = null;
                    }
                    if ((dirtyFlags & 0x180200L) != 0L) {
                        LiveData valueLiveData;
                        if (titleField != null) {
                            valueLiveData = titleField.getValueLiveData();
                        } else {
                            valueLiveData = null;
                        }
                        updateLiveDataRegistration(9, valueLiveData);
                        TitleItem titleItem;
                        if (valueLiveData != null) {
                            titleItem = (TitleItem) valueLiveData.getValue();
                        } else {
                            titleItem = null;
                        }
                        // Only the item's getValue text reaches the view; a null LiveData value
                        // leaves titleText null.
                        if (titleItem != null) {
                            titleText = titleItem.getValue();
                        } else {
                            titleText = null;
                        }
                    } else {
                        titleText = null;
                    }
                    if ((dirtyFlags & 0x181000L) != 0L) {
                        LiveData keyLiveData;
                        if (titleField != null) {
                            keyLiveData = titleField.getKeyLiveData();
                        } else {
                            keyLiveData = null;
                        }
                        updateLiveDataRegistration(12, keyLiveData);
                        if (keyLiveData != null) {
                            titleError = (String) keyLiveData.getValue();
                        } else {
                            titleError = null;
                        }
                    } else {
                        titleError = null;
                    }
                } else {
                    titleText = null;
                    titleError = null;
                    titleHint = null;
                }
                // Bit 8 or 0x180000: the selected prefix item is read and reduced to its phone
                // code for stateDropdown.
                if ((dirtyFlags & 0x180008L) != 0L) {
                    SelectableListLiveData prefixField;
                    if (accountStore != null) {
                        prefixField = accountStore.getPrefix();
                    } else {
                        prefixField = null;
                    }
                    LiveData valueLiveData;
                    if (prefixField != null) {
                        valueLiveData = prefixField.getValueLiveData();
                    } else {
                        valueLiveData = null;
                    }
                    updateLiveDataRegistration(3, valueLiveData);
                    PhonePrefixItem prefixItem;
                    if (valueLiveData != null) {
                        prefixItem = (PhonePrefixItem) valueLiveData.getValue();
                    } else {
                        prefixItem = null;
                    }
                    if (prefixItem != null) {
                        prefixCode = prefixItem.getPhoneCode();
                    } else {
                        prefixCode = null;
                    }
                    // The prefix default index serves as a hint and follows the hint rule: only a
                    // model change or a full rebind refreshes it.
                    if ((dirtyFlags & 0x180000L) != 0L && prefixField != null) {
                        prefixHint = prefixField.getDefaultIndex();
                    } else {
                        prefixHint = null;
                    }
                } else {
                    prefixCode = null;
                    prefixHint = null;
                }
                // 0x184404 joins the first-name value (0x4), error (0x400) and max-length (0x4000)
                // bits with the model and full-rebind bits.
                if ((dirtyFlags & 0x184404L) != 0L) {
                    ConfigLiveData firstNameField;
                    if (accountStore != null) {
                        firstNameField = accountStore.getFirstName();
                    } else {
                        firstNameField = null;
                    }
                    if ((dirtyFlags & 0x180004L) != 0L) {
                        LiveData valueLiveData;
                        if (firstNameField != null) {
                            valueLiveData = firstNameField.getValueLiveData();
                        } else {
                            valueLiveData = null;
                        }
                        updateLiveDataRegistration(2, valueLiveData);
                        if (valueLiveData != null) {
                            firstNameValue = (String) valueLiveData.getValue();
                        } else {
                            firstNameValue = null;
                        }
                    } else {
                        firstNameValue = null;
                    }
                    if ((dirtyFlags & 0x180400L) != 0L) {
                        LiveData keyLiveData;
                        if (firstNameField != null) {
                            keyLiveData = firstNameField.getKeyLiveData();
                        } else {
                            keyLiveData = null;
                        }
                        updateLiveDataRegistration(10, keyLiveData);
                        if (keyLiveData != null) {
                            firstNameError = (String) keyLiveData.getValue();
                        } else {
                            firstNameError = null;
                        }
                    } else {
                        firstNameError = null;
                    }
                    // The int LiveData is registered in slot 14, whose change is handled inline in
                    // onFieldChange with bit 0x4000.
                    if ((dirtyFlags & 0x184000L) != 0L) {
                        LiveData intValue;
                        if (firstNameField != null) {
                            intValue = firstNameField.getIntValue();
                        } else {
                            intValue = null;
                        }
                        updateLiveDataRegistration(14, intValue);
                        if (intValue != null) {
                            firstNameMaxLength = (Integer) intValue.getValue();
                        } else {
                            firstNameMaxLength = null;
                        }
                    } else {
                        firstNameMaxLength = null;
                    }
                    if ((dirtyFlags & 0x180000L) != 0L && firstNameField != null) {
                        firstNameHint = firstNameField.getDefaultValue();
                    } else {
                        firstNameHint = null;
                    }
                } else {
                    firstNameMaxLength = null;
                    firstNameHint = null;
                    firstNameValue = null;
                    firstNameError = null;
                }
                // 0x180160 combines last-name value (0x20), error (0x40) and max length (0x100)
                // with 0x180000.
                if ((dirtyFlags & 0x180160L) != 0L) {
                    ConfigLiveData lastNameField;
                    if (accountStore != null) {
                        lastNameField = accountStore.getLastName();
                    } else {
                        lastNameField = null;
                    }
                    if ((dirtyFlags & 0x180020L) != 0L) {
                        LiveData valueLiveData;
                        if (lastNameField != null) {
                            valueLiveData = lastNameField.getValueLiveData();
                        } else {
                            valueLiveData = null;
                        }
                        updateLiveDataRegistration(5, valueLiveData);
                        if (valueLiveData != null) {
                            lastNameValue = (String) valueLiveData.getValue();
                        } else {
                            lastNameValue = null;
                        }
                    } else {
                        lastNameValue = null;
                    }
                    if ((dirtyFlags & 0x180040L) != 0L) {
                        LiveData keyLiveData;
                        if (lastNameField != null) {
                            keyLiveData = lastNameField.getKeyLiveData();
                        } else {
                            keyLiveData = null;
                        }
                        updateLiveDataRegistration(6, keyLiveData);
                        if (keyLiveData != null) {
                            lastNameError = (String) keyLiveData.getValue();
                        } else {
                            lastNameError = null;
                        }
                    } else {
                        lastNameError = null;
                    }
                    if ((dirtyFlags & 0x180100L) != 0L) {
                        LiveData intValue;
                        if (lastNameField != null) {
                            intValue = lastNameField.getIntValue();
                        } else {
                            intValue = null;
                        }
                        updateLiveDataRegistration(8, intValue);
                        if (intValue != null) {
                            lastNameMaxLength = (Integer) intValue.getValue();
                        } else {
                            lastNameMaxLength = null;
                        }
                    } else {
                        lastNameMaxLength = null;
                    }
                    if ((dirtyFlags & 0x180000L) != 0L && lastNameField != null) {
                        lastNameHint = lastNameField.getDefaultValue();
                    } else {
                        lastNameHint = null;
                    }
                } else {
                    lastNameMaxLength = null;
                    lastNameHint = null;
                    lastNameValue = null;
                    lastNameError = null;
                }
                // 0x182080 combines phone error (0x80) and value (0x2000) with 0x180000; the hint
                // again needs 0x180000.
                if ((dirtyFlags & 0x182080L) != 0L) {
                    ConfigLiveData phoneNumberField;
                    if (accountStore != null) {
                        phoneNumberField = accountStore.getPhoneNumber();
                    } else {
                        phoneNumberField = null;
                    }
                    if ((dirtyFlags & 0x180080L) != 0L) {
                        LiveData keyLiveData;
                        if (phoneNumberField != null) {
                            keyLiveData = phoneNumberField.getKeyLiveData();
                        } else {
                            keyLiveData = null;
                        }
                        updateLiveDataRegistration(7, keyLiveData);
                        if (keyLiveData != null) {
                            phoneNumberError = (String) keyLiveData.getValue();
                        } else {
                            phoneNumberError = null;
                        }
                    } else {
                        phoneNumberError = null;
                    }
                    if ((dirtyFlags & 0x180000L) != 0L && phoneNumberField != null) {
                        phoneNumberHint = phoneNumberField.getDefaultValue();
                    } else {
                        phoneNumberHint = null;
                    }
                    if ((dirtyFlags & 0x182000L) != 0L) {
                        LiveData valueLiveData;
                        if (phoneNumberField != null) {
                            valueLiveData = phoneNumberField.getValueLiveData();
                        } else {
                            valueLiveData = null;
                        }
                        updateLiveDataRegistration(13, valueLiveData);
                        if (valueLiveData != null) {
                            phoneNumberValue = (String) valueLiveData.getValue();
                        } else {
                            phoneNumberValue = null;
                        }
                    } else {
                        phoneNumberValue = null;
                    }
                } else {
                    phoneNumberValue = null;
                    phoneNumberHint = null;
                    phoneNumberError = null;
                }
            } else {
                // No holder-backed bit is set, so every holder-derived value stays null; the later
                // setter blocks are skipped for the same bits.
                phoneNumberValue = null;
                lastNameHint = null;
                phoneNumberHint = null;
                birthdayData = null;
                birthdayHint = null;
                birthdayOptional = null;
                titleHint = null;
                birthdayError = null;
                titleText = null;
                titleError = null;
                prefixCode = null;
                prefixHint = null;
                firstNameValue = null;
                firstNameError = null;
                firstNameMaxLength = null;
                firstNameHint = null;
                lastNameValue = null;
                lastNameError = null;
                lastNameMaxLength = null;
                phoneNumberError = null;
            }
            // A new PostTrueAction wrapping the current model is created only when the model
            // changes or on a full rebind; it becomes the touch listener on formContainer.
            if ((dirtyFlags & 0x180000L) != 0L && viewModel != null) {
                touchListener = new PostTrueAction(viewModel);
            } else {
                touchListener = null;
            }
        } else {
            // None of bits 0 to 14, 19 or 20 is set, so only adapter or item-listener variables
            // changed and none of these values is used.
            loadingValue = false;
            birthdayData = null;
            touchListener = null;
            birthdayHint = null;
            prefixHint = null;
            titleHint = null;
            firstNameValue = null;
            birthdayOptional = null;
            firstNameMaxLength = null;
            phoneNumberHint = null;
            firstNameError = null;
            firstNameHint = null;
            birthdayError = null;
            lastNameHint = null;
            phoneNumberValue = null;
            lastNameMaxLength = null;
            lastNameValue = null;
            lastNameError = null;
            titleText = null;
            titleError = null;
            prefixCode = null;
            phoneNumberError = null;
        }
        // Runs only on a full rebind, which after construction happens once unless invalidateAll
        // is called again: it sets helper texts from LocalizedStrings and attaches every focus,
        // touch, text and click listener.
        if ((dirtyFlags & 0x100000L) != 0L) {
            TextInputLayout layout = this.streetLayout;
            Resources resources = layout.getResources();
            layout.setHelperText(LocalizedStrings.getString(R.string.ibiza_personal_info_birth_date_helper_message, resources));
            ViewBindingsKt.setTouchListenerIfEnabled(this.streetInput, true);
            ViewBindingsKt.setEditTextTouchAction(this.streetInput, this.birthDateClickListener);
            ViewBindingsKt.setFocusChangeHandler(this.streetInput, this.birthDateListener);
            ViewBindingsKt.addFocusChangeAction(this.houseNumberInput, this.firstNameListener);
            // The inverse listener is passed as the after-text-changed argument, so each edit in
            // houseNumberInput is pushed into the model right away.
            TextViewBindingAdapter.setTextWatcher(this.houseNumberInput, null, null, null, this.birthDateCallback);
            ViewBindingsKt.addFocusChangeAction(this.postcodeInput, this.lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.postcodeInput, null, null, null, this.nameCallback);
            TextInputLayoutWithFullHintLabel label = this.cityLayoutWithLabel;
            Resources labelResources = label.getResources();
            label.setHelperText(LocalizedStrings.getString(R.string.ibiza_personal_info_phone_number_helper_message, labelResources));
            ViewBindingsKt.addFocusChangeAction(this.nameInput, this.mobileNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.phoneNumberCallback);
            this.clearIcon.setOnClickListener(this.clearSelectionListener);
            this.saveButton.setOnClickListener(this.validateListener);
            // Item clicks on cityDropdown run titleCodeListener (id 4); houseNumberLayout is
            // passed in together with the listener.
            ViewBindingsKt.setupDropdownItemClick(this.cityDropdown, true, this.houseNumberLayout, this.titleCodeListener);
        }
        // Uses both values fetched under 0x180010; with a null model both are null.
        if ((dirtyFlags & 0x180010L) != 0L) {
            ViewBindingsKt.setHintWithOptional(this.streetLayout, birthdayHint, birthdayOptional);
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
            // The birthday error text goes to streetLayout with a null third argument.
            ViewBindingsKt.setErrorOrSpace(this.streetLayout, birthdayError, null);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            // The BirthdayData value is shown in streetInput through setEditTextFromModel.
            ViewBindingsKt.setEditTextFromModel(this.streetInput, birthdayData);
        }
        if ((dirtyFlags & 0x184000L) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(this.houseNumberInput, firstNameMaxLength);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            // A user edit writes to the LiveData, which sets bit 4 and calls setText here;
            // TextViewBindingAdapter.setText only writes when the content differs, so the edit
            // does not loop back into the view.
            TextViewBindingAdapter.setText(this.houseNumberInput, firstNameValue);
        }
        // Applied together because every hint was read under the same 0x180000 condition; a null
        // hint is passed on as null.
        if ((dirtyFlags & 0x180000L) != 0L) {
            ViewBindingsKt.setHintRes(this.houseNumberLayout, firstNameHint);
            ViewBindingsKt.setHintRes(this.postcodeLayout, lastNameHint);
            ViewBindingsKt.setGroupTouchListener(this.formContainer, touchListener);
            ViewBindingsKt.setHintRes(this.cityLayoutWithLabel, prefixHint);
            ViewBindingsKt.setHintRes(this.nameLayout, phoneNumberHint);
            ViewBindingsKt.setHintRes(this.phoneLayout, titleHint);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.houseNumberLayout, firstNameError, null);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(this.postcodeInput, lastNameMaxLength);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            TextViewBindingAdapter.setText(this.postcodeInput, lastNameValue);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.postcodeLayout, lastNameError, null);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            // The phone-number error goes to two layouts; nameLayout also gets the
            // hide_error_message_for_phone_prefix boolean resource as its third argument.
            ViewBindingsKt.setErrorOrSpace(this.cityLayoutWithLabel, phoneNumberError, null);
            TextInputLayout layout = this.nameLayout;
            ViewBindingsKt.setErrorOrSpace(layout, phoneNumberError, layout.getResources().getBoolean(R.bool.hide_error_message_for_phone_prefix));
        }
        // Adapter and item-listener updates use the booleans worked out at the top, each one its
        // variable's bit or the full-rebind bit.
        if (postcodeViewModelChanged) {
            ViewBindingsKt.setDropdownAdapter(this.stateDropdown, prefixDropdownAdapter);
        }
        if (cityItemListenerChanged) {
            ViewBindingsKt.setOnItemDropdownClick(this.stateDropdown, onItemClickListener2);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            // Shows the selected prefix's phone code on stateDropdown; null when no prefix is
            // selected.
            ViewBindingsKt.setCreateAccountPrefix(this.stateDropdown, prefixCode);
        }
        if ((dirtyFlags & 0x182000L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, phoneNumberValue);
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            // Passes the unboxed loading value straight to setEnabled, so the button is disabled
            // whenever loading is false or no model is bound.
            this.saveButton.setEnabled(loadingValue);
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.phoneLayout, titleError, null);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            // Writes the selected title text into cityDropdown with the same unchanged-content
            // check as the text inputs.
            TextViewBindingAdapter.setText(this.cityDropdown, titleText);
        }
        if (stateViewModelChanged) {
            ViewBindingsKt.setDropdownAdapter(this.cityDropdown, titleDropdownDelegate);
        }
        if (stateItemListenerChanged) {
            ViewBindingsKt.setOnItemDropdownClick(this.cityDropdown, onItemClickListener);
        }
    }

    /**
     * Any set bit, whether a variable, a LiveData slot or a full rebind, means executeBindings
     * still has work to do.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites every pending bit with 0x100000; since each mask includes that bit, the next pass
     * redoes all work, including the listener setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * i is the registration slot given to updateLiveDataRegistration and i2 the field id; each
     * slot 0 to 14 maps to one dirty bit, and an unknown slot returns false so no rebind is
     * requested.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        MutableLiveData<String> mutableError;
        switch (i) {
            case 0:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangeBirthdayValue(i2);
            case 1:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangeLoading(i2);
            case 2:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangeFirstNameValue(i2);
            case 3:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangePrefixValue(i2);
            case 4:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangeBirthdayOptional(i2);
            case 5:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangeLastNameValue(i2);
            case 6:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangeLastNameError(i2);
            case 7:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangePhoneNumberError(i2);
            case 8:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangeLastNameMaxLength(i2);
            case 9:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangeTitleValue(i2);
            case 10:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangeFirstNameError(i2);
            case 11:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangeBirthdayError(i2);
            case 12:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangeTitleError(i2);
            case 13:
                mutableError = (MutableLiveData<String>) obj;
                return this.onChangePhoneNumberValue(i2);
            case 14:
                mutableError = (MutableLiveData<String>) obj;
                // Slot 14, the first-name int LiveData, is handled inline with the same rule as
                // the onChange methods: only field id 0 sets bit 0x4000.
                if (i2 != 0) return false;
                synchronized (this) { this.dirtyFlags |= 0x4000L; }
                return true;
            default:
                return false;
        }
    }

    /**
     * Id 1 (validateListener on saveButton) calls saveAccountData(false, false, null); id 8
     * (clearSelectionListener on clearIcon) clears the birthday value; any other id does nothing,
     * as does either id while no view model is set.
     */
    @Override
    public final void handleClick(View view, int i) {
        if (i != 1) {
            if (i == 8) {
                PersonalInfoViewModel model = cityViewModel;
                if (model != null) {
                    // Setting the value to null marks slot 0 dirty, so the next pass pushes a null
                    // BirthdayData into streetInput.
                    model.holder.getBirthday().getValueLiveData().setValue(null);
                }
            }
        } else {
            PersonalInfoViewModel model = cityViewModel;
            if (model != null) {
                model.saveAccountData(false, false, null);
            }
        }
    }

    /**
     * Every setter follows the same order: store the variable, set its bit under the lock, notify
     * observers with the property ID that setVariable dispatches on, then schedule a rebind.
     */
    @Override
    public final void setCityListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.stateItemListener = onItemClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 is part of every data mask, so a new model makes the next pass re-fetch and
     * re-register all fifteen LiveData and rebuild the hints and touch listener.
     */
    @Override
    public final void setCityViewModel(PersonalInfoViewModel viewModel) {
        this.cityViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    /**
     * The adapter is applied to stateDropdown on the next pass.
     */
    @Override
    public final void setPostcodeViewModel(PrefixDropdownAdapter prefixDropdownAdapter) {
        this.postcodeViewModel = prefixDropdownAdapter;
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    /**
     * The listener, stored in cityItemListener, is attached to stateDropdown on the next pass.
     */
    @Override
    public final void setStateListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.cityItemListener = onItemClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    /**
     * The delegate is set as the adapter of cityDropdown on the next pass.
     */
    @Override
    public final void setStateViewModel(TitleDropdownDelegate titleDropdownDelegate) {
        this.stateViewModel = titleDropdownDelegate;
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    /**
     * Dispatches a variable ID to its typed setter and returns false for any other ID; each cast
     * assumes the caller passes the type matching the ID.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (168 == i) {
            setPostcodeViewModel((PrefixDropdownAdapter) obj);
        } else if (209 == i) {
            setStateViewModel((TitleDropdownDelegate) obj);
        } else if (217 == i) {
            setCityViewModel((PersonalInfoViewModel) obj);
        } else if (140 == i) {
            setStateListener((AdapterView.OnItemClickListener) obj);
        } else if (153 != i) {
            return false;
        } else {
            setCityListener((AdapterView.OnItemClickListener) obj);
        }
        return true;
    }

    /**
     * Ids come from the ActionCallback fields: 2, 3, 4 and 5 validate "firstName", "lastName",
     * "titleCode" and "mobileNumber", and 7 calls publishSnapshot; any other id, or a missing view
     * model, returns without effect.
     */
    @Override
    public final void onAction(int i) {
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        // Id 7 comes only from birthDateClickListener, the touch action on
                        // streetInput.
                        if (i == 7) {
                            PersonalInfoViewModel model = this.cityViewModel;
                            if (model != null) {
                                model.publishSnapshot();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    PersonalInfoViewModel model2 = this.cityViewModel;
                    if (model2 != null) {
                        model2.validateField("mobileNumber");
                        return;
                    }
                    return;
                }
                PersonalInfoViewModel model3 = this.cityViewModel;
                if (model3 != null) {
                    model3.validateField("titleCode");
                    return;
                }
                return;
            }
            PersonalInfoViewModel model4 = this.cityViewModel;
            if (model4 != null) {
                model4.validateField("lastName");
                return;
            }
            return;
        }
        PersonalInfoViewModel model5 = this.cityViewModel;
        if (model5 != null) {
            model5.validateField("firstName");
        }
    }

}
