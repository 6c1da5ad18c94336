package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding2.ErrorScreenBinding;

/**
 * Base of the fragment_add_payment_card binding under the name its callers use. It adds nothing to
 * AddCardFormBindingBase; AddCardFormBinding extends it, so the views and variables stay where
 * AddCardFormBindingBase declares them.
 */
public abstract class FragmentGarviTecBinding extends AddCardFormBindingBase {
    protected FragmentGarviTecBinding(
            Object bindingComponent,
            View root,
            TextInputLayout cardNumberLayout,
            Button scanCardButton,
            ConstraintLayout rootLayout,
            TextInputLayout cvcLayout,
            TextInputEditText cvcEdit,
            ErrorScreenBinding includeFormError,
            TextInputLayout expirationDateLayout,
            TextInputEditText expirationDateEdit,
            TextInputLayout cardHolderNameLayout,
            RecyclerView optionsList,
            NestedScrollView scrollView) {
        super(bindingComponent, root, cardNumberLayout, scanCardButton, rootLayout, cvcLayout,
                cvcEdit, includeFormError, expirationDateLayout, expirationDateEdit,
                cardHolderNameLayout, optionsList, scrollView);
    }
}
