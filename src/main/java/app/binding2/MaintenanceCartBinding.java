/*
 * Abstract binding for the maintenance screen. It exposes the included loyalty card binding, the
 * button, message, container and title views, and two variables: a DTO and a retry callback. It
 * observes one local field, which the subclasses use for the included card binding.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.updatescreen.MaintenanceCartScreenDto;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class MaintenanceCartBinding extends ViewDataBinding  {
    public final LoyaltyCardBinding loyaltyCardBinding;
    public final Button button;
    public final TextView message;
    public final ConstraintLayout container;
    public final TextView title;

    public MaintenanceCartScreenDto mDto;
    public Function0<Unit> mOnRetry;
    public MaintenanceCartBinding(Object _bindingComponent, View _root, LoyaltyCardBinding loyaltyCardBinding, Button button, TextView message, ConstraintLayout container, TextView title) {
        // One local field is reserved, which the subclasses use for the included card binding.
        super(_bindingComponent, _root, 1);
        this.loyaltyCardBinding = loyaltyCardBinding;
        this.button = button;
        this.message = message;
        this.container = container;
        this.title = title;
    }
    /**
     * Subclasses store the DTO, mark it dirty and request a rebind.
     */
    public abstract void setDto(MaintenanceCartScreenDto Dto);
    public abstract void setOnRetry(Function0<Unit> OnRetry);
}
