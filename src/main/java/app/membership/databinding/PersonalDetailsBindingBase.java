/*
 * Abstract binding for the personal membership details screen. It holds the button, layout, motion
 * layout, scroll view, the included header and body bindings, and the MembershipBaseViewModel that
 * setViewModel replaces. It passes 3 local fields to ViewDataBinding.
 */
package app.membership.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import membership.choose.MembershipBaseViewModel;

public abstract class PersonalDetailsBindingBase extends ViewDataBinding {

    public final Button button;
    public final ConstraintLayout layout;
    public final PersonalHeaderBindingBase header;
    public final MotionLayout motionLayout;
    public final NestedScrollView scrollView;
    public final PersonalBodyBindingBase body;
    /**
     * Not final, so setViewModel can replace it; it stays null until set.
     */
    public MembershipBaseViewModel viewModel;

    public PersonalDetailsBindingBase(Object bindingComponent,
                                      View root,
                                      Button button,
                                      ConstraintLayout layout,
                                      PersonalHeaderBindingBase header,
                                      MotionLayout motionLayout,
                                      NestedScrollView scrollView,
                                      PersonalBodyBindingBase body) {

        super(bindingComponent, root, 3);

        this.button = button;
        this.layout = layout;
        this.header = header;
        this.motionLayout = motionLayout;
        this.scrollView = scrollView;
        this.body = body;
    }

    /**
     * Abstract: subclasses decide how the model is stored and applied.
     */
    public abstract void setViewModel(MembershipBaseViewModel model);

    /** The included body, under the name the personal details binding uses. */
    public PersonalBodyBindingBase getBodyNestedScrollView() {
        return body;
    }
}
