/*
 * Abstract binding base for a layout with two CenterIconButtons in a ConstraintLayout, carrying a
 * HeaderViewHolder model and an index.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.view.CenterIconButton;
import viewholders.HeaderViewHolder;

public abstract class CenterIconButtonsBinding extends ViewDataBinding {
    public final CenterIconButton firstButton;
    public final ConstraintLayout constraintLayout;
    public final CenterIconButton secondButton;

    public HeaderViewHolder model;

    public Integer index;

    public CenterIconButtonsBinding(Object obj, View view, CenterIconButton centerIconButton, CenterIconButton centerIconButton2, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.firstButton = centerIconButton;
        this.secondButton = centerIconButton2;
        this.constraintLayout = constraintLayout;
    }

    /**
     * Only index has an abstract setter here; model is a plain public field.
     */
    public abstract void setIndex(Integer num);
}
