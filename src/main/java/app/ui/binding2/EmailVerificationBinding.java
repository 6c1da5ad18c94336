/*
 * Binds an email-verification sheet to an EmailViewModel and two click listeners. Each setter
 * stores its value, sets its own bit in dirtyFlags and requests a rebind, and onFieldChange sets
 * another bit when the observed email LiveData changes. executeBindings then takes and clears
 * those bits and updates only the views whose bits are set. The first listener goes on
 * appSheetTitle and closeButton, the second on imageButton, and the email value is formatted into
 * emailSentInfo.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.my.R;

import app.localization.SydalioViews;
import emailverification.EmailViewModel;

public final class EmailVerificationBinding extends ActionsSheetBinding {
    /**
     * Maps the ids of views that executeBindings never touches to binding slots 5 to 8.
     */
    public static final SparseIntArray SPARSE_VIEWS = new SparseIntArray();
    /**
     * Bits: 0x1 means the email value changed, 0x2 the first listener, 0x4 the view model, 0x8 the
     * second listener, and 0x10 is set by invalidateAll; read and written under this object's
     * lock.
     */
    public long dirtyFlags;

    static {
        SPARSE_VIEWS.put(R.id.app_bar, 5);
        SPARSE_VIEWS.put(R.id.toolbar, 6);
        SPARSE_VIEWS.put(R.id.toolbar_title, 7);
        SPARSE_VIEWS.put(R.id.text_title, 8);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        // Each known variable id goes to its setter; any other id returns false, telling the
        // caller the variable was not handled here.
        if (55 == variableId) {
            setFirstClick((View.OnClickListener) variable);
            result = true;
        } else if (223 == variableId) {
            setViewModel((EmailViewModel) variable);
            result = true;
        } else if (176 == variableId) {
            setSecondClick((View.OnClickListener) variable);
            result = true;
        }
        return result;
    }

    @Override
    public final void setFirstClick(View.OnClickListener firstClick) {
        this.firstClickListener = firstClick;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Views are not touched here; notifyPropertyChanged and requestRebind leave the update to
        // a later executeBindings pass that sees bit 0x2.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void setSecondClick(View.OnClickListener secondClick) {
        this.secondClickListener = secondClick;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(EmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running during this pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener listener0 = this.firstClickListener;
        EmailViewModel viewModel1 = this.viewModel;
        View.OnClickListener listener1 = this.secondClickListener;

        String viewModelEmailViewModelEmailValueString0 = null;
        LiveData viewModelEmail = null;
        String viewModelEmailValue = null;

        // 0x15 is 0x1 | 0x4 | 0x10: an email change, a new view model or a full invalidation all
        // re-read the email.
        if ((dirtyFlags & 0x15L) != 0) {

            if (viewModel1 != null) {
                viewModelEmail = viewModel1.getEmail();
            }
            // Slot 0 is the slot onFieldChange checks; with no view model, null is registered, so
            // the earlier email LiveData stops being observed.
            updateLiveDataRegistration(0, viewModelEmail);


            if (viewModelEmail != null) {
                viewModelEmailValue = (String) viewModelEmail.getValue();
            }


            // A null email value is still passed to the formatter, so the body text is rebuilt
            // even with no view model.
            viewModelEmailViewModelEmailValueString0 = SydalioViews.getFormattedString(emailSentInfo.getResources(), new Object[]{viewModelEmailValue}, R.string.email_verification_body_text_android);
        }
        // 0x12 is 0x2 | 0x10; the same first listener is set on both views.
        if ((dirtyFlags & 0x12L) != 0) {
            appSheetTitle.setOnClickListener(listener0);
            closeButton.setOnClickListener(listener0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            imageButton.setOnClickListener(listener1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingsKt.setFormattedText(emailSentInfo, viewModelEmailViewModelEmailValueString0, viewModelEmailValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 is in every mask of executeBindings, so the next pass
            // rebinds every bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the email LiveData, is observed, and only fieldId 0 marks bit 0x1; every
        // other change returns false.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData emailData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public EmailVerificationBinding(Object bindingComponent, View root, AppCompatTextView appCompatTextView, Button button, NestedScrollView nestedScrollView, TextView textView, ImageButton imageButton) {
        super(bindingComponent, root, appCompatTextView, button, nestedScrollView, textView, imageButton);
    }
}
