/*
 * Abstract binding for the basic membership details header. It keeps two dividers, the logo,
 * image, check icon, title and subtitle as final fields, set once in the constructor. It passes 0
 * local fields, so nothing in it is observed for changes.
 */
package app.membership.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasicHeaderBindingBase extends ViewDataBinding {

    public final View topDivider;
    public final View bottomDivider;
    public final ImageView logo;
    public final ImageView image;
    public final ImageView checkIcon;
    public final TextView title;
    public final TextView subtitle;

    public BasicHeaderBindingBase(Object bindingComponent,
                                  View root,
                                  ImageView logo,
                                  TextView title,
                                  TextView subtitle,
                                  ImageView image,
                                  View topDivider,
                                  View bottomDivider,
                                  ImageView checkIcon) {

        super(bindingComponent, root, 0);

        this.logo = logo;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.checkIcon = checkIcon;
    }
}
