/*
 * Holds a label TextView and a FrameLayout container for one nutrition cell, with the NutriCell
 * model passed in through setNutriCell.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.productdetails.NutriCell;

public abstract class NutriCellBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    @NonNull
    public final FrameLayout nutriContainer;

    public NutriCell nutriCell;

    /**
     * The container is passed before the label, the reverse of the field order, and
     * bindingComponent comes last.
     */
    public NutriCellBinding(View _root, FrameLayout nutriContainer, TextView labelText,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.nutriContainer = nutriContainer;
    }

    public abstract void setNutriCell(@Nullable NutriCell nutriCell);
}
