/*
 * Abstract binding base that holds a layout's root ConstraintLayout; the zero passed to super
 * registers no observable fields of its own.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding4 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ContainerBinding4(View view, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
    }
}
