/*
 * Abstract data binding for an account form layout. It holds final references to the form's views
 * and three binding variables: an item click listener, a dropdown adapter and a registration view
 * model. A subclass fills these variables through the abstract setters. RegistrationScreenBinding
 * and ToolbarBinding use this binding as the included content and push the view model in with
 * setViewModel. The getters only read the m-prefixed fields, so they return null until the
 * matching variable has been set, and there is no getter for the view model here.
 */
package app.databinding2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CommLanguageDropdownAdapter;
import app.registration2.RegistrationViewModel;

import be.dralera.core.view.Dropdown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AccountFormBinding extends ViewDataBinding {
    public final TextInputLayout confirmLayout;
    public final TextInputEditText confirmInput;
    public final ConstraintLayout contentLayout;
    public final Dropdown countryDropdown;
    public final TextInputLayout emailLayout;
    public final TextView footerText;
    public final TextView headerText;
    public final ImageView infoIcon;
    /**
     * These binding variables are public and non-final and start as null; the two getters below
     * read them directly.
     */
    public AdapterView.OnItemClickListener mItemClickListener;
    public CommLanguageDropdownAdapter mOptions;
    public RegistrationViewModel mViewModel;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordInput;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final Button submitButton;
    public final CheckBox termsCheckBox;

    /**
     * The arguments arrive in a different order from the field declarations, so each one is
     * assigned by name. The first TextInputLayout is the email layout, and the second and third
     * are the password and confirm layouts. The first TextView is the header and the last is the
     * footer. The 9 passed to the base constructor is the number of observable local fields this
     * binding tracks.
     */
    public AccountFormBinding(Object obj, View view, TextInputLayout textInputLayout, Dropdown dropdown, Button button, RecyclerView recyclerView2, TextView textView, TextInputLayout textInputLayout2, TextInputEditText textInputEditText, ImageView imageView, TextInputLayout textInputLayout3, TextInputEditText textInputEditText2, ConstraintLayout constraintLayout, NestedScrollView scrollView2, CheckBox checkBox, TextView textView2) {
        super(obj, view, 9);
        this.emailLayout = textInputLayout;
        this.countryDropdown = dropdown;
        this.submitButton = button;
        this.recyclerView = recyclerView2;
        this.headerText = textView;
        this.passwordLayout = textInputLayout2;
        this.passwordInput = textInputEditText;
        this.infoIcon = imageView;
        this.confirmLayout = textInputLayout3;
        this.confirmInput = textInputEditText2;
        this.contentLayout = constraintLayout;
        this.scrollView = scrollView2;
        this.termsCheckBox = checkBox;
        this.footerText = textView2;
    }

    public abstract void setItemClickListener(AdapterView.OnItemClickListener onItemClickListener);

    public abstract void setOptions(CommLanguageDropdownAdapter commLanguageDropdownAdapter);

    public abstract void setViewModel(RegistrationViewModel registrationViewModel);

    public AdapterView.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public CommLanguageDropdownAdapter getOptions() {
        return mOptions;
    }

    /** The communication language dropdown, which the screen hides for non-English users. */
    public Dropdown getCommLanguageInputControl() {
        // Returns the countryDropdown field itself, so both names refer to one and the same view.
        return countryDropdown;
    }
}
