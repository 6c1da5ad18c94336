/*
 * Abstract data-binding holder for an email actions sheet. It keeps final references to the
 * sheet's title, close button, scroll container, sent-info text and image button, and has mutable
 * slots for a view model and two click listeners. A concrete subclass must implement the three
 * abstract setters for those values.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import emailverification.EmailViewModel;

public abstract class ActionsSheetBinding extends ViewDataBinding {

    public final Button closeButton;
    public final TextView emailSentInfo;
    public final AppCompatTextView appSheetTitle;
    public final NestedScrollView emailActionsSheet;
    public final ImageButton imageButton;
    public View.OnClickListener secondClickListener;

    public EmailViewModel viewModel;

    public abstract void setFirstClick(View.OnClickListener var1);

    public ActionsSheetBinding(Object _bindingComponent, View _root, AppCompatTextView appSheetTitle,
                               Button closeButton, NestedScrollView emailActionsSheet, TextView emailSentInfo, ImageButton imageButton) {
        // The 1 given to ViewDataBinding is the number of observable local-field slots this
        // binding can register, so one observed value is supported.
        super(_bindingComponent, _root, 1);
        this.appSheetTitle = appSheetTitle;
        this.closeButton = closeButton;
        this.emailActionsSheet = emailActionsSheet;
        this.emailSentInfo = emailSentInfo;
        this.imageButton = imageButton;
    }

    public View.OnClickListener firstClickListener;

    public abstract void setSecondClick(View.OnClickListener var1);

    public abstract void setViewModel(EmailViewModel var1);
}
