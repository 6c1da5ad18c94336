/*
 * Holds the stop button for a footer binding; passing 0 to ViewDataBinding reserves no observed
 * local fields.
 */
package campaign.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class VelsaRioFooterBindingBase extends ViewDataBinding {
    public final Button velsaRioFooterStopButton;

    public VelsaRioFooterBindingBase(View view, Button stopButton, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.velsaRioFooterStopButton = stopButton;
    }
}
