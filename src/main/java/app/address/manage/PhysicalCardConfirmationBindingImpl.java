/*
 * Turns the card view model's address text into the confirmation body and wires the one button to
 * a card request. The setter and the LiveData callback only raise bits and request a rebind.
 * executeBindings() then takes and clears the bits under the lock, formats the address into a
 * localized body string, attaches the click listener on a full rebind and refreshes the
 * container's touch action. handleClick builds one RxJava chain that requests the card, passes the
 * result through CreateAddressStream, reads the profile type and reports success or error to the
 * view model.
 */
package app.address.manage;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Function;

import be.dralera.feature.ibiza.personal.info.R;
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import app.callback2.ViewClickListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import loyaltycard.sent.CardSentViewModel;
import loyaltycard.sent.CreateAddressStream;
import loyaltycard.sent.OnCompletionAction;
import loyaltycard.sent.ReloadAction;
import loyaltycard.sent.ResultExtractor;
import loyaltycard.sent.ResultHandler;
import loyaltycard.sent.ShowMessageAction;
import loyaltycard.sent.ViewModelErrorRef;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.BiConsumer;

import app.loyalty14.LoyaltyValidationV2;

import loyalty.LoyaltyUseCases;

import kotlin.Pair;

import app.ui.base.PostTrueAction;

import app.ui.binding2.ViewBindingsKt;

import common.CommonUtils;
import com.sydalio.android.Sydalio;

/**
 * Binds the physical card confirmation screen to a CardSentViewModel. dirtyFlags bits: 0x01 means
 * addressText changed, 0x02 means the view model was replaced, and 0x04 means a full rebind from
 * invalidateAll().
 */
