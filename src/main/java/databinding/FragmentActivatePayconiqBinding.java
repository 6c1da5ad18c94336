package databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import app.databinding.dialog.ContentSelviVikBaseBinding;
import app.databinding.dialog.DialogTextBinding;

/**
 * Base of the fragment_activate_telvivia binding under the name its callers use. It adds nothing to
 * ContentSelviVikBaseBinding; TelviviaActivationStepsBinding extends it, so the views and variables
 * stay where ContentSelviVikBaseBinding declares them.
 */
public abstract class FragmentActivatePayconiqBinding extends ContentSelviVikBaseBinding {
    protected FragmentActivatePayconiqBinding(
            Object bindingComponent,
            View root,
            Button banner,
            DialogTextBinding includeStepOne,
            DialogTextBinding includeStepTwo,
            DialogTextBinding includeStepThree,
            Toolbar toolbar) {
        super(bindingComponent, root, banner, includeStepOne, includeStepTwo, includeStepThree,
                toolbar);
    }
}
