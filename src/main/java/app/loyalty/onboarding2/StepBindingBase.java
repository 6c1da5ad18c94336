package app.loyalty.onboarding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import onboarding.ui.OnboardingIntroPresenter;

/**
 * Base of the fragment_loyalty_onboarding_step binding: the step badge, the next and skip buttons
 * and the stub that the step fragment fills with the step's own content.
 */
public abstract class StepBindingBase extends ViewDataBinding {
    public final ImageView badge;
    public final Button buttonNext;
    public final ViewStubProxy stepStub;
    public final TextView buttonSkip;
    protected OnboardingIntroPresenter viewModel;

    protected StepBindingBase(
            Object bindingComponent,
            View root,
            ImageView badge,
            Button buttonNext,
            ViewStubProxy stepStub,
            TextView buttonSkip) {
        super(bindingComponent, root, 0);
        this.badge = badge;
        this.buttonNext = buttonNext;
        this.stepStub = stepStub;
        this.buttonSkip = buttonSkip;
    }

    public abstract void setViewModel(OnboardingIntroPresenter viewModel);

    public OnboardingIntroPresenter getViewModel() {
        return viewModel;
    }
}
