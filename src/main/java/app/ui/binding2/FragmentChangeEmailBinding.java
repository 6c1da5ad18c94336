/*
 * Abstract binding for an email change screen. It holds three text input layouts, one edit text, a
 * submit button, a content layout, a scroll view and a toolbar. Its one variable, a
 * ChangeEmailViewModel named checkoutState, is set through setCheckoutState by an implementing
 * class. Six local observable field slots are reserved with the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import changeemail.ChangeEmailViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor.
     */
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextInputEditText inputEdit;
    public final Button submitButton;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    /**
     * Not final, unlike the views, so it can be replaced after construction.
     */
    public ChangeEmailViewModel checkoutState;

    public FragmentChangeEmailBinding(
            final Object bindingComponent,
            final View root,
            final TextInputLayout firstInputLayout,
            final TextInputLayout secondInputLayout,
            final TextInputLayout thirdInputLayout,
            final TextInputEditText inputEdit,
            final Button submitButton,
            final ConstraintLayout contentLayout,
            final NestedScrollView scrollView,
            final Toolbar toolbar
    ) {
        // 6 is the number of local observable field slots handed to ViewDataBinding.
        super(bindingComponent, root, 6);
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.inputEdit = inputEdit;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setCheckoutState(final ChangeEmailViewModel checkoutState);
}
