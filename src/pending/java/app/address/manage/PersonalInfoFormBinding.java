package app.address.manage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.PrefixDropdownAdapter;
import app.adapter.TitleDropdownDelegate;

import be.dralera.core.view.Dropdown;
import be.dralera.core.view.TextInputLayoutWithFullHintLabel;
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import personalinfo2.PersonalInfoViewModel;

/**
 * Holds the form's view references and its five layout variables. View fields are final and set
 * once here; the m-prefixed variables are public and non-final, written through the abstract
 * setters below.
 */
public abstract class PersonalInfoFormBinding extends ViewDataBinding {
    public final TextInputLayout postCodeTil;
    public final TextInputEditText postCodeTiData;
    public final ScrollView scrollView;
    public final TextInputEditText sirNumberTiData;
    public final TextInputLayout sirNumberTil;
    public final TextInputEditText streetTiData;
    public final TextInputLayout streetTil;
    public final ConstraintLayout formContainer;
    public final TextInputLayoutWithFullHintLabel cityTil;
    public final Dropdown cityDd;
    public final TextInputEditText vatNumberTiData;
    public final TextInputLayout vatNumberTil;
    public final ImageView ivBack;
    public final Button breBtn;
    public final PersonalInfoStepperView stepper;
    public final TextView personalInfoTitle;
    public final TextInputLayout stateTil;
    public final Dropdown stateDd;
    public final Toolbar toolbarContainer;

    /**
     * Go by the setter parameter types: this holds a TitleDropdownDelegate, mCityViewModel a
     * PersonalInfoViewModel and mPostcodeViewModel a PrefixDropdownAdapter.
     */
    public TitleDropdownDelegate mStateViewModel;

    public AdapterView.OnItemClickListener mStateListener;

    public PersonalInfoViewModel mCityViewModel;

    public PrefixDropdownAdapter mPostcodeViewModel;

    public AdapterView.OnItemClickListener mCityListener;

    /**
     * Subclasses must pass views in this exact order. The TextInputLayout and TextInputEditText
     * arguments repeat the same types, so swapping two of them still compiles but wires the wrong
     * view.
     */
    public PersonalInfoFormBinding(Object _bindingComponent, View _root,
        TextInputLayout postCodeTil, TextInputEditText postCodeTiData, ScrollView scrollView,
        TextInputEditText sirNumberTiData, TextInputLayout sirNumberTil,
        TextInputEditText streetTiData, TextInputLayout streetTil,
        ConstraintLayout formContainer, TextInputLayoutWithFullHintLabel cityTil, Dropdown cityDd,
        TextInputEditText vatNumberTiData, TextInputLayout vatNumberTil, ImageView ivBack,
        Button breBtn, PersonalInfoStepperView stepper, TextView personalInfoTitle,
        TextInputLayout stateTil, Dropdown stateDd, Toolbar toolbarContainer) {
        super(_bindingComponent, _root, 15);
        this.postCodeTil = postCodeTil;
        this.postCodeTiData = postCodeTiData;
        this.scrollView = scrollView;
        this.sirNumberTiData = sirNumberTiData;
        this.sirNumberTil = sirNumberTil;
        this.streetTiData = streetTiData;
        this.streetTil = streetTil;
        this.formContainer = formContainer;
        this.cityTil = cityTil;
        this.cityDd = cityDd;
        this.vatNumberTiData = vatNumberTiData;
        this.vatNumberTil = vatNumberTil;
        this.ivBack = ivBack;
        this.breBtn = breBtn;
        this.stepper = stepper;
        this.personalInfoTitle = personalInfoTitle;
        this.stateTil = stateTil;
        this.stateDd = stateDd;
        this.toolbarContainer = toolbarContainer;
    }

    public abstract void setCityListener(
            AdapterView.OnItemClickListener cityListener);

    public abstract void setStateListener(
            AdapterView.OnItemClickListener stateListener);

    public abstract void setPostcodeViewModel(
            PrefixDropdownAdapter postcodeViewModel);

    public abstract void setStateViewModel(
            TitleDropdownDelegate stateViewModel);

    public abstract void setCityViewModel(
            PersonalInfoViewModel cityViewModel);
}
