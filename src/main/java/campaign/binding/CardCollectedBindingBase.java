/*
 * Declares the view references and the two bindable variables, a savings card model and a click
 * callback, for a card-collected layout binding. A subclass resolves the views and implements both
 * setters, each of which records its value and schedules a rebind.
 */
package campaign.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.campaign.model.SavingsCardUiModel;

public abstract class CardCollectedBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final LottieAnimationView lottieAnimation;
    public SavingsCardUiModel model;
    public Function0<Unit> onClickAction;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public CardCollectedBindingBase(Object object, View view, final LottieAnimationView lottieAnimationView, final ConstraintLayout constraintLayout,
                                    final TextView textView, final Button button) {
        // Passing 0 reserves no observable-field slots, so changes inside the model are not
        // watched and only the two setters trigger rebinding.
        super(object, view, 0);
        this.lottieAnimation = lottieAnimationView;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.actionButton = button;
    }

    public abstract void setModel(SavingsCardUiModel cardModel);
    public abstract void setOnClickAction(Function0<Unit> nextAction);
}
