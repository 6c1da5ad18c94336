/*
 * Abstract data-binding base for the basic membership details screen. It holds the button,
 * layouts, scroll view and the two included bindings, header and body, that the implementation
 * resolves from its mapped slots. It also holds the view model those bindings read.
 */
package app.membership.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import membership.choose.MembershipBaseViewModel;

public abstract class BasicDetailsBindingBase extends ViewDataBinding {

    public final Button button;
    public final ConstraintLayout layout;
    public final BasicHeaderBindingBase header;
    public final MotionLayout motionLayout;
    public final NestedScrollView scrollView;
    public final MembershipBaseBinding body;
    /**
     * Set through setViewModel. The implementation's executeBindings() and click handler read it.
     */
    public MembershipBaseViewModel viewModel;

    public BasicDetailsBindingBase(Object bindingComponent,
                                   View root,
                                   Button button,
                                   ConstraintLayout layout,
                                   BasicHeaderBindingBase header,
                                   MotionLayout motionLayout,
                                   NestedScrollView scrollView,
                                   MembershipBaseBinding body) {

        // Three local fields: the implementation routes ids 0, 1 and 2 to the header binding, the
        // body binding and the view model's membership state.
        super(bindingComponent, root, 3);

        this.button = button;
        this.layout = layout;
        this.header = header;
        this.motionLayout = motionLayout;
        this.scrollView = scrollView;
        this.body = body;
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(MembershipBaseViewModel model);
}
