/*
 * Binds a login form to a LoginViewModel whose form holder supplies two ConfigLiveData fields,
 * getLogin and getPassword, each with text, error and boolean LiveData plus a plain hint. Those
 * six LiveData each have a local field id and a dirty bit from 0x1 to 0x20; the model and
 * click-listener setters use 0x40 and 0x80, and 0x100 means a full rebind. Two
 * InverseBindingListeners copy typed text back into the holder's value LiveData. Focus changes and
 * button clicks reach runWithValue and onViewClicked through listener objects built with source
 * ids 1 to 4.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.PostTrueAction;
import be.dralera.core.data.analytics.ObneTiaData;
import be.dralera.my.R;
import config.livedata.ConfigLiveData;
import app.listener.ActionInvoker;
import app.listener.ClickListener;
import login.form.LoginForm;
import login.LoginViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FragmentLoginBindingImpl extends LoginFormBinding implements ClickListener.ViewAction, ActionInvoker.IntAction {
    /**
     * Maps two view ids to slots 8 and 9 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login_or, 8);
        sViewsWithIds.put(R.id.login_sign_up_title, 9);
    }
    // listeners
    public final ClickListener mboundView6;
    /**
     * mboundView1 and mboundView2 become focus actions on the username and password inputs (ids 1
     * and 2); mboundView6 and mboundView7 become click listeners on the forgot-password and login
     * buttons (ids 3 and 4).
     */
    public final ActionInvoker mboundView1;
    public final ClickListener mboundView7;
    public final ActionInvoker mboundView2;
    // Inverse Binding Event Handlers
    public final InverseBindingListener mModelStateHolderLoginUsername = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads passwordInput's text and stores it in the password field's value LiveData; a
            // null model, holder or LiveData ends the update without writing.
            String extractedValue = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel model = mModel;
            if (model != null) {
                LoginForm formFields = model.getHolder();
                if (formFields != null) {
                    MutableLiveData<String> valueLiveData = formFields.getPassword().getValueLiveData();
                    if (valueLiveData != null) {
                        valueLiveData.setValue(extractedValue);
                    }
                }
            }
        }
    };
    public final InverseBindingListener mModelStateHolderLoginPassword = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads usernameInput's text and stores it in the getLogin field's value LiveData,
            // with the same null checks as the listener above.
            String extractedValue = TextViewBindingAdapter.getTextString(usernameInput);
            LoginViewModel model = mModel;
            if (model != null) {
                LoginForm formFields = model.getHolder();
                if (formFields != null) {
                    MutableLiveData<String> valueLiveData = formFields.getLogin().getValueLiveData();
                    if (valueLiveData != null) {
                        valueLiveData.setValue(extractedValue);
                    }
                }
            }
        }
    };
    // dirty flag: one bit per observed value, 0x100 marks a full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the layout and fills a 10-slot view array by binding index before the
     * private constructor unpacks slots 0 to 7 in a fixed order.
     */
    public FragmentLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (Button) bindings[5],
                (TextInputLayout) bindings[3], (Button) bindings[6], (Button) bindings[7]);
        // Clears the layout tags used to find these views, now that each one is held in a field.
        this.formLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.usernameInput.setTag(null);
        this.usernameLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.passwordLayout.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.loginButton.setTag(null);
        // root tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mboundView6 = new ClickListener(this, 3);
        mboundView1 = new ActionInvoker(this, 1);
        mboundView7 = new ClickListener(this, 4);
        mboundView2 = new ActionInvoker(this, 2);
        // Replaces the initial -1 with 0x100 and requests a rebind, so the first executeBindings
        // binds every view and installs the listeners that only the full-rebind block sets.
        invalidateAll();
    }

    /**
     * Id 217 is the view model and id 110 the click listener; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (217 == variableId) {
            setModel((LoginViewModel) variable);
        }
        else if (110 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 only reaches the secondary button's click listener, so changing it does not re-read
     * the view model.
     */
    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }

    /**
     * Bit 0x40 is in every view-model mask, so a new model re-reads both fields, rebuilds the form
     * touch action and re-registers all six LiveData.
     */
    @Override
    public final void setModel(LoginViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    /**
     * Local field 3, the login field's text LiveData, marks bit 0x8; as in each handler below,
     * only property id 0 counts as a change.
     */
    public final boolean onChangePasswordError(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0, the login field's boolean LiveData, marks bit 0x1.
     */
    public final boolean onChangeUsername(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, the password text LiveData, marks bit 0x2.
     */
    public final boolean onChangePassword(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, the password error LiveData, marks bit 0x4.
     */
    public final boolean onChangeUsernameError(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4, the password boolean LiveData, marks bit 0x10.
     */
    public final boolean onChangeLoginState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Source id 3 is the forgot-password button's listener and id 4 the login button's; both do
     * nothing while no model is set.
     */
    @Override
    public final void onViewClicked(View callbackArg_0, int sourceId) {
        switch (sourceId) {
            case 3: {
                LoginViewModel model = mModel;
                if (model != null) {
                    model.forgotPasswordNavigation.showBottomSheet();
                }
                break;
            }
            case 4: {
                LoginViewModel model = mModel;
                if (model != null) {
                    // Reads the analytics data and the login-in-progress flag at click time and
                    // hands both to loginNavigation.trackRemoveFromCart.
                    ObneTiaData modelAnalyticsData = model.getAnalyticsData();
                    boolean modelLoginInProgress = model.getLoginInProgress();
                    model.loginNavigation.trackRemoveFromCart(modelAnalyticsData, modelLoginInProgress);
                }
                break;
            }
        }
    }

    /**
     * Id 1 is the focus action on usernameInput and calls login with "uid"; id 2 is on
     * passwordInput and calls login with "password".
     */
    @Override
    public final void runWithValue(int sourceId) {
        switch (sourceId) {
            case 1: {
                LoginViewModel model = mModel;
                if (model != null) {
                    model.login("uid");
                }
                break;
            }
            case 2: {
                LoginViewModel model = mModel;
                if (model != null) {
                    model.login("password");
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the bits under the lock; values that change during the pass set new
        // bits and schedule another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        LoginViewModel model = mModel;
        View.OnClickListener clickListener = mClickListener;
        Integer passwordHint;
        Boolean passwordBoolValue;
        String passwordValue;
        String passwordError;
        Integer loginHint;
        Boolean loginBoolValue;
        String loginValue;
        String loginError;
        PostTrueAction formAction;
        // 0x17f is every bit except 0x80, so a change to the click listener alone skips reading
        // the view model.
        if ((0x17fL & dirtyFlags) != 0L) {
            // read model.stateHolder
            LoginForm modelStateHolder = (model != null) ? model.getHolder() : null;
            // 0x156 collects the password branch: full rebind, model, and the password boolean,
            // error and text bits.
            if ((dirtyFlags & 0x156L) != 0L) {
                // read model.stateHolder.password3
                ConfigLiveData modelStateHolderPassword3 = (modelStateHolder != null) ? modelStateHolder.getPassword() : null;
                // The hint is a plain getter and is not observed, so it refreshes only with the
                // boolean's bit, the model bit or a full rebind.
                if ((dirtyFlags & 0x150L) != 0L) {
                    LiveData passwordBoolValueLiveData;
                    if (modelStateHolderPassword3 != null) {
                        passwordHint = modelStateHolderPassword3.getDefaultValue();
                        passwordBoolValueLiveData = modelStateHolderPassword3.getBoolValue();
                    } else {
                        passwordHint = null;
                        passwordBoolValueLiveData = null;
                    }
                    // Registration moves the observer for local field 4 to the current LiveData,
                    // or drops it when null, so later changes arrive in onFieldChange with that
                    // id.
                    updateLiveDataRegistration(4, passwordBoolValueLiveData);
                    passwordBoolValue = (passwordBoolValueLiveData != null) ? (Boolean) passwordBoolValueLiveData.getValue() : null;
                } else {
                    passwordHint = null;
                    passwordBoolValue = null;
                }
                // Example: new password text fires local field 1 and sets 0x2, which passes 0x17f,
                // 0x156 and 0x142 but not 0x169, so only passwordInput's text is reset.
                if ((dirtyFlags & 0x142L) != 0L) {
                    LiveData passwordValueLiveData = (modelStateHolderPassword3 != null) ? modelStateHolderPassword3.getValueLiveData() : null;
                    updateLiveDataRegistration(1, passwordValueLiveData);
                    passwordValue = (passwordValueLiveData != null) ? (String) passwordValueLiveData.getValue() : null;
                } else {
                    passwordValue = null;
                }
                if ((dirtyFlags & 0x144L) != 0L) {
                    LiveData passwordErrorLiveData = (modelStateHolderPassword3 != null) ? modelStateHolderPassword3.getKeyLiveData() : null;
                    updateLiveDataRegistration(2, passwordErrorLiveData);
                    passwordError = (passwordErrorLiveData != null) ? (String) passwordErrorLiveData.getValue() : null;
                } else {
                    passwordError = null;
                }
            } else {
                passwordHint = null;
                passwordError = null;
                passwordBoolValue = null;
                passwordValue = null;
            }
            // 0x169 collects the login branch: full rebind, model, and the login error, text and
            // boolean bits.
            if ((0x169L & dirtyFlags) != 0L) {
                // read model.stateHolder.login2
                ConfigLiveData modelStateHolderLogin2 = (modelStateHolder != null) ? modelStateHolder.getLogin() : null;
                if ((dirtyFlags & 0x141L) != 0L) {
                    LiveData loginBoolValueLiveData;
                    if (modelStateHolderLogin2 != null) {
                        loginHint = modelStateHolderLogin2.getDefaultValue();
                        loginBoolValueLiveData = modelStateHolderLogin2.getBoolValue();
                    } else {
                        loginHint = null;
                        loginBoolValueLiveData = null;
                    }
                    updateLiveDataRegistration(0, loginBoolValueLiveData);
                    loginBoolValue = (loginBoolValueLiveData != null) ? (Boolean) loginBoolValueLiveData.getValue() : null;
                } else {
                    loginHint = null;
                    loginBoolValue = null;
                }
                if ((dirtyFlags & 0x148L) != 0L) {
                    LiveData loginValueLiveData = (modelStateHolderLogin2 != null) ? modelStateHolderLogin2.getValueLiveData() : null;
                    updateLiveDataRegistration(3, loginValueLiveData);
                    loginValue = (loginValueLiveData != null) ? (String) loginValueLiveData.getValue() : null;
                } else {
                    loginValue = null;
                }
                if ((dirtyFlags & 0x160L) != 0L) {
                    LiveData loginErrorLiveData = (modelStateHolderLogin2 != null) ? modelStateHolderLogin2.getKeyLiveData() : null;
                    updateLiveDataRegistration(5, loginErrorLiveData);
                    loginError = (loginErrorLiveData != null) ? (String) loginErrorLiveData.getValue() : null;
                } else {
                    loginError = null;
                }
            } else {
                loginError = null;
                loginHint = null;
                loginBoolValue = null;
                loginValue = null;
            }
            // The form touch action wraps the model, so it is rebuilt only on a model change or a
            // full rebind, and it stays null without a model.
            if ((dirtyFlags & 0x140L) != 0L && model != null) {
                formAction = new PostTrueAction(model);
            } else {
                formAction = null;
            }
        } else {
            loginError = null;
            passwordHint = null;
            passwordError = null;
            passwordBoolValue = null;
            passwordValue = null;
            loginHint = null;
            loginBoolValue = null;
            loginValue = null;
            formAction = null;
        }
        // 0x180 is a click-listener change or a full rebind.
        long clickListenerDirty = dirtyFlags & 0x180L;
        if ((dirtyFlags & 0x140L) != 0L) {
            ViewBindingsKt.setGroupTouchListener(this.formLayout, formAction);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the text watcher's write-back from looping.
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }
        // These listeners never change and are installed only on full rebind; they read mModel
        // when fired, so a model set later still receives the events.
        if ((0x100L & dirtyFlags) != 0L) {
            ViewBindingsKt.addFocusChangeAction(this.passwordInput, mboundView2);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, mModelStateHolderLoginUsername);
            ViewBindingsKt.addFocusChangeAction(this.usernameInput, mboundView1);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, mModelStateHolderLoginPassword);
            this.forgotPasswordButton.setOnClickListener(mboundView6);
            this.loginButton.setOnClickListener(mboundView7);
        }
        if ((0x148L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.usernameInput, loginValue);
        }
        if ((0x141L & dirtyFlags) != 0L) {
            // Hint and boolean go to setHintWithOptional together because they share the 0x141
            // mask.
            ViewBindingsKt.setHintWithOptional(this.usernameLayout, loginHint, loginBoolValue);
        }
        if ((0x160L & dirtyFlags) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.usernameLayout, loginError, null);
        }
        if (clickListenerDirty != 0L) {
            this.secondaryButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x150L) != 0L) {
            ViewBindingsKt.setHintWithOptional(this.passwordLayout, passwordHint, passwordBoolValue);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.passwordLayout, passwordError, null);
        }
    }

    /**
     * True while any bit is set, including a pending full rebind.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets only 0x100, which every mask in executeBindings includes, so the other pending bits it
     * overwrites are still covered.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Dispatches LiveData changes by local field id 0 to 5, the ids given to
     * updateLiveDataRegistration; field 5 is the login error LiveData and marks 0x20.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUsername(fieldId);
            case 1:
                return onChangePassword(fieldId);
            case 2:
                return onChangeUsernameError(fieldId);
            case 3:
                return onChangePasswordError(fieldId);
            case 4:
                return onChangeLoginState(fieldId);
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
