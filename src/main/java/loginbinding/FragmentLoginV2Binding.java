/*
 * Binds the login screen fragment: it holds the coordinator layout and the included form binding,
 * and wires the form to the LoginViewModel once one is set. Setting the view model attaches text
 * watchers that copy each typed value into the view model's login form fields, and a click
 * listener that calls login. Lifecycle owner, invalidation, pending-binding checks and binding
 * passes are each forwarded to the included form, so the pair behaves as one binding.
 */
package loginbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.login.ui.LoginViewModel;
import be.dralera.feature.ibiza.login.R;

/**
 * Binding of fragment_login_v2: the login form (include) in a coordinator layout. The fragment sets
 * the login view model on it.
 */
public final class FragmentLoginV2Binding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        // Layout index 0 includes content_login_v2, whose binding lands in slot 1 of the mapped
        // views.
        sIncludes.setIncludes(0, new String[] {"content_login_v2"}, new int[] {1}, new int[] {R.layout.content_login_v2});
    }

    public final CoordinatorLayout coordinatorLayout;
    public final LoginCoordinatorViewHolder include;
    protected LoginViewModel mViewModel;
    public long mDirtyFlags;

    public FragmentLoginV2Binding(
            Object bindingComponent,
            View root,
            CoordinatorLayout coordinatorLayout,
            LoginCoordinatorViewHolder include) {
        super(bindingComponent, root, 1);
        this.coordinatorLayout = coordinatorLayout;
        this.include = include;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 217 is the only variable this layout accepts; any other id returns false, so the caller
        // knows it was not applied.
        if (217 == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LoginViewModel viewModel) {
        // Listeners are attached only when a non-null model arrives while none is set, so calling
        // the setter again with a model adds no second set of watchers.
        if (viewModel != null && this.mViewModel == null) {
            // The inputs are the form's uid and password; the button signs in.
            include.loginInputTextField.addTextChangedListener(new FieldWatcher(viewModel, true));
            include.passwordInputTextField.addTextChangedListener(new FieldWatcher(viewModel, false));
            include.submitButton.setOnClickListener(view -> viewModel.login());
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 records the view model change, distinct from the 0x2 that invalidateAll
            // sets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included form binding uses the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included form's pending pass after this binding's flags are cleared.
        executeBindingsOn(include);
    }

    public static FragmentLoginV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_v2, root, attachToRoot, null);
    }

    /** Writes the text of an input into its form field as it changes. */
    private static final class FieldWatcher implements android.text.TextWatcher {
        private final LoginViewModel viewModel;
        private final boolean isLogin;

        FieldWatcher(LoginViewModel viewModel, boolean isLogin) {
            this.viewModel = viewModel;
            this.isLogin = isLogin;
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public void afterTextChanged(android.text.Editable text) {
            // Picks the login field when isLogin is true, otherwise the password field, and sets
            // its LiveData to the whole current text; typing "ab" in the password input leaves the
            // password field holding "ab".
            login.form.LoginForm form = viewModel.getHolder$dralera_my();
            androidx.lifecycle.MutableLiveData<String> field = (androidx.lifecycle.MutableLiveData<String>) (Object)
                    (isLogin ? form.getLogin().getValue() : form.getPassword().getValue());
            field.setValue(text.toString());
        }
    }
}
