/*
 * Binds the campaign gift-stickers e-mail screen to a CampaignDetailsViewModel and hands the same
 * model to two included layouts. A dirty mask records what changed: bits 1 and 8 come from the
 * included bindings, bits 2, 4 and 16 from the e-mail field's LiveData, bit 32 from setModel and
 * bit 64 from invalidateAll. executeBindings reads and clears the mask and refreshes only the
 * views whose masks match. The e-mail text flows both ways through textListener, checkedListener
 * is attached as the field's focus-change action and its callback onChanged starts form
 * validation, and a click on the logo view navigates back.
 */
package campaign.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.feature.campaign.details.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding2.ViewBindingsKt;
import app.forms.ContactForm;
import app.ui.base.PostTrueAction;
import config.livedata.ConfigLiveData;
import campaign.details.CampaignDetailsViewModel;
import campaign.details.HideLoadingAction;
import campaign.details.UidValueSetter;
import campaign.details.UidValidationErrorHandler;
import listeners.CheckedChangeHandler;
import listeners.ClickHandler;
import campaign.validation.FormValidator;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import validation.fields.InvalidField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FragmentCampaignGiftStickersEmailBindingImpl extends VelsaRioShareBindingBase implements ClickHandler.ClickCallback, CheckedChangeHandler.CheckedChangeCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Both handlers are created once in the constructor and attached only during a full rebind
     * (bit 64), so they are not re-added on every model or data change.
     */
    public final CheckedChangeHandler checkedListener;
    public final ClickHandler clickListener;
    public final ConstraintLayout rootLayout;
    // Two-way binding: copies the typed e-mail back into the form's live data.
    public final InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VelsaRioShareBindingBase binding = FragmentCampaignGiftStickersEmailBindingImpl.this;
            String value = TextViewBindingAdapter.getTextString(binding.emailField);
            CampaignDetailsViewModel viewModel = binding.model;
            // Any link of this chain may be null; if the model, its form holder or the value
            // LiveData is missing, the typed text is dropped rather than stored.
            if (viewModel != null) {
                ContactForm holder = viewModel.getHolder();
                if (holder != null) {
                    MutableLiveData<String> valueLiveData = holder.getEmail().getValueLiveData();
                    if (valueLiveData != null) {
                        valueLiveData.setValue(value);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 64, so the
     * first executeBindings pass is a full bind.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includedLayouts = {"layout_campaign_gift_stickers_amount_component", "layout_campaign_gift_stickers_bottom_component"};

        // 14 is the total number of binding slots, the same count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // Places the amount and bottom component layouts inside slot 1, the root ConstraintLayout,
        // bound at slots 5 and 6; the constructor casts those slots to the included binding types.
        INCLUDES.setIncludes(1, includedLayouts, new int[]{5, 6}, new int[]{R.layout.layout_campaign_gift_stickers_amount_component, R.layout.layout_campaign_gift_stickers_bottom_component});

        // Views with no binding expressions, looked up by resource id and stored in slots 7 to 13.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.velsario_share_toolbar_container, 7);
        VIEW_IDS.put(R.id.toolbar, 8);
        VIEW_IDS.put(R.id.velsario_share_toolbar_title, 9);
        VIEW_IDS.put(R.id.velsario_share_body_label, 10);
        VIEW_IDS.put(R.id.velsario_share_toolbar_shadow, 11);
        VIEW_IDS.put(R.id.vertical_start_guideline, 12);
        VIEW_IDS.put(R.id.vertical_end_guideline, 13);
    }

    public FragmentCampaignGiftStickersEmailBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the 14 slots that the private
        // constructor casts to concrete views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, INCLUDES, VIEW_IDS));
    }

    private FragmentCampaignGiftStickersEmailBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Hands the image view, the two included bindings and the e-mail field and its layout from
        // their slots to the base class.
        super(bindingComponent, view, (ImageView) bindings[2], (GiftStickersAmountBinding) bindings[5], (ShareDisclaimerBinding) bindings[6], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);

        TextView bodyLabel = (TextView) bindings[10];
        FrameLayout toolbarContainer = (FrameLayout) bindings[7];
        View toolbarShadow = (View) bindings[11];
        TextView toolbarTitle = (TextView) bindings[9];
        Toolbar toolbar = (Toolbar) bindings[8];
        Guideline endGuideline = (Guideline) bindings[13];
        Guideline startGuideline = (Guideline) bindings[12];
        this.logoView.setTag(null);
        // Registering the included bindings as contained routes a rebind request from either of
        // them through this binding.
        if (amountBinding != null) {
            setContainedBinding(amountBinding);
        }
        if (bottomBinding != null) {
            setContainedBinding(bottomBinding);
        }
        this.emailField.setTag(null);
        this.emailLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be retrieved from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.clickListener = new ClickHandler(this, 1);
        this.checkedListener = new CheckedChangeHandler(this);

        // Marks everything dirty for the first pass and schedules it.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The included bindings keep their own LiveData observers, so they need the same lifecycle
        // owner.
        super.setLifecycleOwner(owner);
        amountBinding.setLifecycleOwner(owner);
        bottomBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        // 223 is the only variable id handled here; any other id returns false so the caller knows
        // it was not taken.
        if (223 == variableId) {
            setModel((CampaignDetailsViewModel) value);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setModel(CampaignDetailsViewModel viewModel) {
        this.model = viewModel;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        // Bit 32 selects every model-dependent block in executeBindings; requestRebind schedules
        // that pass rather than running it now.
        this.notifyPropertyChanged(223);
        this.requestRebind();
    }

    /**
     * Reached for component 0, the amount binding. Only field id 0, a change to the whole object,
     * sets bit 1, and returning true asks the framework to rebind.
     */
    public final boolean onChangeViewModelTitle(int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for component 3, the bottom binding, setting bit 8.
     */
    public final boolean onChangeViewModelShare(int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Reached for component 2, the error-text LiveData registered in executeBindings, setting bit
     * 4.
     */
    public final boolean onChangeViewModelBody(int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Reached for component 1, the optional-flag LiveData, setting bit 2.
     */
    public final boolean onChangeViewModelLoading(int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int viewId) {
        // The view and id are ignored, and with no model the click does nothing.
        CampaignDetailsViewModel viewModel = this.model;
        if (viewModel != null) {
            viewModel.getNavigator().navigateBack();
        }
    }

    @Override
    public final void onChanged(int viewId) {
        CampaignDetailsViewModel viewModel = this.model;
        if (viewModel != null) {
            final FormValidator validator = viewModel.getValidator();
            final ContactForm form = viewModel.getHolder();
            // Two independent subscriptions start here and neither waits for the other. The first
            // validates the whole form on the IO scheduler, then on the main thread moves to the
            // previous step on success or hides the loading state on error.
            Completable completable = validator.observe(form);
            Scheduler ioScheduler = Schedulers.io();
            completable = completable.subscribeOn(ioScheduler);
            completable = completable.observeOn(AndroidSchedulers.mainThread());

            Action action = viewModel::onPrevious;
            HideLoadingAction hideLoadingAction = new HideLoadingAction(viewModel);
            Consumer<Throwable> consumer = hideLoadingAction::invoke;

            Disposable disposable =
            completable.subscribe(action, consumer);

            // Both disposables go into the view model's CompositeDisposable, so disposing that
            // container cancels any validation still running.
            CompositeDisposable disposables = viewModel.getDisposables();
            disposables.add(disposable);

            // The second looks up a validation failure for the "uid" field: an emitted
            // InvalidField goes to UidValueSetter, an error goes to UidValidationErrorHandler, and
            // an empty result clears that field's error value.
            Maybe<InvalidField> maybe = validator.fetch(form, "uid");
            maybe = maybe.subscribeOn(ioScheduler);
            maybe = maybe.observeOn(AndroidSchedulers.mainThread());

            UidValueSetter uidValueSetter = new UidValueSetter(viewModel);
            Consumer<InvalidField> lambdaBridge = uidValueSetter::invoke;
            UidValidationErrorHandler errorHandler = new UidValidationErrorHandler(viewModel);
            Consumer<Throwable> errorConsumer = errorHandler::invoke;
            Action dispatch = () -> form.errorFor("uid").setValue(null);

            Disposable maybeObserver =
            maybe.subscribe(lambdaBridge, errorConsumer, dispatch);
            disposables.add(maybeObserver);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String email;
        Boolean groupSelected;
        String errorMessage;
        Integer hint;

        synchronized (this) {
            // Flags are copied and cleared under the lock, so any change arriving during this pass
            // sets fresh bits and triggers another pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CampaignDetailsViewModel viewModel = this.model;
        // 0x76 covers bits 2, 4, 16, 32 and 64, meaning some e-mail value or the model itself
        // changed.
        boolean hasViewModel = (0x76L & flags) != 0L;
        PostTrueAction action = null;
        if (hasViewModel) {
            ContactForm holder = null;
            ConfigLiveData configLiveData;

            if (viewModel != null) {
                // A missing model or holder leaves configLiveData null, and every value below then
                // binds as null.
                holder = viewModel.getHolder();
            }
            if (holder != null) {
                configLiveData = holder.getEmail();
            } else {
                configLiveData = null;
            }

            // 0x62 is bit 2, 32 or 64. For example, setModel alone sets 32 and enters all three
            // blocks below, while a change of the optional-flag LiveData sets only bit 2 and
            // refreshes just the hint.
            if ((flags & 0x62L) != 0L) {
                LiveData<Boolean> isOptionalLiveData = null;
                if (configLiveData != null) {
                    hint = configLiveData.getDefaultValue();
                    isOptionalLiveData = configLiveData.getBoolValue();
                } else {
                    hint = null;
                }
                // Registering under id 1 makes later changes arrive as component 1 in
                // onFieldChange, and passing null drops any earlier observer in that slot.
                updateLiveDataRegistration(1, isOptionalLiveData);
                groupSelected = null;
                if (isOptionalLiveData != null) {
                    groupSelected = (Boolean) isOptionalLiveData.getValue();
                }
            } else {
                hint = null;
                groupSelected = null;
            }

            if ((flags & 0x64L) != 0L) {
                LiveData<String> errorLiveData = null;
                if (configLiveData != null) {
                    errorLiveData = configLiveData.getKeyLiveData();
                }
                // Id 2 ties the error LiveData to bit 4.
                updateLiveDataRegistration(2, errorLiveData);
                if (errorLiveData != null) {
                    errorMessage = (String)errorLiveData.getValue();
                }else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }

            if ((flags & 0x70L) != 0L) {
                LiveData<String> emailLiveData = null;
                if (configLiveData != null) {
                    emailLiveData = configLiveData.getValueLiveData();
                }
                // Id 4 ties the e-mail LiveData to bit 16, which onFieldChange sets inline.
                updateLiveDataRegistration(4, emailLiveData);
                if (emailLiveData != null) {
                    email = (String)emailLiveData.getValue();
                }else {
                    email = null;
                }
            } else {
                email = null;
            }

            // The touch action is rebuilt only when the model may have changed (bit 32 or 64), and
            // it stays null without a model.
            boolean hasViewModelFlag = (flags & 0x60L) != 0L;
            if (hasViewModelFlag && viewModel != null) {
                action = new PostTrueAction(viewModel);
            }
        } else{
            email = null;
            errorMessage = null;
            groupSelected = null;
            hint = null;
        }

        // Bit 64 is set only by invalidateAll, so the click, focus and text-watcher listeners are
        // attached once per full rebind.
        boolean hasViewModelFlags = (flags & 0x40L) != 0L;
        if (hasViewModelFlags) {
            this.logoView.setOnClickListener(this.clickListener);
            ViewBindingsKt.addFocusChangeAction(emailField, this.checkedListener);
            // Only the after-change callback is supplied, and it pushes the typed text back
            // through textListener.
            TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, this.textListener);
        }
        // The included bindings receive the same model before their own pending bindings run at
        // the end of this pass.
        if ((0x60L & flags) != 0L) {
            amountBinding.setModel(viewModel);
            bottomBinding.setViewModel(viewModel);
            ViewBindingsKt.setGroupTouchListener(rootLayout, action);
        }
        if ((0x70L & flags) != 0L){
            // This adapter skips text equal to what is already shown, so a value written by
            // textListener and coming back here does not loop.
            TextViewBindingAdapter.setText(emailField, email);
        }
        if ((flags & 0x62L) != 0L) {
            ViewBindingsKt.setHintWithOptional(emailLayout, hint, groupSelected);
        }
        if ((flags & 0x64L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(emailLayout, errorMessage, null);
        }
        // Runs the included layouts' pending bindings after their model was set above.
        executeBindingsOn(this.amountBinding);
        executeBindingsOn(this.bottomBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or either included binding has dirty bits.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.amountBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 64 rather than adding to it, and every block in
            // executeBindings accepts that bit.
            this.mDirtyFlags = 64L;
        }
        this.amountBinding.invalidateAll();
        this.bottomBinding.invalidateAll();
        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int componentId, Object object, int viewId) {
        // componentId is the slot an observed object was registered under, and field id 0 means
        // the whole object changed. Components 0 to 4 set bits 1, 2, 4, 8 and 16 in that order.
        int groupId = componentId;
        switch(groupId){
            case 0:
                GiftStickersAmountBinding amount = (GiftStickersAmountBinding) object;
                return onChangeViewModelTitle(viewId);
            case 1:
                MutableLiveData loading = (MutableLiveData) object;
                return onChangeViewModelLoading(viewId);
            case 2:
                MutableLiveData body = (MutableLiveData) object;
                return onChangeViewModelBody(viewId);
            case 3:
                ShareDisclaimerBinding bottom = (ShareDisclaimerBinding) object;
                return onChangeViewModelShare(viewId);
            case 4:
                MutableLiveData o = (MutableLiveData)object;
                // Any other field id from the e-mail LiveData falls through to false.
                if (viewId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }{
                    break;
                }
        }
        return false;
    }
}
