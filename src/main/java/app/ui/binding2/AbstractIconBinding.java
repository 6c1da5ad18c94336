/*
 * Base data binding for a help-and-support menu row made of an icon and a label in a linear
 * container. The bound HelpAndSupportMenuItem sits in iconModel. Subclasses store it through
 * setIconModel, and getMenuItem reads it back.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.helpandsupport.HelpAndSupportMenuItem;

public abstract class AbstractIconBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;
    public HelpAndSupportMenuItem iconModel;
    public AbstractIconBinding(Object _bindingComponent, View _root, ImageView icon, LinearLayout container, TextView label) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
    /**
     * getMenuItem returns whatever this setter last stored, and null before the first call.
     */
    public abstract void setIconModel(HelpAndSupportMenuItem iconModel);

    /** The bound menu item, under the name its row's click handler reads. */
    public HelpAndSupportMenuItem getMenuItem() {
        return iconModel;
    }
}
