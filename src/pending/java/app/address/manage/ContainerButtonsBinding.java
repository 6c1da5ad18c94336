package app.address.manage;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import choosecard.ChooseCardViewModel;

/**
 * Ten view references fixed at construction plus one variable, mContainerViewModel, holding a
 * ChooseCardViewModel written through setContainerViewModel.
 */
public abstract class ContainerButtonsBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final TextView buttonsContainerTitle;
    public final Button makeCardInShop;
    public final TextView makeCardInShopDescription;
    public final Button makeCardOnline;
    public final ConstraintLayout buttonsContainer;
    public final PersonalInfoStepperView stepper;
    public final TextView title;
    public final Toolbar toolbar;
    public final View viewSeparator;

    public ChooseCardViewModel mContainerViewModel;

    /**
     * Three TextView arguments and two Button arguments share types, so their order must match the
     * caller's or views are silently crossed. viewSeparator is typed as a plain View and accepts
     * any view.
     */
    public ContainerButtonsBinding(Object _bindingComponent, View _root,
            ScrollView scrollView, TextView buttonsContainerTitle, Button makeCardInShop,
            TextView makeCardInShopDescription, Button makeCardOnline, ConstraintLayout buttonsContainer,
            PersonalInfoStepperView stepper, TextView title, Toolbar toolbar, View viewSeparator) {
        super(_bindingComponent, _root, 6);
        this.scrollView = scrollView;
        this.buttonsContainerTitle = buttonsContainerTitle;
        this.makeCardInShop = makeCardInShop;
        this.makeCardInShopDescription = makeCardInShopDescription;
        this.makeCardOnline = makeCardOnline;
        this.buttonsContainer = buttonsContainer;
        this.stepper = stepper;
        this.title = title;
        this.toolbar = toolbar;
        this.viewSeparator = viewSeparator;
    }

    public abstract void setContainerViewModel(
            ChooseCardViewModel containerViewModel);
}
