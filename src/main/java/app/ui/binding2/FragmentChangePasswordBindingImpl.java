/*
 * Binds the change-password form to a ChangePasswordViewModel in both directions: three text
 * watchers copy typed text into the view model's MutableLiveData, and executeBindings copies the
 * LiveData values and error messages back into the inputs and their layouts. Each observed
 * LiveData has a registration slot; onFieldChange turns a change in a slot into a dirty bit, and
 * the rebind that requestRebind schedules runs executeBindings, which redoes only the parts whose
 * mask hits a set bit. The submit button runs onViewClicked, which validates the fields and runs
 * the update as an Rx Completable, and focus changes on the confirmation input run runWithValue.
 * Until a view model is set, watchers and clicks do nothing.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import java.util.Arrays;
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
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.PostTrueAction;
import be.dralera.feature.user.model.retrofit.request.UpdatePasswordRequest;
import be.dralera.my.R;
import changepassword.ChangePasswordValidator;
import changepassword.ChangePasswordViewModel;
import changepassword.ClearErrorFieldsAction;
import changepassword.HideProgressOnFailure;
import changepassword.ShowProgressOnStart;
import changepassword.UpdatePasswordAction;
import app.checkout2.FieldValidator;
import app.listener.ActionInvoker;
import app.listener.ClickListener;
import io.reactivex.functions.Consumer;
import app.aws.maintenance.RxFunctionAdapter;
import app.di.providers.DispatchRunnable;
import form.validation.ValidationFlowsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as the ViewAction behind submitClickListener and the IntAction behind focusClickListener,
 * so both callbacks arrive at this object.
 */
