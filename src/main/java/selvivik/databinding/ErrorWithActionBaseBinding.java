/*
 * Base for a binding that exposes a retry button and a CyteRaViewModel; SelviVikBinding hands its
 * model to the included error binding through setActionViewModel().
 */
package selvivik.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import selvivik.CyteRaViewModel;

public abstract class ErrorWithActionBaseBinding extends ViewDataBinding {
    public final Button retryButton;
    public CyteRaViewModel viewModel;

    public ErrorWithActionBaseBinding(View view, Button retryButton, Object component) {
        super(component, view, 0);
        this.retryButton = retryButton;
    }

    public abstract void setActionViewModel(CyteRaViewModel viewModel);
}
