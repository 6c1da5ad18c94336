/*
 * Abstract binding base for a form with two text inputs in their TextInputLayouts, a RecyclerView,
 * a button, a scroll view, a toolbar and an included error screen. It is bound to a
 * ResetPasswordViewModel through setFormModel().
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import app.resetpassword.ui.ResetPasswordViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout constraintLayout;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    /**
     * Typed as another binding, not a view.
     */
    public final ErrorScreenBinding errorScreen;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ResetPasswordViewModel formModel;

    /**
     * Each input is followed by its layout, first and then second, before the recycler and the
     * button. Swapping the two TextInputEditText or the two TextInputLayout arguments compiles but
     * crosses the fields.
     */
    public TextInputFormBinding(Object obj, View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, RecyclerView recyclerView, Button button, ConstraintLayout constraintLayout, ErrorScreenBinding errorScreenBinding, NestedScrollView nestedScrollView, Toolbar toolbar) {
        // Reserves eight observed-field slots for a subclass.
        super(obj, view, 8);
        this.firstInput = textInputEditText;
        this.firstLayout = textInputLayout;
        this.secondInput = textInputEditText2;
        this.secondLayout = textInputLayout2;
        this.recyclerView = recyclerView;
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.errorScreen = errorScreenBinding;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    public abstract void setFormModel(ResetPasswordViewModel resetPasswordViewModel);
}
