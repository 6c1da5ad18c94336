/*
 * Holds the seven views of one advantages row. Concrete bindings pass these views in already cast
 * from their mapped view array, and the constructor stores each one once in a final field; no
 * variables or observables are declared here.
 */
package app.membership.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdvantagesBaseBinding extends ViewDataBinding {

    public final ImageView advantageImage;

    public final TextView advantageTitle;

    public final TextView advantageDescription;

    public final ImageView advantageIcon;

    public final View advantageDivider;

    public final View advantageSpacer;

    public final ImageView advantageArrow;

    public AdvantagesBaseBinding(Object _bindingComponent, View _root, ImageView advantageImage, TextView advantageTitle, TextView advantageDescription, ImageView advantageIcon, View advantageDivider, View advantageSpacer, ImageView advantageArrow) {
        // Passes a local field count of 0, so subclasses get no observable slots to register.
        super(_bindingComponent, _root, 0);
        this.advantageImage = advantageImage;
        this.advantageTitle = advantageTitle;
        this.advantageDescription = advantageDescription;
        this.advantageIcon = advantageIcon;
        this.advantageDivider = advantageDivider;
        this.advantageSpacer = advantageSpacer;
        this.advantageArrow = advantageArrow;
    }
}