public final class PhysicalCardConfirmationBindingImpl extends PhysicalCardConfirmationBinding implements ViewClickListener.ClickHandler {
    // views
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Maps view ids to slots 4 through 12 of the array mapBindings fills; the constructor
        // casts each slot to a fixed type.
        viewIds.put(R.id.containerView, 4);
        viewIds.put(R.id.toolbarContainer, 5);
        viewIds.put(R.id.title, 6);
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.ibiza_physical_card_confirmation_image, 8);
        viewIds.put(R.id.ibiza_physical_card_confirmation_main_text, 9);
        viewIds.put(R.id.vertical_start_guideline, 10);
        viewIds.put(R.id.vertical_end_guideline, 11);
        viewIds.put(R.id.stepper, 12);
    }

    // fields
    public final ViewClickListener clickListener;
    /**
     * Read and written under this object's lock after construction; zero means no rebind is
     * pending.
     */
    public long dirtyFlags;

    // Binds the view model variable (id 217).
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (217 == variableId) {
            setPhysicalCardViewModel((CardSentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setPhysicalCardViewModel(CardSentViewModel physicalCardViewModel) {
        this.mPhysicalCardViewModel = physicalCardViewModel;
        synchronized (this) {
            // Sets only 0x02: the address text and the touch action are rebuilt on the next executeBindings(),
            // but the button listener is not reattached.
            dirtyFlags |= 0x02L;
        }
        this.notifyPropertyChanged(217);
        this.requestRebind();
    }

    @Override
    public final void handleClick(View __view, int _v) {
        // The click id is not read: the only listener is built with id 1, and any click runs the
        // same request, or nothing when no model is set.
        CardSentViewModel viewModel = this.mPhysicalCardViewModel;
        if (viewModel != null) {
            LoyaltyUseCases useCases = viewModel.getInteractor();
            // execute(true) builds the request; it runs on the io scheduler, and every step after
            // observeOn runs on the main thread.
            Single<LoyaltyValidationV2> request = useCases.getRequestPriroTroCardV2UseCase().execute(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ReloadAction showMessage = new ReloadAction(viewModel);
            // Go by the types: ReloadAction runs when the chain is subscribed, and
            // ShowMessageAction, held in reload, runs on success.
            Consumer<Disposable> onSubscribe = showMessage::invoke;
            Single<LoyaltyValidationV2> subscribed = request.doOnSubscribe(onSubscribe);
            OnCompletionAction completion = new OnCompletionAction(viewModel);
            BiConsumer<LoyaltyValidationV2, Throwable> onCompletion = completion::invoke;
            Single<LoyaltyValidationV2> completed = subscribed.doOnEvent(onCompletion);
            CreateAddressStream createAddress = new CreateAddressStream(viewModel);
            // The cast to Single is checked only at run time, so if CreateAddressStream.invoke
            // returns anything else this step throws ClassCastException inside the chain and the
            // error reaches onError.
            Function<LoyaltyValidationV2, Single<LoyaltyValidationV2>> onCreateAddress = validation -> (Single<LoyaltyValidationV2>) createAddress.invoke(validation);
            // On success the validation first goes through CreateAddressStream and is then paired
            // with the current profile type; an error at any step skips the rest and reaches
            // onError.
            Single<Pair<LoyaltyValidationV2, String>> transformed = completed.flatMap(onCreateAddress).flatMap(validation -> useCases.getGetCurrentProfileTypeUseCase().execute(1).map(profile -> new Pair<>(validation, profile)));
            ShowMessageAction reload = new ShowMessageAction(viewModel);
            Consumer<Pair<LoyaltyValidationV2, String>> onReload = reload::invoke;
            Single<Pair<LoyaltyValidationV2, String>> reloaded = transformed.doOnSuccess(onReload);
            Function<Pair<LoyaltyValidationV2, String>, LoyaltyValidationV2> extractResult = ResultExtractor.INSTANCE::invoke;
            Single<LoyaltyValidationV2> result = reloaded.map(extractResult);
            ResultHandler resultHandler = new ResultHandler(viewModel);
            Consumer<LoyaltyValidationV2> onSuccess = resultHandler::invoke;
            ViewModelErrorRef errorHandler = new ViewModelErrorRef(viewModel);
            Consumer<Throwable> onError = errorHandler::invoke;
            // Nothing runs until this subscribe; the Disposable joins the view model's disposables
            // so it can be disposed with them.
            Disposable observer = result.subscribe(onSuccess, onError);
            viewModel.getDisposables().add(observer);
        }
    }

    // Executes the pending bindings.
    @Override
    public final void executeBindings() {
        long _flags;
        synchronized (this) {
            _flags = this.dirtyFlags;
            // Taking and clearing the flags in one locked step means a change during this pass
            // raises fresh bits for another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        CardSentViewModel _m = this.mPhysicalCardViewModel;
        // Mask 0x07 matches any bit, since an address change, a new model and a full rebind all
        // require reading the address again. Example: a bare LiveData change gives _flags 0x01, so
        // _addressFlags is 0x01 but the 0x04 and 0x06 branches skip.
        long _addressFlags = 0x07L & _flags;
        PostTrueAction _vmOnGroupTouchCheckableAndPostTrueAction = null;
        String _sAddressText = null;
        PostTrueAction _touchAction;

        if (_addressFlags != 0L) {
            LiveData _addressText;
            if (_m != null) {
                _addressText = _m.getAddressText();
            } else {
                _addressText = null;
            }
            // Registers this LiveData as local field 0, replacing any earlier registration; null
            // only removes it.
            updateLiveDataRegistration(0, _addressText);
            _sAddressText = _addressText != null ? (String) _addressText.getValue() : null;
            // The action is built only for 0x02 or 0x04 with a non-null model; otherwise it is the
            // null initial value, and on a bare 0x01 the 0x06 branch below does not use it.
            _touchAction = (_flags & 0x06L) != 0L && _m != null ? new PostTrueAction(_m) : _vmOnGroupTouchCheckableAndPostTrueAction;
        } else {
            _touchAction = null;
        }

        if (_addressFlags != 0L) {
            TextView _body = this.confirmationTextBody;
            Resources _resources = _body.getResources();
            // The body template is looked up by resource id with the view's Resources, then
            // setFormattedText combines it with the address text, which is null when there is no
            // model, LiveData or value.
            ViewBindingsKt.setFormattedText(_body, Sydalio.getString(R.string.ibiza_physical_card_address_confirmation_body_text_android, _resources), _sAddressText);
        }

        // In this class only invalidateAll() sets 0x04, so the listener is attached once.
        if ((_flags & 0x04L) != 0L) {
            this.confirmationButton.setOnClickListener(clickListener);
        }
        if ((_flags & 0x06L) != 0L) {
            ViewBindingsKt.setGroupTouchListener(this.confirmationContainer, _touchAction);
        }
    }

    // Whether bindings are pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits; 0x04 falls inside both masks in executeBindings(), so every branch runs
            // next pass.
            dirtyFlags = 0x04L;
        }
        this.requestRebind();
    }

    // Reacts to a change of an observed field.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The object for local field 0 must be a MutableLiveData or this cast throws
                // ClassCastException; executeBindings() reads the same field as LiveData.
                return onChangeViewModelAddressText((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAddressText(MutableLiveData viewModelAddressText, int fieldId) {
        // fieldId 0 means the LiveData's value changed; setting only 0x01 rewrites the body text
        // on the next pass, and returning true lets the superclass request that rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    public PhysicalCardConfirmationBindingImpl(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, null, viewIds));
    }

    private PhysicalCardConfirmationBindingImpl(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slots 0 to 3 hold the scroll view, button, container and body text in that index order,
        // which differs from the argument order.
        super(_bindingComponent, _root,
                (ScrollView) bindings[0],
                (TextView) bindings[3],
                (Button) bindings[1],
                (ConstraintLayout) bindings[2],
                (PersonalInfoStepperView) bindings[12],
                (TextView) bindings[6],
                (Toolbar) bindings[7]);
        // Replaced by invalidateAll() at the end of this constructor, which leaves 0x04.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        ConstraintLayout containerView = (ConstraintLayout) bindings[4];
        ImageView confirmationImage = (ImageView) bindings[8];
        TextView mainText = (TextView) bindings[9];
        FrameLayout toolbarFrame = (FrameLayout) bindings[5];
        Guideline endGuideline = (Guideline) bindings[11];
        Guideline startGuideline = (Guideline) bindings[10];

        // Clears the tags on the bound views; the root instead keeps this binding under the
        // dataBinding id, where the library looks a binding up from its view.
        this.scrollView.setTag(null);
        this.confirmationTextBody.setTag(null);
        this.confirmationButton.setTag(null);
        this.confirmationContainer.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.clickListener = new ViewClickListener(this, 1);
        // Must follow the listener's creation, since the first executeBindings() attaches it under
        // the 0x04 bit.
        this.invalidateAll();
    }
}
