/*
 * Binds the onboarding fragment layout: it maps the close button, initial-step stub, legal text
 * and next button, and takes one variable, an OnboardingFooterPresenter. Setting the presenter
 * marks bit 0x1 dirty and schedules a pass, and invalidateAll marks bit 0x2. executeBindings
 * clears both bits, because the layout binds no expressions.
 */
package app.loyalty.onboarding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import androidx.databinding.ViewStubProxy;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.loyalty.onboarding.R;
import databinding.LoyaltyOnboardingBinding;
import onboarding.ui.OnboardingFooterPresenter;

/**
 * Binding of fragment_loyalty_onboarding. Callers reach it through LoyaltyOnboardingBinding.
 */
public class FragmentLoyaltyOnboardingBinding extends LoyaltyOnboardingBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The constructor casts
     * slots 1 to 4 to the matching views; for example, close_button lands in slot 1 as the
     * ImageButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.initial_step_stub, 2);
        sViewsWithIds.put(R.id.legal_text, 3);
        sViewsWithIds.put(R.id.button_next, 4);
    }

    public long mDirtyFlags;

    public FragmentLoyaltyOnboardingBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots leave room for the four mapped views at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentLoyaltyOnboardingBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (ImageButton) bindings[1],
            new ViewStubProxy((ViewStub) bindings[2]),
            (TextView) bindings[3],
            (Button) bindings[4]);
        // Ties the stub's proxy to this binding, so a binding made when the stub inflates is
        // attached to this one.
        this.initialStepStub.setContainingBinding(this);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (223 == variableId) {
            setViewModel((OnboardingFooterPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OnboardingFooterPresenter viewModel) {
        this.mViewModel = viewModel;
        // The lock keeps the OR on the flags whole when another thread sets or clears them at the
        // same time.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
}
