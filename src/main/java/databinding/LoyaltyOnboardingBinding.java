/*
 * Abstract data binding base for a loyalty onboarding screen with a close button, a stub for the
 * first step, a legal text and a next button. Subclasses store the footer presenter through
 * setViewModel, and getViewModel reads it back.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewStubProxy;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import onboarding.ui.OnboardingFooterPresenter;

/**
 * Base of the fragment_loyalty_onboarding binding; the mapper builds
 * FragmentLoyaltyOnboardingBinding.
 */
public abstract class LoyaltyOnboardingBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    /**
     * Holds a ViewStub, whose layout is inflated only when the stub itself is inflated, so views
     * inside the first step are not there before that.
     */
    public final ViewStubProxy initialStepStub;
    public final TextView legalText;
    public final Button buttonNext;
    /**
     * Null until a subclass's setViewModel stores a presenter here.
     */
    protected OnboardingFooterPresenter mViewModel;

    protected LoyaltyOnboardingBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageButton closeButton,
            ViewStubProxy initialStepStub,
            TextView legalText,
            Button buttonNext) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.initialStepStub = initialStepStub;
        this.legalText = legalText;
        this.buttonNext = buttonNext;
    }

    public abstract void setViewModel(OnboardingFooterPresenter viewModel);

    public OnboardingFooterPresenter getViewModel() {
        return mViewModel;
    }
}
