/*
 * Binds a choose-card screen's texts, enabled states, divider margin, touch action and button
 * clicks to a ChooseCardViewModel held by the base class. Six LiveData values from the view model
 * are observed in local slots 0 to 5. When one of them changes, onFieldChange sets that slot's
 * dirty bit; setting the view model sets 0x40 and invalidating sets 0x80, and each of these
 * schedules a rebind. executeBindings then takes and clears the bits under the lock, re-reads only
 * the LiveData whose bit is dirty, and pushes the values into the matching views. Clicks come back
 * through handleClick and are forwarded to the view model by source id.
 */
package app.address.manage;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.address.add.CallbackConsumer;
import app.ui.base.PostTrueAction;
import be.dralera.core.data.analytics.ObneTiaData;
import be.dralera.feature.ibiza.personal.info.R;
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;
import app.callback2.ViewClickListener;
import app.cart3.SwitchedConsumerFunction;
import app.checkout3.ConsumerFunctionAdapter;
import choosecard.ChooseCardViewModel;
import cart2.TmpFunctionWrapper;
import app.loyalty9.LoyaltyCardUseCases;
import app.navigation16.LinkNavigation;
import app.ui.binding2.ViewBindingsKt;
import common.CommonUtils;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ViewClickListener.ClickHandler so the two button listeners built in the constructor
 * call back into handleClick with their source id.
 */
public final class ChooseCardBindingImpl extends ContainerButtonsBinding implements ViewClickListener.ClickHandler {

    /**
     * Maps the layout ids of views with no bound expression to their slot in the bindings array
     * built by mapBindings. Slots 0 to 6 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.containerView, 7);
        sViewsWithIds.put(R.id.toolbarContainer, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.ibiza_choose_card_image, 11);
        sViewsWithIds.put(R.id.vertical_start_guideline, 12);
        sViewsWithIds.put(R.id.vertical_end_guideline, 13);
        sViewsWithIds.put(R.id.buttons_container, 14);
        sViewsWithIds.put(R.id.stepper, 15);
    }

    // listeners
    public final ViewClickListener mCallback9;
    public final ViewClickListener mCallback10;

    // Dirty flag value calculated from data binding holics
    public long mDirtyFlags = -1L;

    public ChooseCardBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Sixteen slots cover the indices 0 to 15 used below; the null argument means no included
        // layouts are mapped.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ChooseCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Of the id-mapped views, only slots 9, 10 and 15 (title, toolbar, stepper) are passed on;
        // the tagged views come from slots 0 to 6.
        super(bindingComponent, root, (ScrollView) bindings[0], (TextView) bindings[3], (Button) bindings[4],
                (TextView) bindings[2], (Button) bindings[5], (ConstraintLayout) bindings[1],
                (PersonalInfoStepperView) bindings[15], (TextView) bindings[9], (Toolbar) bindings[10],
                (View) bindings[6]);

        // mapBindings has already used these tags to place the views in the bindings array, so
        // they are cleared here.
        this.containerScrollView.setTag(null);
        this.containerTitle.setTag(null);
        this.containerPrimaryButton.setTag(null);
        this.containerDescription.setTag(null);
        this.containerSecondaryButton.setTag(null);
        this.containerLayout.setTag(null);
        this.containerDivider.setTag(null);

        // Storing the binding on the root view under the data binding tag lets the library's
        // lookup helpers return this instance for that root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.mCallback9 = new ViewClickListener(this, 2);
        // These ids must match the cases in handleClick: 2 for mCallback9, which goes on the
        // secondary (physical) button, and 1 for this one, which goes on the primary (digital)
        // button.
        this.mCallback10 = new ViewClickListener(this, 1);
        // holic invalidate all flag
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet;

        // 217 is the variable id this binding takes its view model under; any other id leaves
        // state unchanged and returns false.
        if (217 == variableId) {
            setContainerViewModel((ChooseCardViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the view model before marking bit 0x40, and every read mask in executeBindings
     * includes 0x40, so the rebind that follows re-registers all six LiveData slots against the
     * new instance.
     */
    @Override
    public final void setContainerViewModel(ChooseCardViewModel ContainerViewModel) {

        // set variable to keep reference
        this.containerViewModel = ContainerViewModel;

        // The flags are also changed from LiveData observer callbacks and cleared in
        // executeBindings, so every read-modify-write happens under this lock.
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x40L;
        }

