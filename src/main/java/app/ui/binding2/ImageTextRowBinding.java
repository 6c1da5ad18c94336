/*
 * Gives access to a row made of a start image, a title and an end image inside a ConstraintLayout,
 * with a click handler and an order-details section as its binding variables. Only the click
 * handler has an abstract setter; itemState has none here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import order.sections.OrderDetailsSection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Abstract view item with ImageStart TextView and ImageEnd
 */
public abstract class ImageTextRowBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageStart;
    public final ImageView imageEnd;
    public final TextView titleText;

    /**
     * Kotlin function type taking an Integer and returning Unit, so a Kotlin lambda can be
     * assigned directly.
     */
    public Function1<Integer, Unit> clickHandler;

    public OrderDetailsSection itemState;

    /**
     * The component argument comes last, and no observable local fields are reserved.
     */
    public ImageTextRowBinding(View root, ImageView imageStart, ImageView imageEnd,
                               TextView titleText, ConstraintLayout rootLayout, Object component) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.titleText = titleText;
    }

    public abstract void setClickHandler(Function1<Integer, Unit> handler);

}
