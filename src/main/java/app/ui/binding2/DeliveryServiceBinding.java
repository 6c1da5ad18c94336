/*
 * Holds the view references of the delivery-service row: an icon, three radio buttons in a group,
 * and a title and subtitle. It also has two public slots for the bound DeliveryServiceComponent
 * and its view holder. No code here reads mDeliveryService or mPresenter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.DeliveryServiceViewHolder;
import be.dralera.core.model.dto.home.components.DeliveryServiceComponent;

public abstract class DeliveryServiceBinding extends ViewDataBinding {
    public final ImageView deliveryIcon;

    public final RadioButton firstRadio;

    public final RadioButton secondRadio;

    public final RadioButton thirdRadio;

    public final RadioGroup rdGroup;

    public final TextView title;

    public final TextView subtitle;

    public DeliveryServiceComponent mDeliveryService;

    public DeliveryServiceBinding(
            Object dataBindingComponent,
            View homeTabLayout,
            ImageView homeTabLayout_1,
            RadioButton homeTabLayout_2,
            RadioButton homeTabLayout_3,
            RadioButton homeTabLayout_4,
            RadioGroup radioGrp,
            TextView title,
            TextView subtitle) {
        // Passes 0 as the local field count, so this base registers no observable fields of its
        // own.
        super(dataBindingComponent, homeTabLayout, 0);
        // The numbered parameters map in order to the icon and then the first, second and third
        // radio buttons.
        this.deliveryIcon = homeTabLayout_1;
        this.firstRadio = homeTabLayout_2;
        this.secondRadio = homeTabLayout_3;
        this.thirdRadio = homeTabLayout_4;
        this.rdGroup = radioGrp;
        this.title = title;
        this.subtitle = subtitle;
    }

    public DeliveryServiceViewHolder mPresenter;
}
