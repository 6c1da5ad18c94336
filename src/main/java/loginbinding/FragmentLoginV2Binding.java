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
        if (217 == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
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
        executeBindingsOn(include);
    }

    public static FragmentLoginV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_v2, root, attachToRoot, null);
    }
}
