/*
 * Declares a data-binding class for a loyalty carousel card with two icons, a title, a subtitle
 * and a root layout. Its variables are the carousel component and an observable expanded flag, and
 * setExpandedState is left to a subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyCarouselComponent;

public abstract class LoyaltyCarouselBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ConstraintLayout rootLayout;
    public final ImageView rightIcon;
    public final TextView subtitleView;
    public final TextView titleView;
    public LoyaltyCarouselComponent carouselComponent;
    public ObservableField<Boolean> expandedState;

    /**
     * The second ImageView argument becomes rightIcon, not the next field in declaration order.
     * The 1 tells ViewDataBinding that one observable field may be registered.
     */
    public LoyaltyCarouselBinding(View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 1);
        this.leftIcon = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.rootLayout = constraintLayout;
        this.rightIcon = imageView2;
    }

    public abstract void setExpandedState(ObservableField<Boolean> observableField);
}