        // Tells observers of this binding that variable 217 changed, then asks the library to
        // schedule executeBindings.
        this.notifyPropertyChanged(217);
        this.requestRebind();
    }

    /**
     * Handles local slot 0, the body-text LiveData registered in executeBindings. Only field id 0
     * marks bit 0x1; any other id returns false and leaves the flags untouched.
     */
    public final boolean onChangeTitleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local slot 3, the digital-card enabled LiveData, through bit 0x8.
     */
    public final boolean onChangeCardImageLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local slot 1, the physical-card enabled LiveData, through bit 0x2.
     */
    public final boolean onChangeCardLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local slot 4, the main-text LiveData, through bit 0x10.
     */
    public final boolean onChangeNoticeLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local slot 2, the physical-card button text, through bit 0x4.
     */
    public final boolean onChangeButtonLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleClick(View callback, int sourceId) {
        // sourceId is the id each ViewClickListener was built with. The view model is read at
        // click time, so a click while it is null does nothing.
        switch (sourceId) {

            // Primary button: requests a digital card; the view model tracks, loads and navigates.
            case 1: {
                final ChooseCardViewModel viewModel = this.containerViewModel;
                if (viewModel != null) {
                    viewModel.onRequestDigitalCardClicked();
                }
                break;
            }

            // Secondary button: requests a physical card through the view model.
            case 2: {
                final ChooseCardViewModel viewModel = this.containerViewModel;
                if (viewModel != null) {
                    viewModel.onRequestPhysicalCardClicked();
                }
                break;
            }

        }
    }

    @Override
    public final void executeBindings() {

        long mLocalDirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are being updated sets fresh bits and causes another pass instead of
        // being lost.
        synchronized (this) {
            mLocalDirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0x0L;
        }

        final ChooseCardViewModel mLocalChooseCardViewModel = this.containerViewModel;

        // Stays 0 unless the physical-card branch runs. It is only written to the divider under
        // that same mask 0xc2, so this default never reaches the view.
        float dividerTopMargin = 0.0f;
        String mainTextValue;
        PostTrueAction touchAction;
        String digitalCardButtonValue;
        boolean physicalCardEnabled;
        boolean digitalCardEnabled;
        String physicalCardButtonValue;
        String bodyTextValue;

        // 0xff covers every data bit plus 0x40 and 0x80. Each view write below is guarded by a
        // mask inside 0xff, so when none of these bits is set no view is touched.
        if ((mLocalDirtyFlags & 0xffL) != 0) {

            // Each block reads its LiveData when its own bit, the view-model bit 0x40 or the
            // invalidate bit 0x80 is set; here 0xc1 adds bit 0x1 for the body text.
            if ((mLocalDirtyFlags & 0xc1L) != 0) {
                LiveData bodyTextLiveData;
                if (mLocalChooseCardViewModel != null) {
                    // read ChooseCardViewModel.bodyTextLiveData
                    bodyTextLiveData = mLocalChooseCardViewModel.getBodyText();
                } else {
                    bodyTextLiveData = null;
                }
                // Registering slot 0 starts observing the body text, so later changes come back
                // through onFieldChange. Passing null drops the previous observer when there is no
                // view model.
                updateLiveDataRegistration(0, bodyTextLiveData);
                if (bodyTextLiveData != null) {
                    bodyTextValue = (String) bodyTextLiveData.getValue();
                } else {
                    bodyTextValue = null;
                }
            } else {
                bodyTextValue = null;
            }

            long physicalCardFlags = mLocalDirtyFlags & 0xc2L;
            if (physicalCardFlags != 0) {
                LiveData physicalCardEnabledLiveData;
                if (mLocalChooseCardViewModel != null) {
                    // read ChooseCardViewModel.isPhysicalCardEnabledLiveData
                    physicalCardEnabledLiveData = mLocalChooseCardViewModel.isPhysicalCardEnabled();
                } else {
                    physicalCardEnabledLiveData = null;
                }
                // Slot 1 tracks the physical-card flag. The safeUnbox below turns a missing
                // LiveData or a null value into false, so the secondary button stays disabled
                // until the view model holds true.
                updateLiveDataRegistration(1, physicalCardEnabledLiveData);
                // read safe unbox ChooseCardViewModel.isPhysicalCardEnabledLiveData.getValue()
                physicalCardEnabled = ViewDataBinding.safeUnbox(
                        physicalCardEnabledLiveData != null ? (Boolean) physicalCardEnabledLiveData.getValue() : null);
                // Records 0x200 when the physical card is enabled and 0x100 when it is not, only
                // in the local copy of the flags, not in mDirtyFlags.
                if (physicalCardFlags != 0) {
                    mLocalDirtyFlags |= physicalCardEnabled ? 512L : 256L;
                }
                // getDimension returns pixels for the chosen resource. The margin is the
                // between-buttons margin when the physical card is enabled and the default
                // loyalty-card top margin otherwise.
                dividerTopMargin = this.containerDivider.getResources()
                        .getDimension(physicalCardEnabled ? R.dimen.ibiza_card_between_buttons_margin
                        : R.dimen.ibiza_loyalty_card_top_default);
            } else {
                physicalCardEnabled = false;
            }

            if ((mLocalDirtyFlags & 0xc4L) != 0) {
                LiveData physicalCardButtonLiveData;
                if (mLocalChooseCardViewModel != null) {
                    // read ChooseCardViewModel.physicalCardButtonLiveData
                    physicalCardButtonLiveData = mLocalChooseCardViewModel.getPhysicalCardButton();
                } else {
                    physicalCardButtonLiveData = null;
                }
                // Slot 2 carries the secondary button's label.
                updateLiveDataRegistration(2, physicalCardButtonLiveData);
                if (physicalCardButtonLiveData != null) {
                    physicalCardButtonValue = (String) physicalCardButtonLiveData.getValue();
                } else {
                    physicalCardButtonValue = null;
                }
            } else {
                physicalCardButtonValue = null;
            }

            if ((mLocalDirtyFlags & 0xc8L) != 0) {
                LiveData digitalCardEnabledLiveData;
                if (mLocalChooseCardViewModel != null) {
                    // read ChooseCardViewModel.isDigitalCardEnabledLiveData
                    digitalCardEnabledLiveData = mLocalChooseCardViewModel.isDigitalCardEnabled();
                } else {
                    digitalCardEnabledLiveData = null;
                }
                // Slot 3 decides whether the primary button and the divider are enabled; a null or
                // missing value reads as false.
                updateLiveDataRegistration(3, digitalCardEnabledLiveData);
                // read safe unbox ChooseCardViewModel.isDigitalCardEnabledLiveData.getValue()
                digitalCardEnabled = ViewDataBinding.safeUnbox(
                        digitalCardEnabledLiveData != null ? (Boolean) digitalCardEnabledLiveData.getValue() : null);
            } else {
                digitalCardEnabled = false;
            }

            if ((mLocalDirtyFlags & 0xd0L) != 0) {
                LiveData mainTextLiveData;
                if (mLocalChooseCardViewModel != null) {
                    // read ChooseCardViewModel.mainTextLiveData
                    mainTextLiveData = mLocalChooseCardViewModel.getMainText();
                } else {
                    mainTextLiveData = null;
                }
                // Slot 4 feeds containerDescription.
                updateLiveDataRegistration(4, mainTextLiveData);
                if (mainTextLiveData != null) {
                    mainTextValue = (String) mainTextLiveData.getValue();
                } else {
                    mainTextValue = null;
                }
            } else {
                mainTextValue = null;
            }

            // A new PostTrueAction wrapping the view model is built only when bit 0x40 or 0x80 is
            // set. With no view model it is null, and null is what setGroupTouchListener then
            // receives.
            touchAction = (mLocalDirtyFlags & 0xc0L) != 0 && mLocalChooseCardViewModel != null
                    ? new PostTrueAction(mLocalChooseCardViewModel) : null;

            if ((mLocalDirtyFlags & 0xe0L) != 0) {
                LiveData digitalCardButtonLiveData;
                if (mLocalChooseCardViewModel != null) {
                    // read ChooseCardViewModel.digitalCardButtonLiveData
                    digitalCardButtonLiveData = mLocalChooseCardViewModel.getDigitalCardButton();
                } else {
                    digitalCardButtonLiveData = null;
                }
                // Slot 5 holds the primary button's label; mask 0xe0 adds bit 0x20 to 0x40 and
                // 0x80.
                updateLiveDataRegistration(5, digitalCardButtonLiveData);
                if (digitalCardButtonLiveData != null) {
                    digitalCardButtonValue = (String) digitalCardButtonLiveData.getValue();
                } else {
                    digitalCardButtonValue = null;
                }
            } else {
                digitalCardButtonValue = null;
            }
        } else {
            dividerTopMargin = 0.0f;
            physicalCardEnabled = false;
            digitalCardButtonValue = null;
            digitalCardEnabled = false;
            bodyTextValue = null;
            physicalCardButtonValue = null;
            mainTextValue = null;
            touchAction = null;
        }

        // Each write uses the same mask as the read that produced its value, so a default value is
        // never written. For example, flags of 0x10 from a main-text change update only
        // containerDescription below.
        if ((mLocalDirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.containerTitle, bodyTextValue);
        }

        if ((mLocalDirtyFlags & 0x80L) != 0) {
            // The listeners depend on no data, so they are attached only on a full invalidate.
            this.containerPrimaryButton.setOnClickListener(this.mCallback10);
            this.containerSecondaryButton.setOnClickListener(this.mCallback9);
        }

        if ((mLocalDirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.containerPrimaryButton, digitalCardButtonValue);
        }

        if ((mLocalDirtyFlags & 0xc8L) != 0) {
            // The divider's enabled state follows the digital-card flag, while its top margin
            // below follows the physical-card flag.
            ViewBindingsKt.setViewEnabled(this.containerPrimaryButton, digitalCardEnabled);
            ViewBindingsKt.setViewEnabled(this.containerDivider, digitalCardEnabled);
        }

        if ((mLocalDirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.containerDescription, mainTextValue);
        }

        if ((mLocalDirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.containerSecondaryButton, physicalCardButtonValue);
        }

        if ((mLocalDirtyFlags & 0xc2L) != 0) {
            ViewBindingsKt.setViewEnabled(this.containerSecondaryButton, physicalCardEnabled);
            ViewBindingsKt.setTopMarginDp(this.containerDivider, dividerTopMargin);
        }

        if ((mLocalDirtyFlags & 0xc0L) != 0) {
            ViewBindingsKt.setGroupTouchListener(this.containerLayout, touchAction);
        }
    }

    /**
     * True while any bit, such as one set by a LiveData change that is not yet bound, is waiting
     * for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags instead of OR-ing them. Since 0x80 is in every mask, the next pass
     * re-reads every LiveData and rewrites every view, so the other bits are not needed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        this.requestRebind();
    }

    /**
     * The library calls this with the local slot whose observed LiveData changed, and a true
     * result requests a rebind. Slots 0 to 5 map to bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20; slot 5
     * is handled inline, and any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {

        final boolean dirtyChanged;

        switch (mLocalFieldId) {

            case 0:
                dirtyChanged = this.onChangeTitleLiveData(fieldId);
                break;

            case 1:
                dirtyChanged = this.onChangeCardLiveData(fieldId);
                break;

            case 2:
                dirtyChanged = this.onChangeButtonLiveData(fieldId);
                break;

            case 3:
                dirtyChanged = this.onChangeCardImageLiveData(fieldId);
                break;

            case 4:
                dirtyChanged = this.onChangeNoticeLiveData(fieldId);
                break;

            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 0x20L;
                    }
                    dirtyChanged = true;
                } else {
                    dirtyChanged = false;
                }
                break;

            default:
                dirtyChanged = false;

        }

        return dirtyChanged;
    }
}
