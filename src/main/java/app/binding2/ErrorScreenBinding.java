/*
 * Abstract base for the error screen layout binding. It holds the bound views, the included
 * loyalty card binding and the shopping lists stub, plus the two variables, the item and the retry
 * callback, that subclasses push into the views.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class ErrorScreenBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView descriptionText;
    public final ImageView imageView;
    public final LoyaltyCardBinding loyaltyCard;
    public ErrorItem item;
    public final ConstraintLayout rootLayout;
    public final ViewStubProxy shoppingListsStub;
    public final TextView titleText;
    public Function0<Unit> onRetry;

    /**
     * Passes 1 as the local field count, leaving room for one observed child, which the subclass
     * uses for the card. Note the parameter order: textView becomes the description and textView2
     * the title.
     */
    public ErrorScreenBinding(Object obj, View view, LoyaltyCardBinding loyaltyCardBinding, ImageView imageView, TextView textView, Button button, ConstraintLayout constraintLayout, TextView textView2, ViewStubProxy shoppingListsStub) {
        super(obj, view, 1);
        this.loyaltyCard = loyaltyCardBinding;
        this.imageView = imageView;
        this.descriptionText = textView;
        this.actionButton = button;
        this.rootLayout = constraintLayout;
        this.titleText = textView2;
        this.shoppingListsStub = shoppingListsStub;
    }

    public abstract void setItem(ErrorItem errorItem);

    public abstract void setOnRetry(Function0<Unit> onRetry);
}