public final class FragmentChangePasswordBindingImpl extends ToolbarFormBinding implements ClickListener.ViewAction, ActionInvoker.IntAction
{
    /**
     * Maps ids of views that carry no binding expression to their slots in the view array
     * mapBindings fills (app bar 9, toolbar 10, rules list 11).
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Copies the text of confirmPasswordInput into the view model's confirmPassword LiveData each
     * time that input changes; with no view model or no LiveData the text is dropped.
     */
    public final InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange()
        {
            final ToolbarFormBinding toolbarFormBinding = FragmentChangePasswordBindingImpl.this;
            String s = TextViewBindingAdapter.getTextString(toolbarFormBinding.confirmPasswordInput);

                ChangePasswordViewModel viewModel = toolbarFormBinding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> confirmPassword = viewModel.getConfirmPassword();
                    if (confirmPassword != null) {
                        confirmPassword.setValue(s);
                    }
                }

        }
    };
    /**
     * Copies the text of currentPasswordInput into the view model's currentPassword LiveData;
     * registered on currentPasswordInput in executeBindings.
     */
    public final InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange()
        {
            final ToolbarFormBinding toolbarFormBinding = FragmentChangePasswordBindingImpl.this;
            String s = TextViewBindingAdapter.getTextString(toolbarFormBinding.currentPasswordInput);

                ChangePasswordViewModel viewModel = toolbarFormBinding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> currentPassword = viewModel.getCurrentPassword();
                    if (currentPassword != null) {
                        currentPassword.setValue(s);
                    }
                }

        }
    };
    /**
     * Copies the text of newPasswordInput into the view model's newPassword LiveData; registered
     * on newPasswordInput in executeBindings.
     */
    public final InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange()
        {
            final ToolbarFormBinding toolbarFormBinding = FragmentChangePasswordBindingImpl.this;
            String s = TextViewBindingAdapter.getTextString(toolbarFormBinding.newPasswordInput);

                ChangePasswordViewModel viewModel = toolbarFormBinding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> newPassword = viewModel.getNewPassword();
                    if (newPassword != null) {
                        newPassword.setValue(s);
                    }
                }

        }
    };
    /**
     * One bit per source of change: 1, 2, 4, 8, 16 and 32 for LiveData slots 0 to 5, 128 for the
     * view model, 256 for a full invalidate. Starting at -1 sets every bit, and the constructor's
     * invalidateAll then sets it to 256.
     */
    public long dirtyFlags = -1L;
    public final ClickListener submitClickListener;
    public final ActionInvoker focusClickListener;

    public FragmentChangePasswordBindingImpl(View view, DataBindingComponent dataBindingComponent)
    {
        // Lets mapBindings walk the layout and collect 12 views into an array, indexed by the
        // layout's binding tags and by VIEW_IDS.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, VIEW_IDS));
    }

    private FragmentChangePasswordBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] aobj) {
        // Hands the array entries to the superclass fields; the indices must match the ones
        // mapBindings used, so for example slot 7 is confirmPasswordInput and slot 8 the submit
        // button.
        super(dataBindingComponent, view, (TextInputEditText) aobj[7], (TextInputLayout) aobj[6], (TextInputEditText) aobj[3], (TextInputLayout) aobj[2], (TextInputEditText) aobj[5], (TextInputLayout) aobj[4], (RecyclerView) aobj[11], (Button) aobj[8], (ConstraintLayout) aobj[1], (NestedScrollView) aobj[0], (Toolbar) aobj[10]);
        AppBarLayout appbarlayout = (AppBarLayout)aobj[9];
        TextInputEditText textinputedittext = (TextInputEditText)aobj[7];
        TextInputLayout textinputlayout = (TextInputLayout)aobj[6];
        TextInputEditText textinputedittext_1 = (TextInputEditText)aobj[3];
        TextInputLayout textinputlayout_1 = (TextInputLayout)aobj[2];
        TextInputEditText textinputedittext_2 = (TextInputEditText)aobj[5];
        TextInputLayout textinputlayout_2 = (TextInputLayout)aobj[4];
        RecyclerView recyclerview = (RecyclerView)aobj[11];
        Button button = (Button)aobj[8];
        ConstraintLayout constraintlayout = (ConstraintLayout)aobj[1];
        NestedScrollView nestedscrollview = (NestedScrollView)aobj[0];
        Toolbar toolbar = (Toolbar)aobj[10];
        // Clears the tags the binding layout put on the bound views, so those tags do not remain
        // on the views once they are mapped.
        confirmPasswordInput.setTag(null);
        confirmPasswordLayout.setTag(null);
        currentPasswordInput.setTag(null);
        currentPasswordLayout.setTag(null);
        newPasswordInput.setTag(null);
        newPasswordLayout.setTag(null);
        submitButton.setTag(null);
        rootLayout.setTag(null);
        scrollView.setTag(null);
        // Stores this binding on the root view under the data-binding tag so it can be found again
        // from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number passed with each listener comes back as the int argument of onViewClicked or
        // runWithValue.
        submitClickListener = new ClickListener(this, 2);
        focusClickListener = new ActionInvoker(this, 1);
        // Sets the full-invalidate bit and schedules the first executeBindings, which attaches the
        // watchers and listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        // Variable ids come from the generated BR table; unknown ids return false so the caller
        // knows the variable was not taken.
        if (153 == i)
        {
            // Variable 153 is accepted but not bound by this layout.
            AdapterView.OnItemClickListener listener = (AdapterView.OnItemClickListener)obj;
        } else
        if (217 == i)
        {
            setViewModel((ChangePasswordViewModel)obj);
        } else
        {
            return false;
        }
        return true;
    }

    /**
     * Handles LiveData slot 1 (confirmPassword); only field id 0, a change of the whole value,
     * marks bit 2, so the 0x182 branch of executeBindings reloads the confirmation text.
     */
    public final boolean onChangeOldPasswordState(int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
    }

    /**
     * Handles LiveData slot 2 (currentPassword) by marking bit 4, which the 0x184 mask reads.
     */
    public final boolean onChangeNewPasswordState(int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
    }

    /**
     * Handles LiveData slot 0 (currentPasswordError) by marking bit 1, which the 0x181 mask reads.
     */
    public final boolean onChangeErrorState(int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
    }

    /**
     * Handles LiveData slot 4 (newPassword) by marking bit 16, which the 0x190 mask reads.
     */
    public final boolean onChangeConfirmState(int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
    }

    /**
     * Handles LiveData slot 3 (passwordError) by marking bit 8, which the 0x188 mask reads.
     */
    public final boolean onChangeRulesState(int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(ChangePasswordViewModel changepasswordviewmodel)
    {
        // Bit 128 is part of every LiveData mask, so a new view model makes executeBindings
        // re-register all six LiveData and reload every field.
        viewModel = changepasswordviewmodel;
        synchronized (this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    @Override
    public final void onViewClicked(View view, int i)
    {
        // Reads the view model once so one click works on one instance even if setViewModel runs
        // meanwhile.
        ChangePasswordViewModel changepasswordviewmodel = viewModel;
        if (changepasswordviewmodel == null) {
            return;
        }

        // Null LiveData values become empty strings, so the validators always get text; for
        // example an untouched current-password field gives an UpdatePasswordRequest with "" as
        // old password.
        MutableLiveData<String> currentError = changepasswordviewmodel.getCurrentPassword();
        String m = currentError.getValue();
        if (m == null) {
            m = "";
        }
        MutableLiveData<String> newError = changepasswordviewmodel.getNewPassword();
        String newP = newError.getValue();
        if (newP == null) {
            newP = "";
        }
        UpdatePasswordRequest request = new UpdatePasswordRequest(m, newP);
        MutableLiveData<String> confirmError = changepasswordviewmodel.getConfirmPassword();
        String confirmPassword = confirmError.getValue();
        String m2 = confirmPassword;
        if (m2 == null) {
            m2 = "";
        }

        ChangePasswordValidator validator = changepasswordviewmodel.getChangePasswordInteractor();

        // Three checks are built: slot 0 checks the old password, slot 1 the new one, slot 2
        // whether the new password and the confirmation agree.
        Maybe[] maybeArray = new Maybe[3];
        FieldValidator fieldValidator = (FieldValidator) validator.getCurrentPasswordField();
        String oldPassword = request.getOldPassword();
        Maybe validateError = fieldValidator.execute(oldPassword);
        maybeArray[0] = validateError;
        String newPassword = request.getNewPassword();
        Maybe validateError1 = validator.getPasswordValidator().execute(newPassword);
        maybeArray[1] = validateError1;
        Maybe validatedError2 = validator.validatePassword(request.getNewPassword(), m2);
        maybeArray[2] = validatedError2;
        // ValidationFlowsKt.validateFlatMap gets the three validation Maybes and an
        // UpdatePasswordAction built from the request; work is subscribed on the io scheduler and
        // results are observed on the main thread.
        Completable adapted = ValidationFlowsKt.validateFlatMap((java.util.List) Arrays.asList(maybeArray), (kotlin.jvm.functions.Function0) new UpdatePasswordAction(validator, request)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        ShowProgressOnStart job = new ShowProgressOnStart(changepasswordviewmodel);
        RxFunctionAdapter job2 = new RxFunctionAdapter(19, job);
        // doOnSubscribe callbacks run on the thread that calls subscribe, here the click thread,
        // before any io work; this one shows progress.
        Completable logicElevator = adapted.doOnSubscribe(job2);

        ClearErrorFieldsAction action = new ClearErrorFieldsAction(changepasswordviewmodel);
        Consumer<Disposable> action1 = action::invoke;
        // Applied after the progress hook, so on subscription progress is shown first and then the
        // error fields are cleared.
        Completable doFinally = logicElevator.doOnSubscribe(action1);

        HideProgressOnFailure function2 = new HideProgressOnFailure(changepasswordviewmodel);
        Consumer<Throwable> function3 = function2::invoke;
        // doOnEvent fires on completion and on error, passing null for the Throwable on
        // completion; HideProgressOnFailure receives both cases.
        Completable onErrorReturn = doFinally.doOnEvent(function3);

        DispatchRunnable pasRunnable = new DispatchRunnable(changepasswordviewmodel, 24);
        Consumer<Throwable> longConsumer = changepasswordviewmodel::handleError;
        Consumer<Throwable> jobFunction = longConsumer;
        // Completion goes to the DispatchRunnable built on the view model, errors to the view
        // model's handleError.
        Disposable subscribed = onErrorReturn.subscribe(pasRunnable, jobFunction);
        // The Disposable is kept in the view model's disposables container rather than in this
        // binding.
        changepasswordviewmodel.getDisposables().add(subscribed);
    }

    @Override
    public final void runWithValue(int i)
    {
        // Called from the focus-change action attached to confirmPasswordInput; the int argument
        // is not used.
        ChangePasswordViewModel changepasswordviewmodel = viewModel;
        if (changepasswordviewmodel != null)
        {
            changepasswordviewmodel.validateField("confirmPassword");
        }
    }

    @Override
    public final void executeBindings()
    {
        // Flags are copied and cleared under the lock, so a change arriving while bindings run
        // sets fresh bits for the next pass instead of being lost.
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        ChangePasswordViewModel changepasswordviewmodel = viewModel;
        String currentPasswordErrorText;
        String confirmPasswordText;
        String currentPasswordText;
        String newPasswordErrorText;
        String newPasswordText;
        String confirmPasswordErrorText;
        PostTrueAction postTrueAction;
        // 0x1bf covers every bit that feeds a computed value; if none is set, all values stay null
        // and only the one-time wiring can run.
        if ((l & 0x1bfL) != 0L) {
            // Each block re-registers its LiveData in its slot so later changes reach
            // onFieldChange; with no view model the slot is registered with null and the value is
            // null.
            if ((l & 0x181L) != 0L) {
                LiveData currentPasswordError = changepasswordviewmodel != null ? changepasswordviewmodel.getCurrentPasswordError() : null;
                updateLiveDataRegistration(0, currentPasswordError);
                currentPasswordErrorText = currentPasswordError != null ? (String) currentPasswordError.getValue() : null;
            } else {
                currentPasswordErrorText = null;
            }
            if ((l & 0x182L) != 0L) {
                LiveData confirmPassword = changepasswordviewmodel != null ? changepasswordviewmodel.getConfirmPassword() : null;
                updateLiveDataRegistration(1, confirmPassword);
                confirmPasswordText = confirmPassword != null ? (String) confirmPassword.getValue() : null;
            } else {
                confirmPasswordText = null;
            }
            if ((l & 0x184L) != 0L) {
                LiveData currentPassword = changepasswordviewmodel != null ? changepasswordviewmodel.getCurrentPassword() : null;
                updateLiveDataRegistration(2, currentPassword);
                currentPasswordText = currentPassword != null ? (String) currentPassword.getValue() : null;
            } else {
                currentPasswordText = null;
            }
            if ((l & 0x188L) != 0L) {
                LiveData passwordError = changepasswordviewmodel != null ? changepasswordviewmodel.getPasswordError() : null;
                updateLiveDataRegistration(3, passwordError);
                newPasswordErrorText = passwordError != null ? (String) passwordError.getValue() : null;
            } else {
                newPasswordErrorText = null;
            }
            if ((l & 0x190L) != 0L) {
                LiveData newPassword = changepasswordviewmodel != null ? changepasswordviewmodel.getNewPassword() : null;
                updateLiveDataRegistration(4, newPassword);
                newPasswordText = newPassword != null ? (String) newPassword.getValue() : null;
            } else {
                newPasswordText = null;
            }
            if ((l & 0x1a0L) != 0L) {
                LiveData confirmPasswordError = changepasswordviewmodel != null ? changepasswordviewmodel.getConfirmPasswordError() : null;
                updateLiveDataRegistration(5, confirmPasswordError);
                confirmPasswordErrorText = confirmPasswordError != null ? (String) confirmPasswordError.getValue() : null;
            } else {
                confirmPasswordErrorText = null;
            }
            // A PostTrueAction is built only when the view model or a full invalidate is pending
            // (mask 0x180).
            postTrueAction = (l & 0x180L) != 0L && changepasswordviewmodel != null ? new PostTrueAction(changepasswordviewmodel) : null;
        } else {
            currentPasswordErrorText = null;
            confirmPasswordText = null;
            currentPasswordText = null;
            confirmPasswordErrorText = null;
            postTrueAction = null;
            newPasswordErrorText = null;
            newPasswordText = null;
        }
        // Values are pushed only for bits that are set; for example a confirmPassword change sets
        // bit 2, matches 0x182 only, and rewrites only the confirmation text.
        if ((l & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(confirmPasswordInput, confirmPasswordText);
        }
        // Bit 256 is set only by invalidateAll, so the focus action, the three text watchers and
        // the click listener are attached once per full invalidate and not on each value change.
        if ((l & 0x100L) != 0L) {
            ViewBindingsKt.addFocusChangeAction(confirmPasswordInput, focusClickListener);
            TextViewBindingAdapter.setTextWatcher(confirmPasswordInput, null, null, null, oldPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(currentPasswordInput, null, null, null, newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(newPasswordInput, null, null, null, confirmPasswordWatcher);
            submitButton.setOnClickListener(submitClickListener);
        }
        if ((l & 0x1a0L) != 0L) {
            // Error text goes to the TextInputLayout wrappers, not to the edit texts.
            ViewBindingsKt.setErrorOrSpace(confirmPasswordLayout, confirmPasswordErrorText, null);
        }
        if ((l & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(currentPasswordInput, currentPasswordText);
        }
        if ((l & 0x181L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(currentPasswordLayout, currentPasswordErrorText, null);
        }
        if ((l & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(newPasswordInput, newPasswordText);
        }
        if ((l & 0x188L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(newPasswordLayout, newPasswordErrorText, null);
        }
        if ((l & 0x180L) != 0L) {
            ViewBindingsKt.setGroupTouchListener(rootLayout, postTrueAction);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            // Any set bit, including the initial full invalidate, means a rebind is still due.
            if (dirtyFlags == 0)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Replaces all bits with the full-invalidate bit, which every mask in executeBindings
            // includes, so the next pass recomputes and rewires everything.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        boolean flag;
        flag = true;
        // The slot number i is the one given to updateLiveDataRegistration in executeBindings, and
        // j is the changed field id; only j == 0 marks a bit.
        switch (i)
        {
        case 0: {
            MutableLiveData data = (MutableLiveData) obj;
            return onChangeErrorState(j);
        }

        case 1: {
            MutableLiveData data = (MutableLiveData) obj;
            return onChangeOldPasswordState(j);
        }

        case 2: {
            MutableLiveData data = (MutableLiveData) obj;
            return onChangeNewPasswordState(j);
        }

        case 3: {
            MutableLiveData data = (MutableLiveData) obj;
            return onChangeRulesState(j);
        }

        case 4: {
            MutableLiveData data = (MutableLiveData) obj;
            return onChangeConfirmState(j);
        }

        // Slot 5 (confirmPasswordError) is handled inline and marks bit 32, read by the 0x1a0
        // mask.
        case 5: {
            MutableLiveData data = (MutableLiveData) obj;
            if (j != 0) {
                flag = false;
            } else {
                synchronized (this) {
                    dirtyFlags |= 32;
                }
            }
            return flag;
        }

        default:
            return false;
        }
    }

    static
    {
        // Indices start at 9 because slots 0 to 8 are taken by views that have binding tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.app_bar, 9);
        VIEW_IDS.put(R.id.toolbar, 10);
        VIEW_IDS.put(R.id.change_password_new_password_rules, 11);
    }
}
