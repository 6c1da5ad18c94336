/*
 * Abstract binding for a form screen. It holds a toolbar, layouts, six text input layouts with
 * their edit texts, a dropdown, a label layout and a submit button. It also has public fields for
 * the listeners and handlers that an implementing class binds. The views are fixed at
 * construction, while the handler fields stay mutable and are set through the abstract setters.
 * The superclass is told of 20 local observable field slots, which the implementing class uses to
 * track changes.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.FixNumberPrefixAdapter;
import app.adapter.PrefixDropdownAdapter;
import app.loyalty7.LoyaltyCardViewModel;

import be.dralera.core.view.Dropdown;
import be.dralera.core.view.TextInputLayoutWithFullHintLabel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class CheckoutScreenBinding extends ViewDataBinding {

    /**
     * Every view field is assigned exactly once, in the constructor, and is final.
     */
    public final TextInputLayout firstInputLayout;
    public final Button submitButton;
    public final TextInputLayout secondInputLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextInputEditText firstInputEdit;
    public final TextInputEditText secondInputEdit;
    public final TextInputEditText thirdInputEdit;
    public final TextInputLayout fourthInputLayout;
    public final TextInputLayout fifthInputLayout;
    public final Dropdown dropdown;
    public final TextInputLayoutWithFullHintLabel labelLayout;
    public final ConstraintLayout contentLayout;
    public final TextInputEditText fourthInputEdit;
    public final TextInputLayout sixthInputLayout;
    public final TextInputEditText fifthInputEdit;
    public final TextInputEditText sixthInputEdit;
    public final Toolbar toolbar;

    /**
     * These variables are not final, so they can be replaced after construction, unlike the view
     * fields.
     */
    public LoyaltyCardViewModel clickHandler;
    public AdapterView.OnItemClickListener itemClickListener;
    public FixNumberPrefixAdapter productListener;
    public TextView.OnEditorActionListener editorActionListener;
    public Function0<Unit> unitCallback;

    public CheckoutScreenBinding(final Object bindingComponent,
                                 final View root,
                                 final TextInputLayout firstInputLayout,
                                 final Button submitButton,
                                 final TextInputLayout secondInputLayout,
                                 final CoordinatorLayout coordinatorLayout,
                                 final TextInputLayout thirdInputLayout,
                                 final TextInputEditText firstInputEdit,
                                 final TextInputEditText secondInputEdit,
                                 final TextInputEditText thirdInputEdit,
                                 final TextInputLayout fourthInputLayout,
                                 final TextInputLayout fifthInputLayout,
                                 final Dropdown dropdown,
                                 final TextInputLayoutWithFullHintLabel labelLayout,
                                 final ConstraintLayout contentLayout,
                                 final TextInputEditText fourthInputEdit,
                                 final TextInputLayout sixthInputLayout,
                                 final TextInputEditText fifthInputEdit,
                                 final TextInputEditText sixthInputEdit,
                                 final Toolbar toolbar) {
        // 20 is the number of local observable field slots that ViewDataBinding reserves for
        // change tracking.
        super(bindingComponent, root, 20);
        this.firstInputLayout = firstInputLayout;
        this.submitButton = submitButton;
        this.secondInputLayout = secondInputLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.firstInputEdit = firstInputEdit;
        this.secondInputEdit = secondInputEdit;
        this.thirdInputEdit = thirdInputEdit;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.dropdown = dropdown;
        this.labelLayout = labelLayout;
        this.contentLayout = contentLayout;
        this.fourthInputEdit = fourthInputEdit;
        this.sixthInputLayout = sixthInputLayout;
        this.fifthInputEdit = fifthInputEdit;
        this.sixthInputEdit = sixthInputEdit;
        this.toolbar = toolbar;
    }

    /**
     * The parameter type matches the productListener field.
     */
    public abstract void setProductListener(final FixNumberPrefixAdapter productListener);

    public abstract void clearInput();

    /**
     * This method and setOnItemClicked take the same listener type, while the class has a single
     * itemClickListener field.
     */
    public abstract void setOnItemSelected(final AdapterView.OnItemClickListener listener);

    public abstract void setOnItemClicked(final AdapterView.OnItemClickListener listener);

    /**
     * The callback type matches unitCallback: a Kotlin function with no arguments that returns
     * Unit.
     */
    public abstract void setOnRetry(final Function0<Unit> unitCallback);

    /**
     * Takes a PrefixDropdownAdapter, a type that no field of this class holds.
     */
    public abstract void setSortListener(final PrefixDropdownAdapter sortListener);

    /**
     * The parameter type matches the editorActionListener field.
     */
    public abstract void setOnEditorAction(final TextView.OnEditorActionListener onEditorAction);

    /**
     * The parameter type matches the clickHandler field.
     */
    public abstract void setClickHandler(final LoyaltyCardViewModel clickHandler);
}
