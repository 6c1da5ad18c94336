/*
 * Binds the add-card form to the online payment holder reached through the view model. LiveData
 * changes mark bits in mDirtyFlags via onFieldChange(). executeBindings() takes and clears those
 * bits, re-registers observers and pushes only the affected values into the views. Typed card
 * number, CVC and holder name, and the save checkbox state, go back through the inverse listeners.
 * Focus changes on the four inputs call validateGarviTecField through accept(), and touching the
 * CVC input posts an explanation through produce(). Until setViewModel() supplies a model, bound
 * values fall back to null, false or a hidden CVC field, and the callbacks do nothing.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback2.DelayedCall;
import app.callback2.ValueSupplier;
import app.localization.SydalioViews;
import app.payment.form.OnlinePaymentHolder;
import app.payment.form.PaymentFormBase;
import app.payment.model.OnlinePaymentMethodItem;
import app.ui.binding2.ViewBindingsKt;
import config.livedata.BaseLiveData;
import config.livedata.ConfigLiveData;
import payment.dropin2.DefaultDropinPaymentViewModel;
import payment.dropin2.DropinPaymentViewModel;

import be.dralera.feature.payment.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kotlin.Unit;

/**
 * Implements both callback interfaces so this one binding receives the view callbacks: each
 * DelayedCall field is built with this binding and a source id, which accept(int) switches on, and
 * the ValueSupplier ends in produce().
 */
public final class AddNewCardFormBinding extends CardPickerBinding implements DelayedCall.Callback2, ValueSupplier.Producer {
  /**
   * Maps the layout ids of views that carry no binding expression to their slots, 12 to 16, in the
   * array mapBindings() fills.
   */
  public static final SparseIntArray idIndexMap;

