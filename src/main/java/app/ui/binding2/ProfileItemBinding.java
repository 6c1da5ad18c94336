/*
 * Abstract data-binding holder for a profile row that shows a name with an edit button in a
 * constraint layout. The profile item field is public and the constructor does not set it, so it
 * starts null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.ibiza.IbizaViewProfileItem;

public abstract class ProfileItemBinding extends ViewDataBinding {

    public IbizaViewProfileItem mProfileItem;

    public final ImageButton editButton;
    public final TextView nameView;
    public final ConstraintLayout rootLayout;

    public ProfileItemBinding(Object bindingComponent, View rootView, ImageButton editButton, TextView nameView, ConstraintLayout rootLayout) {
        super(bindingComponent, rootView, 0);
        this.editButton = editButton;
        this.nameView = nameView;
        this.rootLayout = rootLayout;
    }
}
