/*
 * Shared base for the welcome fragment binding that exposes the e-mail input field and the privacy
 * policy text and stores the welcome view model that the subclass's setViewModel assigns, while
 * getViewModel reads that field back.
 */
package welcomebinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import welcome3.WelcomeViewModel;

/**
 * Base of the fragment_ibiza_welcome binding; the mapper builds FragmentIbizaWelcomeBinding.
 */
public abstract class ContentPersonalOffersBaseBinding extends ViewDataBinding {
    public final TextInputEditText emailInputTextField;
    public final TextView welcomePrivacyPolicy;
    /**
     * Null until setViewModel runs in the concrete subclass.
     */
    protected WelcomeViewModel mViewModel;

    protected ContentPersonalOffersBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextInputEditText emailInputTextField,
            TextView welcomePrivacyPolicy) {
        super(bindingComponent, root, localFieldCount);
        this.emailInputTextField = emailInputTextField;
        this.welcomePrivacyPolicy = welcomePrivacyPolicy;
    }

    /**
     * Subclasses decide what a new view model sets up beyond storing it.
     */
    public abstract void setViewModel(WelcomeViewModel viewModel);

    public WelcomeViewModel getViewModel() {
        return mViewModel;
    }
}
