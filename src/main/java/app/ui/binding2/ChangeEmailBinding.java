/*
 * Binds a change-email form to a ChangeEmailViewModel held in checkoutState: two email fields, a
 * password field, their three error layouts, a submit button and a touch listener on the content
 * layout. Typed text flows back into the view model through the three InverseBindingListener
 * fields. Changes to observed LiveData set bits in dirtyFlags through onFieldChange, and the next
 * executeBindings applies only the parts those bits cover. Focus changes reach runWithValue, which
 * validates one field. A submit click reaches onViewClicked, which runs validation, saving and
 * logout as one Completable. Listeners are attached only on the pass that follows invalidateAll,
 * which the constructor calls.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.loyalty.DelegatingAdapter;
import be.dralera.feature.user.model.retrofit.request.UpdateUserEmailRequest;
import be.dralera.my.R;
import app.listener.ActionInvoker;
import app.listener.ClickListener;
import changeemail.ChangeEmailInteractor;
import changeemail.ChangeEmailViewModel;
import changeemail.ClearFieldsAction;
import changeemail.HandleErrorRef;
import changeemail.OnUpdateErrorHandler;
import changeemail.OnUpdateSuccess;
import changeemail.SaveEmailAction;
import io.reactivex.functions.Action;
import java.util.List;
import app.params.Params;
import app.aws.maintenance.RxFunctionAdapter;
import app.ui.base.PostTrueAction;
import cart.factory.ListUtils;
import form.validation.ValidationFlowsKt;
import app.checkout2.FieldValidator;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChangeEmailBinding extends FragmentChangeEmailBinding implements ActionInvoker.IntAction, ClickListener.ViewAction {
    /**
     * Maps layout ids that have no binding expressions to their slots in the 12-element view array
     * filled by mapBindings; only slot 10, the toolbar, is handed to the super constructor here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ActionInvoker passwordListener;

    /**
     * Two-way binding for the password field: each text change on inputEdit is written into the
     * view model's password LiveData. Nothing is written while checkoutState or the LiveData is
     * null.
     */
    public final InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ChangeEmailBinding binding = ChangeEmailBinding.this;
            String nextValue = TextViewBindingAdapter.getTextString(binding.inputEdit);
            ChangeEmailViewModel checkoutState = binding.checkoutState;
            if (checkoutState != null) {
                MutableLiveData<String> ld = checkoutState.getPasswordInput();
                if (ld != null) {
                    ld.setValue(nextValue);
                }
            }
        }
    };
    /**
     * Writes each text change on emailInput into getUidInput. That LiveData is also observed in
     * executeBindings, and TextViewBindingAdapter.setText leaves a view alone when its text is
     * unchanged, so the round trip does not loop.
     */
    public final InverseBindingListener emailCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ChangeEmailBinding binding = ChangeEmailBinding.this;
            String nextValue = TextViewBindingAdapter.getTextString(binding.emailInput);
            ChangeEmailViewModel checkoutState = binding.checkoutState;
            if (checkoutState != null) {
                MutableLiveData<String> ld = checkoutState.getUidInput();
                if (ld != null) {
                    ld.setValue(nextValue);
                }
            }
        }
    };
    public final ActionInvoker uidListener;

    public final InverseBindingListener confirmEmailCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ChangeEmailBinding binding = ChangeEmailBinding.this;
            String nextValue = TextViewBindingAdapter.getTextString(binding.confirmEmailInput);
            ChangeEmailViewModel checkoutState = binding.checkoutState;
            if (checkoutState != null) {
                MutableLiveData<String> ld = checkoutState.getConfirmEmailInput();
                if (ld != null) {
                    ld.setValue(nextValue);
                }
            }
        }
    };
    public final ActionInvoker confirmEmailListener;
    public final ClickListener clickListener;
    public final TextInputEditText confirmEmailInput;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 stand for LiveData registrations 0 to 5, 128 for a new
     * checkoutState and 256 for a full invalidate. Each mask in executeBindings is one
     * registration bit plus 384. For example, 392 is 256 + 128 + 8.
     */
    public long dirtyFlags;
    public final TextInputEditText emailInput;

    static {
        VIEW_ID_MAP.put(R.id.app_bar, 9);
        VIEW_ID_MAP.put(R.id.toolbar, 10);
        VIEW_ID_MAP.put(R.id.change_email_warning, 11);
    }

    public ChangeEmailBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a 12-slot array, using layout tags and
        // VIEW_ID_MAP to place each view by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_ID_MAP));
    }

    // Lets the mapped views be passed on to the super constructor.
    private ChangeEmailBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextInputLayout) views[4], (TextInputLayout) views[2], (TextInputLayout) views[6], (TextInputEditText) views[7], (Button) views[8], (ConstraintLayout) views[1], (NestedScrollView) views[0], (Toolbar) views[10]);
        // Sets every bit, but invalidateAll at the end of the constructor overwrites this with
        // 256, so the first binding pass runs as a full invalidate.
        this.dirtyFlags = -1;
        // Clears the tags that data binding used to find these views, so they do not stay on the
        // views.
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.inputEdit.setTag(null);
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        this.emailInput = (TextInputEditText) views[3];
        this.emailInput.setTag(null);
        this.confirmEmailInput = (TextInputEditText) views[5];
        this.confirmEmailInput.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view, so data binding can find it again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids given here are the sourceId values that runWithValue and onViewClicked receive:
        // 1 is the uid field, 2 is confirm email, 3 is password and 4 is the submit click.
        this.passwordListener = new ActionInvoker(this, 3);
        this.uidListener = new ActionInvoker(this, 1);
        this.clickListener = new ClickListener(this, 4);
        this.confirmEmailListener = new ActionInvoker(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only id 217 binds the view model. Id 153 is accepted and returns true but changes no
        // state, and any other id returns false so the caller can try elsewhere.
        if (153 == variableId) {
            AdapterView.OnItemClickListener v = (AdapterView.OnItemClickListener) obj;
        } else if (217 != variableId) {
            return false;
        } else {
            setCheckoutState((ChangeEmailViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setCheckoutState(ChangeEmailViewModel changeEmailViewModel) {
        this.checkoutState = changeEmailViewModel;
        synchronized (this) {
            // Bit 128 is part of every mask in executeBindings, so a new view model makes the next
            // pass re-register and re-read all six LiveData and rebuild the touch listener.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    /**
     * Like the other onChange methods, reacts only to fieldId 0, which is a whole-value change of
     * the observed LiveData, and then marks its bit dirty. It returns true so the caller schedules
     * a rebind.
     */
    public final boolean onChangeConfirmEmail(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangePassword(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeEmail(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeUid(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeFormState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onViewClicked(View view, int sourceId) {
        // With no view model bound, a click does nothing.
        ChangeEmailViewModel changeEmailViewModel = this.checkoutState;
        if (changeEmailViewModel != null) {
            // Null field values become empty strings, so the request and the validators never get
            // null text.
            String emailFieldValue = changeEmailViewModel.getUidInput().getValue();
            if (emailFieldValue == null) {
                emailFieldValue = "";
            }
            String passwordFieldValue = changeEmailViewModel.getPasswordInput().getValue();
            UpdateUserEmailRequest updateUserEmailRequest = new UpdateUserEmailRequest(emailFieldValue, passwordFieldValue == null ? "" : passwordFieldValue);
            String confirmEmail = changeEmailViewModel.getConfirmEmailInput().getValue();
            if (confirmEmail == null) {
                confirmEmail = "";
            }
            ChangeEmailInteractor changeEmailInteractor = changeEmailViewModel.getChangeEmailInteractor();
            // The three checks run as a list, in this order: the uid with the email validator, the
            // uid against the confirmation through changeEmail, and the password with the password
            // validator. validateFlatMap receives them together with a SaveEmailAction built from
            // the same request.
            Maybe[] validations = new Maybe[3];
            validations[0] = ((FieldValidator) changeEmailInteractor.getEmailValidator()).execute(updateUserEmailRequest.getUid());
            validations[1] = changeEmailInteractor.changeEmail(updateUserEmailRequest.getUid(), confirmEmail);
            validations[2] = ((FieldValidator) changeEmailInteractor.getPasswordValidator()).execute(updateUserEmailRequest.getPassword());
            Completable validateFlatMap = ValidationFlowsKt.validateFlatMap((List) ListUtils.asList(validations), new SaveEmailAction(changeEmailInteractor, updateUserEmailRequest));
            Params params = new Params(2, true, false, null);

            // After the validation and save Completable finishes, the logout use case runs. The
            // work is subscribed on the io scheduler, and results come back on the main thread.
            Completable onComplete = validateFlatMap.andThen(changeEmailInteractor.getLogoutUseCase().execute(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            OnUpdateSuccess onUpdateSuccess = new OnUpdateSuccess(changeEmailViewModel);
            // The doOnSubscribe callbacks here and below are attached after subscribeOn, so they
            // run on the clicking thread at subscribe time, before any io work starts.
            Completable successPeek = onComplete.doOnSubscribe(onUpdateSuccess::invoke);
            ClearFieldsAction clearFieldsAction = new ClearFieldsAction(changeEmailViewModel);

            Completable observable = successPeek.doOnSubscribe(new RxFunctionAdapter(10, clearFieldsAction));
            OnUpdateErrorHandler helpStore = new OnUpdateErrorHandler(changeEmailViewModel);
            // On error the view model's error handler runs; on success only hideLoading runs,
            // because the subscribe completion action below is empty.
            Completable completable = observable.doOnError(helpStore::invoke).doOnComplete(changeEmailViewModel::hideLoading);
            Action indexedCallback = () -> { };

            HandleErrorRef errorRef = new HandleErrorRef(changeEmailViewModel);

            Disposable observer = completable.subscribe(indexedCallback, new RxFunctionAdapter(11, errorRef));
            // The subscription is kept in the view model's disposables rather than in this
            // binding.
            changeEmailViewModel.getDisposables().add(observer);
        }
    }

    @Override
    public final void runWithValue(int sourceId) {
        // Dispatches the focus-change ids from the three ActionInvoker fields: 1 validates "uid",
        // 2 "confirmEmail" and 3 "password". Other ids, and calls with no view model bound, do
        // nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ChangeEmailViewModel changeEmailViewModel = this.checkoutState;
                    if (changeEmailViewModel != null) {
                        changeEmailViewModel.validateField("password");
                    }
                }
            } else {
                ChangeEmailViewModel changeEmailViewModel2 = this.checkoutState;
                if (changeEmailViewModel2 != null) {
                    changeEmailViewModel2.validateField("confirmEmail");
                }
            }
        } else {
            ChangeEmailViewModel changeEmailViewModel3 = this.checkoutState;
            if (changeEmailViewModel3 != null) {
                changeEmailViewModel3.validateField("uid");
            }
        }
    }

    @Override
    public final void executeBindings() {
        PostTrueAction touchListener;
        String text;
        String text2;
        String text3;
        String text4;
        String text5;
        String str;
        long dirty;
        // Takes the dirty bits and clears them under the lock, so changes that arrive while the
        // views are being updated set new bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangeEmailViewModel changeEmailViewModel = this.checkoutState;
        // 447 is 256 + 128 + all six registration bits. If none is set, nothing needs reading and
        // all values stay null.
        if ((447 & dirty) != 0) {
            if ((dirty & 385) != 0) {
                LiveData<String> ld = changeEmailViewModel != null ? changeEmailViewModel.getPasswordError() : null;
                // Each registration swaps the observed LiveData in its slot, so the slot number
                // here must match the localFieldId cases in onFieldChange. With a null view model
                // the slot is cleared and the value stays null.
                updateLiveDataRegistration(0, ld);
                text = ld != null ? ld.getValue() : null;
            } else {
                text = null;
            }
            if ((dirty & 386) != 0) {
                LiveData<String> ld2 = changeEmailViewModel != null ? changeEmailViewModel.getUidInput() : null;
                updateLiveDataRegistration(1, ld2);
                text2 = ld2 != null ? ld2.getValue() : null;
            } else {
                text2 = null;
            }
            if ((dirty & 388) != 0) {
                LiveData<String> ld3 = changeEmailViewModel != null ? changeEmailViewModel.getConfirmEmailInput() : null;
                updateLiveDataRegistration(2, ld3);
                text5 = ld3 != null ? ld3.getValue() : null;
            } else {
                text5 = null;
            }
            if ((dirty & 392) != 0) {
                LiveData<String> ld4 = changeEmailViewModel != null ? changeEmailViewModel.getUidError() : null;
                updateLiveDataRegistration(3, ld4);
                text4 = ld4 != null ? ld4.getValue() : null;
            } else {
                text4 = null;
            }
            if ((dirty & 400) != 0) {
                LiveData<String> ld5 = changeEmailViewModel != null ? changeEmailViewModel.getConfirmEmailError() : null;
                updateLiveDataRegistration(4, ld5);
                text3 = ld5 != null ? ld5.getValue() : null;
            } else {
                text3 = null;
            }
            if ((dirty & 416) != 0) {
                LiveData<String> ld6 = changeEmailViewModel != null ? changeEmailViewModel.getPasswordInput() : null;
                updateLiveDataRegistration(5, ld6);
                str = ld6 != null ? ld6.getValue() : null;
            } else {
                str = null;
            }
            // The touch listener is rebuilt only for a new view model or a full invalidate, and it
            // is null when no view model is bound.
            if ((dirty & 384) == 0 || changeEmailViewModel == null) {
                touchListener = null;
            } else {
                touchListener = new PostTrueAction(changeEmailViewModel);
            }
        } else {
            text = null;
            str = null;
            text2 = null;
            text3 = null;
            text5 = null;
            text4 = null;
            touchListener = null;
        }
        if ((dirty & 400) != 0) {
            // The setters below run only when their own mask matched. So a null value from a
            // skipped read never reaches a view. Example: a uidError change calls onFieldChange(3,
            // ...), which sets bit 8. Then 392 & 8 is not zero, and only secondInputLayout gets
            // the new error.
            ViewBindingsKt.setErrorOrSpace(this.firstInputLayout, text3, null);
        }
        if ((dirty & 392) != 0) {
            ViewBindingsKt.setErrorOrSpace(this.secondInputLayout, text4, null);
        }
        if ((dirty & 385) != 0) {
            ViewBindingsKt.setErrorOrSpace(this.thirdInputLayout, text, null);
        }
        if ((dirty & 416) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, str);
        }
        // Bit 256 is set only by invalidateAll, so the focus, text-watcher and click listeners are
        // attached once per full invalidate and not on every value change.
        if ((dirty & 256) != 0) {
            ViewBindingsKt.addFocusChangeAction(this.inputEdit, this.passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.passwordCallback);
            this.submitButton.setOnClickListener(this.clickListener);
            ViewBindingsKt.addFocusChangeAction(this.emailInput, this.uidListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailCallback);
            ViewBindingsKt.addFocusChangeAction(this.confirmEmailInput, this.confirmEmailListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmEmailInput, null, null, null, this.confirmEmailCallback);
        }
        if ((dirty & 384) != 0) {
            ViewBindingsKt.setGroupTouchListener(this.contentLayout, touchListener);
        }
        if ((dirty & 386) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, text2);
        }
        if ((dirty & 388) != 0) {
            TextViewBindingAdapter.setText(this.confirmEmailInput, text5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left to do.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, which is enough because each mask includes 256.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Routes LiveData slots to dirty bits. Slot 0 (password error) sets bit 1, 1 (uid input)
        // sets 2, 2 (confirm input) sets 4, 3 (uid error) sets 8 and 4 (confirm error) sets 16.
        // Slot 5 (password input) sets 32 here directly, and any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            if (fieldId != 0) {
                                return false;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 32;
                            }
                            return true;
                        }
                        return onChangePassword(fieldId);
                    }
                    return onChangeEmail(fieldId);
                }
                return onChangeConfirmEmail(fieldId);
            }
            return onChangeUid(fieldId);
        }
        return onChangeFormState(fieldId);
    }
}