  /**
   * Slot 0 of bundle is the root scroll view and slots 12 to 16 come from idIndexMap; the other
   * slots are the inputs, layouts, icon, button and checkbox, passed to the superclass in the
   * order it expects.
   */
  private AddNewCardFormBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bundle) {
    super(component, root, (TextInputLayout) bundle[1], (TextInputEditText) bundle[2], (ImageView) bundle[3], (Button) bundle[11], (TextInputLayout) bundle[8], (TextInputEditText) bundle[9], (ImageView) bundle[14], (TextInputLayout) bundle[6], (TextInputEditText) bundle[7], (TextInputLayout) bundle[4], (TextInputEditText) bundle[5], (ConstraintLayout) bundle[12], (CheckBox) bundle[10]);
    TextView titleView = (TextView) bundle[13];
    Group contentGroup = (Group) bundle[15];
    Barrier expiryBarrier = (Barrier) bundle[16];
    // Clears the tags the bound views carried in the layout, so no leftover tag object stays on
    // them once the binding owns them.
    this.cardNumberLayout.setTag((Object) null);
    this.cardNumberInput.setTag((Object) null);
    this.cardTypeIcon.setTag((Object) null);
    this.addCardButton.setTag((Object) null);
    this.cvcLayout.setTag((Object) null);
    this.cvcInput.setTag((Object) null);
    this.expiryDateLayout.setTag((Object) null);
    this.expiryDateInput.setTag((Object) null);
    NestedScrollView nestedScrollView = (NestedScrollView) bundle[0];
    nestedScrollView.setTag((Object) null);
    this.cardHolderNameLayout.setTag((Object) null);
    this.cardHolderNameInput.setTag((Object) null);
    this.saveCardCheckBox.setTag((Object) null);
    // Storing the binding under the dataBinding tag lets the library find this binding again from
    // its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Source ids: 1 validates the card number, 2 the holder name, 3 the expiry date and 4 the CVC
    // (see accept); 5 is the CVC touch handler. The field names do not follow these targets; for
    // example, onExpiryDateClick carries id 1 and is attached to the card number input.
    this.onCardNumberClick = new DelayedCall(this, 3);
    this.onCvcClick = new DelayedCall(this, 4);
    this.onExpiryDateClick = new DelayedCall(this, 1);
    this.onSaveClick = new ValueSupplier(this, 5);
    this.onNameClick = new DelayedCall(this, 2);
    // Replaces the initial -1 with only the full-rebind bit 0x4000, so the next pass through executeBindings()
    // attaches hints and listeners.
    invalidateAll();
  }

  /**
   * Writes typed card-number text into the value LiveData of getCardNumber(). A null at any link
   * from viewModel down to that LiveData drops the edit without error; setValue() must run on the
   * main thread, which holds because text watchers fire there.
   */
  public final androidx.databinding.InverseBindingListener cardNumberListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public final void onChange() {
      final TextView e = cardNumberInput;
      String textString = TextViewBindingAdapter.getTextString(e);
      DropinPaymentViewModel vm = viewModel;
      if (vm == null) return;
      PaymentFormBase holder = vm.getHolder();
      if (holder == null) return;
      OnlinePaymentHolder online = holder.getOnlineHolder();
      if (online == null) return;
      ConfigLiveData cardLiveData = online.getCardNumber();
      MutableLiveData<String> liveData = cardLiveData.getValueLiveData();
      if (liveData == null) return;
      liveData.setValue(textString);
    }
  };
  /**
   * Follows the same path as cardNumberListener, but the typed CVC lands in the value LiveData of
   * getAddCardCvc(), which executeBindings() observes in slot 5.
   */
  public final androidx.databinding.InverseBindingListener cardCvcListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public final void onChange() {
      final TextView e = cvcInput;
      String textString = TextViewBindingAdapter.getTextString(e);
      DropinPaymentViewModel vm = viewModel;
      if (vm == null) return;
      PaymentFormBase holder = vm.getHolder();
      if (holder == null) return;
      OnlinePaymentHolder online = holder.getOnlineHolder();
      if (online == null) return;
      BaseLiveData cardLiveData = online.getAddCardCvc();
      MutableLiveData<String> liveData = cardLiveData.getValueLiveData();
      if (liveData == null) return;
      liveData.setValue(textString);
    }
  };
  /**
   * Writes the typed holder name into getHolderName()'s value LiveData, the one executeBindings()
   * observes in slot 2.
   */
  public final androidx.databinding.InverseBindingListener cardHolderListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public final void onChange() {
      final TextView e = cardHolderNameInput;
      String textString = TextViewBindingAdapter.getTextString(e);
      DropinPaymentViewModel vm = viewModel;
      if (vm == null) return;
      PaymentFormBase holder = vm.getHolder();
      if (holder == null) return;
      OnlinePaymentHolder online = holder.getOnlineHolder();
      if (online == null) return;
      BaseLiveData cardLiveData = online.getHolderName();
      MutableLiveData<String> liveData = cardLiveData.getValueLiveData();
      if (liveData == null) return;
      liveData.setValue(textString);
    }
  };
  /**
   * Copies the checkbox state into isCardSaveAllowed(), the LiveData that executeBindings()
   * observes in slot 8 and pushes back into this same checkbox.
   */
  public final androidx.databinding.InverseBindingListener isSavingListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public final void onChange() {
      final CheckBox e = saveCardCheckBox;
      boolean textBoolean = e.isChecked();
      DropinPaymentViewModel vm = viewModel;
      if (vm == null) return;
      PaymentFormBase holder = vm.getHolder();
      if (holder == null) return;
      OnlinePaymentHolder online = holder.getOnlineHolder();
      if (online == null) return;
      MutableLiveData<Boolean> liveData = online.isCardSaveAllowed();
      if (liveData == null) return;
      liveData.setValue(textBoolean);
    }
  };

  /**
   * Starts with every bit set until the constructor's call to invalidateAll() narrows it to 0x4000, so hasPendingBindings()
   * reports pending work during construction.
   */
  public long mDirtyFlags = -1L;

  public final DelayedCall onCardNumberClick;

  public final DelayedCall onCvcClick;

  public final DelayedCall onExpiryDateClick;

  public final ValueSupplier onSaveClick;

  public final DelayedCall onNameClick;

  static {
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.picker_root, 12);
    idIndexMap.put(R.id.add_new_card_title, 13);
    idIndexMap.put(R.id.exit_icon, 14);
    idIndexMap.put(R.id.add_payment_card_content_group, 15);
    idIndexMap.put(R.id.expiry_date_and_cvc_barrier, 16);
  }

  /**
   * Seventeen slots cover index 0 for the root through 16, the highest index in idIndexMap.
   */
  public AddNewCardFormBinding(View root, androidx.databinding.DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 17, null, idIndexMap));
  }

  @Override
  public final boolean setVariable(int i, Object object) {
    boolean handled = false;
    switch (i) {
      // 223 is the variable id that setViewModel() also announces through notifyPropertyChanged.
      // Any other id returns false, and a value of another type fails the cast with a
      // ClassCastException.
      case 223: {
        DefaultDropinPaymentViewModel model = (DefaultDropinPaymentViewModel) object;
        setViewModel(model);
        handled = true;
      }
    }
    return handled;
  }

  @Override
  public final void setViewModel(DefaultDropinPaymentViewModel viewModel) {
    // The field is set before the flag, so a pass through executeBindings() that sees bit 0x2000 reads the new
    // model.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(223);
    // requestRebind() schedules executeBindings() rather than running it, so several setter calls
    // in a row fold into one pass.
    super.requestRebind();
  }

  /**
   * @return {@code true} if the data has been invalidated and can be processed.
   */
  @Override
  public final boolean hasPendingBindings() {
    // Any set bit counts as pending, including the full-rebind bit 0x4000; executeBindings() is
    // where the mask returns to zero.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Overwrites rather than ORs, discarding pending bits; 0x4000 is part of every mask in executeBindings(), so
   * everything is rebound.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 16384L;
    }
    super.requestRebind();
  }

  /**
   * localFieldId is the slot number passed to updateLiveDataRegistration() in executeBindings(). A
   * true result makes the library schedule a rebind. Each case reacts only when index is 0, and
   * unknown slots return false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object o, int index) {
    switch(localFieldId) {
      case 0 : {
        LiveData data = (LiveData) o;
        return onChangeViewModelNewCardComplete(index);
      }
      case 1 : {
        MutableLiveData data = (MutableLiveData) o;
        return onChangeViewModelCardNumber(index);
      }
      case 2 : {
        MutableLiveData data = (MutableLiveData) o;
        return onChangeViewModelExpiryDate(index);
      }
      case 3 : {
        LiveData data = (LiveData) o;
        return onChangeViewModelHasSavedCard(index);
      }
      case 4 : {
        MutableLiveData data = (MutableLiveData) o;
        return onChangeViewModelCardNumberError(index);
      }
      case 5 : {
        MutableLiveData data = (MutableLiveData) o;
        return onChangeViewModelCardHolderName(index);
      }
      case 6 : {
        LiveData data = (LiveData) o;
        return onChangeViewModelSaving(index);
      }
      case 7 : {
        MutableLiveData data = (MutableLiveData) o;
        return onChangeViewModelCvcValid(index);
      }
      case 8 : {
        MutableLiveData data = (MutableLiveData) o;
        return onChangeViewModelSaveEnabled(index);
      }
      case 9 : {
        MutableLiveData data = (MutableLiveData) o;
        return onChangeViewModelCardType(index);
      }
      case 10 : {
        MutableLiveData data = (MutableLiveData) o;
        return onChangeViewModelCvcError(index);
      }
      case 11 : {
        MutableLiveData data = (MutableLiveData) o;
        return onChangeViewModelExpiryDateError(index);
      }
      // Slot 12 is the holder-name error LiveData. Its bit 0x1000 is handled inline, and that bit
      // together with 0x6000 makes up the 0x7000 mask that rewrites the holder-name error view.
      case 12 : {
        MutableLiveData data = (MutableLiveData) o;
        boolean changed = false;
        if (index == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1000L;
            changed = true;
          }
        }
        return changed;
      }
    }
    return false;
  }

  /**
   * Each onChange method sets one bit. The names do not always match what executeBindings() reads for that field
   * id (field 1 feeds the CVC error, for instance), so follow the updateLiveDataRegistration(...) ids in executeBindings().
   */
  public final boolean onChangeViewModelNewCardComplete(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelCardNumber(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelExpiryDate(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelExpiryDateError(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x800L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelCvcError(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x400L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelCvcValid(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelHasSavedCard(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelCardType(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x200L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 6 is isFormValid(). Bit 0x40 lies in the 0x6041 mask, so a change in form validity
   * re-decides whether the add button is enabled.
   */
  public final boolean onChangeViewModelSaving(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelCardNumberError(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelCardHolderName(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelSaveEnabled(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Runs the validation tied to a focus change: 1 checks cardNumber, 2 cardHolderName, 3
   * expirationDate and 4 cvc. With no view model it does nothing, and an unlisted source id falls
   * through the switch.
   */
  @Override
  public final void accept(int sourceId) {
    switch(sourceId) {
      case 3: {
        DropinPaymentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.validateGarviTecField("expirationDate");
        }
        break;
      }
      case 4: {
        DropinPaymentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.validateGarviTecField("cvc");
        }
        break;
      }
      case 1: {
        DropinPaymentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.validateGarviTecField("cardNumber");
        }
        break;
      }
      case 2: {
        DropinPaymentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.validateGarviTecField("cardHolderName");
        }
        break;
      }
    }
  }

  /**
   * Handles a touch on the CVC input without looking at a source id. It posts the CVC explanation
   * string resource id into the online holder's CVC error events; with no view model nothing is
   * posted.
   */
  @Override
  public final Unit produce() {
    DropinPaymentViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.getHolder().getOnlineHolder().getCvcErrorEvents().setValue(R.string.add_new_card_cvc_explanation_text);
    }
    return null;
  }

  @Override
  public final void executeBindings() {
    // The mask is copied and zeroed under the lock, so a LiveData change that lands while the
    // views are being updated sets a fresh bit and gets its own pass instead of being lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DropinPaymentViewModel viewModel = this.viewModel;
    OnlinePaymentHolder onlineHolder;
    boolean saveCardEnabled;
    boolean newCardComplete;
    Integer cardNumberMaxLength;
    String cardNumber;
    String cardNumberError;
    String expiryDateError;
    int cvcVisibility;
    String cvc;
    String cvcError;
    String cardHolderName;
    String cardHolderNameError;
    boolean cardSaveAllowed;
    String cardIcon;

    // 0x7fff covers the thirteen LiveData bits 0x1 to 0x1000 plus 0x2000 (new view model) and
    // 0x4000 (full rebind). 0x2000 and 0x4000 appear in every later mask, so either one refreshes
    // every bound view.
    if ((dirtyFlags & 0x7fffL) != 0L) {
      // True whenever the model changed or a full rebind runs. It is applied under the same 0x6000
      // mask, so the save checkbox is enabled each time this value is written.
      saveCardEnabled = (dirtyFlags & 0x6000L) != 0L;
      PaymentFormBase holder = viewModel != null ? viewModel.getHolder() : null;
      onlineHolder = holder != null ? holder.getOnlineHolder() : null;

      if ((dirtyFlags & 0x7004L) != 0L) {
        BaseLiveData holderName = onlineHolder != null ? onlineHolder.getHolderName() : null;
        if ((dirtyFlags & 0x6004L) != 0L) {
          LiveData holderNameValue = holderName != null ? holderName.getValueLiveData() : null;
          // Replacing the registration moves the observer from any previous LiveData in slot 2 to
          // this one, or drops it when null; a later change comes back as onFieldChange(2) and
          // sets bit 0x4.
          updateLiveDataRegistration(2, holderNameValue);
          cardHolderName = holderNameValue != null ? (String) holderNameValue.getValue() : null;
        } else {
          cardHolderName = null;
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
          LiveData holderNameError = holderName != null ? holderName.getKeyLiveData() : null;
          updateLiveDataRegistration(12, holderNameError);
          cardHolderNameError = holderNameError != null ? (String) holderNameError.getValue() : null;
        } else {
          cardHolderNameError = null;
        }
      } else {
        cardHolderNameError = null;
        cardHolderName = null;
      }

      // 0x6041 combines the model and full-rebind bits with newCardComplete (0x1) and isFormValid
      // (0x40). When newCardComplete reads true, bit 0x10000 is added so that form validity is
      // read further down; a null value unboxes to false.
      long completeFlags = dirtyFlags & 0x6041L;
      if (completeFlags != 0L) {
        LiveData newCardCompleteData = onlineHolder != null ? onlineHolder.isNewCardComplete() : null;
        updateLiveDataRegistration(0, newCardCompleteData);
        newCardComplete = ViewDataBinding.safeUnbox(newCardCompleteData != null ? (Boolean) newCardCompleteData.getValue() : null);
        if (completeFlags != 0L) {
          if (newCardComplete) {
            dirtyFlags |= 0x10000L;
          } else {
            dirtyFlags |= 0x8000L;
          }
        }
      } else {
        newCardComplete = false;
      }

      // 0x6c80 gathers the three card-number slots: max length (0x80, slot 7), text (0x400, slot
      // 10) and error (0x800, slot 11). The ConfigLiveData is fetched once, and each part is read
      // only if its own bit or a model bit is set.
      if ((dirtyFlags & 0x6c80L) != 0L) {
        ConfigLiveData cardNumberData = onlineHolder != null ? onlineHolder.getCardNumber() : null;
        if ((dirtyFlags & 0x6080L) != 0L) {
          LiveData maxLength = cardNumberData != null ? cardNumberData.getIntValue() : null;
          updateLiveDataRegistration(7, maxLength);
          cardNumberMaxLength = maxLength != null ? (Integer) maxLength.getValue() : null;
        } else {
          cardNumberMaxLength = null;
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
          LiveData cardNumberValue = cardNumberData != null ? cardNumberData.getValueLiveData() : null;
          updateLiveDataRegistration(10, cardNumberValue);
          cardNumber = cardNumberValue != null ? (String) cardNumberValue.getValue() : null;
        } else {
          cardNumber = null;
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
          LiveData cardNumberErrorData = cardNumberData != null ? cardNumberData.getKeyLiveData() : null;
          updateLiveDataRegistration(11, cardNumberErrorData);
          cardNumberError = cardNumberErrorData != null ? (String) cardNumberErrorData.getValue() : null;
        } else {
          cardNumberError = null;
        }
      } else {
        cardNumberMaxLength = null;
        cardNumber = null;
        cardNumberError = null;
      }

      // Only the expiry date's error is bound here, from slot 4 with bit 0x10.
      if ((dirtyFlags & 0x6010L) != 0L) {
        BaseLiveData expiryDate = onlineHolder != null ? onlineHolder.getExpiryDate() : null;
        LiveData expiryDateErrorData = expiryDate != null ? expiryDate.getKeyLiveData() : null;
        updateLiveDataRegistration(4, expiryDateErrorData);
        expiryDateError = expiryDateErrorData != null ? (String) expiryDateErrorData.getValue() : null;
      } else {
        expiryDateError = null;
      }

      long savedCardFlags = dirtyFlags & 0x6008L;
      if (savedCardFlags != 0L) {
        LiveData<Boolean> hasSavedCard = onlineHolder != null ? onlineHolder.getHasSavedCard() : null;
        updateLiveDataRegistration(3, hasSavedCard);
        boolean hasSavedCardValue = ViewDataBinding.safeUnbox(hasSavedCard != null ? hasSavedCard.getValue() : null);
        if (savedCardFlags != 0L) {
          dirtyFlags |= hasSavedCardValue ? 0x40000L : 0x20000L;
        }
        // Example: hasSavedCard holding true gives View.VISIBLE; false, null or no holder gives
        // View.INVISIBLE, which hides the CVC layout but keeps its space.
        cvcVisibility = hasSavedCardValue ? View.VISIBLE : View.INVISIBLE;
      } else {
        cvcVisibility = 0;
      }

      // The CVC error comes from slot 1 (bit 0x2) and the CVC text from slot 5 (bit 0x20), both
      // from the same getAddCardCvc() object.
      if ((dirtyFlags & 0x6022L) != 0L) {
        BaseLiveData cvcData = onlineHolder != null ? onlineHolder.getAddCardCvc() : null;
        if ((dirtyFlags & 0x6002L) != 0L) {
          LiveData cvcErrorData = cvcData != null ? cvcData.getKeyLiveData() : null;
          updateLiveDataRegistration(1, cvcErrorData);
          cvcError = cvcErrorData != null ? (String) cvcErrorData.getValue() : null;
        } else {
          cvcError = null;
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
          LiveData cvcValue = cvcData != null ? cvcData.getValueLiveData() : null;
          updateLiveDataRegistration(5, cvcValue);
          cvc = cvcValue != null ? (String) cvcValue.getValue() : null;
        } else {
          cvc = null;
        }
      } else {
        cvcError = null;
        cvc = null;
      }

      if ((dirtyFlags & 0x6100L) != 0L) {
        LiveData saveAllowed = onlineHolder != null ? onlineHolder.isCardSaveAllowed() : null;
        updateLiveDataRegistration(8, saveAllowed);
        cardSaveAllowed = ViewDataBinding.safeUnbox(saveAllowed != null ? (Boolean) saveAllowed.getValue() : null);
      } else {
        cardSaveAllowed = false;
      }

      // The card type icon is the icon of the selected saved card in slot 9; with no selection,
      // null goes to the image loader.
      if ((dirtyFlags & 0x6200L) != 0L) {
        LiveData selectedCard = onlineHolder != null ? onlineHolder.getSelectedSavedCard() : null;
        updateLiveDataRegistration(9, selectedCard);
        OnlinePaymentMethodItem selectedCardValue = selectedCard != null ? (OnlinePaymentMethodItem) selectedCard.getValue() : null;
        cardIcon = selectedCardValue != null ? selectedCardValue.getIcon() : null;
      } else {
        cardIcon = null;
      }
    } else {
      onlineHolder = null;
      cvcError = null;
      cvc = null;
      saveCardEnabled = false;
      cardNumberMaxLength = null;
      cardNumber = null;
      cardHolderNameError = null;
      cardHolderName = null;
      cardNumberError = null;
      newCardComplete = false;
      expiryDateError = null;
      cvcVisibility = 0;
      cardIcon = null;
      cardSaveAllowed = false;
    }

    // the add button is only enabled when the new card is complete
    boolean buttonEnabled;
    // Bit 0x10000 is set above only when newCardComplete was just read as true, so isFormValid()
    // is read and registered in slot 6 only in that case.
    if ((dirtyFlags & 0x10000L) != 0L) {
      LiveData buttonEnabledData = onlineHolder != null ? onlineHolder.isFormValid() : null;
      updateLiveDataRegistration(6, buttonEnabledData);
      buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledData != null ? (Boolean) buttonEnabledData.getValue() : null);
    } else {
      buttonEnabled = false;
    }
    // Example: complete true and valid false leaves the button disabled; complete false forces
    // false without reading validity; both true enables it. When enabledFlags is zero, nothing
    // relevant changed and the button is left as it is.
    long enabledFlags = dirtyFlags & 0x6041L;
    if (enabledFlags == 0L || !newCardComplete) {
      buttonEnabled = false;
    }

    // a full rebind attaches the hints, text watchers and callbacks
    if ((dirtyFlags & 0x4000L) != 0L) {
      this.cardNumberLayout.setHint(SydalioViews.getString(R.string.add_new_card_number_hint, this.cardNumberLayout.getResources()));
      // A focus change on the card number input calls back with source id 1, which accept() turns
      // into validation of cardNumber.
      ViewBindingsKt.addFocusChangeAction(this.cardNumberInput, this.onExpiryDateClick);
      TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, null, null, null, this.cardNumberListener);
      this.cvcLayout.setHint(SydalioViews.getString(R.string.add_new_card_cvc_hint, this.cvcLayout.getResources()));
      ViewBindingsKt.addFocusChangeAction(this.cvcInput, this.onCvcClick);
      // A touch on the CVC input goes to produce(), which posts the CVC explanation.
      ViewBindingsKt.setOnTouchAction(this.cvcInput, this.onSaveClick);
      TextViewBindingAdapter.setTextWatcher(this.cvcInput, null, null, null, this.cardCvcListener);
      this.expiryDateLayout.setHint(SydalioViews.getString(R.string.add_new_card_expiry_date_hint, this.expiryDateLayout.getResources()));
      // The expiry input's focus callback carries id 3, which validates expirationDate.
      ViewBindingsKt.addFocusChangeAction(this.expiryDateInput, this.onCardNumberClick);
      this.cardHolderNameLayout.setHint(SydalioViews.getString(R.string.add_new_card_name_hint, this.cardHolderNameLayout.getResources()));
      ViewBindingsKt.addFocusChangeAction(this.cardHolderNameInput, this.onNameClick);
      TextViewBindingAdapter.setTextWatcher(this.cardHolderNameInput, null, null, null, this.cardHolderListener);
      // Wires only the inverse listener, so checking the box runs isSavingListener and stores the
      // state in isCardSaveAllowed().
      CompoundButtonBindingAdapter.setListeners(this.saveCardCheckBox, null, this.isSavingListener);
    }
    // Each view below is written only when its own bit or one of 0x6000 is set, so a single
    // LiveData change touches just the views fed by it.
    if ((dirtyFlags & 0x6800L) != 0L) {
      ViewBindingsKt.setErrorOrSpace(this.cardNumberLayout, cardNumberError, null);
    }
    if ((dirtyFlags & 0x6080L) != 0L) {
      ViewBindingsKt.setMaxLengthFilter(this.cardNumberInput, cardNumberMaxLength);
    }
    if ((dirtyFlags & 0x6400L) != 0L) {
      // TextViewBindingAdapter.setText() skips text equal to what the view already shows, so
      // echoing back the value the inverse listener just stored neither resets the cursor nor
      // loops.
      TextViewBindingAdapter.setText(this.cardNumberInput, cardNumber);
    }
    if ((dirtyFlags & 0x6200L) != 0L) {
      ViewBindingsKt.loadImageWithPlaceholder(this.cardTypeIcon, cardIcon, null);
    }
    // Uses the same 0x6041 mask as the decision above, so the button state is rewritten only when
    // completeness, validity or the model changed.
    if (enabledFlags != 0L) {
      this.addCardButton.setEnabled(buttonEnabled);
    }
    if ((dirtyFlags & 0x6008L) != 0L) {
      this.cvcLayout.setVisibility(cvcVisibility);
    }
    if ((dirtyFlags & 0x6002L) != 0L) {
      ViewBindingsKt.setErrorOrSpace(this.cvcLayout, cvcError, null);
    }
    if ((dirtyFlags & 0x6020L) != 0L) {
      TextViewBindingAdapter.setText(this.cvcInput, cvc);
    }
    if ((dirtyFlags & 0x6010L) != 0L) {
      ViewBindingsKt.setErrorOrSpace(this.expiryDateLayout, expiryDateError, null);
    }
    if ((dirtyFlags & 0x7000L) != 0L) {
      ViewBindingsKt.setErrorOrSpace(this.cardHolderNameLayout, cardHolderNameError, null);
    }
    if ((dirtyFlags & 0x6004L) != 0L) {
      TextViewBindingAdapter.setText(this.cardHolderNameInput, cardHolderName);
    }
    if ((dirtyFlags & 0x6000L) != 0L) {
      ViewBindingsKt.setViewEnabled(this.saveCardCheckBox, saveCardEnabled);
    }
    if ((dirtyFlags & 0x6100L) != 0L) {
      // Pushes isCardSaveAllowed() into the checkbox whenever slot 8 changed, including changes
      // that isSavingListener itself made.
      ViewBindingsKt.setCheckedImmediately(this.saveCardCheckBox, cardSaveAllowed);
    }
  }
}
