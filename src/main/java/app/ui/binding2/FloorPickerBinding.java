/*
 * Binds a floor text input and a lift dropdown to FloorState and TorteToProvider state. Setters
 * store a variable, set a dirty bit and request a rebind, and LiveData change callbacks set more
 * bits. executeBindings takes and clears the bits under the lock, reads and re-registers only the
 * LiveData whose bits are dirty (slots 0–6), and pushes the results to the views. Typed text flows
 * back through floorTextWatcher into the input state's value, while submit and dropdown actions
 * reach runWithValue, which reports a field key to the text input callback.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.textinput.TextInputCallback;
import app.manageaddress.LiftDropDownAdapter;
import app.torteto.TorteToItem;
import app.torteto.TorteToProvider;
import app.listener.ActionInvoker;
import app.listener.ItemClickListener;

import be.dralera.core.view.Dropdown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import field.DropdownFieldState;
import field.FieldState;
import field.TextFieldState;

import floor.FloorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloorPickerBinding extends HouseAdditionalDetailsBinding implements ItemClickListener.PositionAction, ActionInvoker.IntAction {
   /**
    * Bits: 1 lift selection, 2 lift indicator, 4 input type, 8 input indicator, 16 input message,
    * 32 input value, 64 lift message, 128 anchor, 256 position callback, 512 text input callback,
    * 1024 floor state, 2048 lift adapter, 4096 picker, 8192 visible, 16384 full refresh; -1 sets
    * them all.
    */
   public long pendingBindings = -1L;
   public final ItemClickListener focusChangeListener;
   /**
    * Reverse path of the input text: the current text is written into the floor input state's
    * value LiveData. A null floorState, input state or value drops the change. Writing value fires
    * slot 5, which sets bit 32 and leads executeBindings to write that value back into the same
    * edit text.
    */
   public final InverseBindingListener floorTextWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
         HouseAdditionalDetailsBinding binding = FloorPickerBinding.this;
         String text = TextViewBindingAdapter.getTextString(binding.inputText);
         FloorState floor = binding.floorState;
         if (floor != null) {
            TextFieldState inputState = floor.getInputState();
            if (inputState != null) {
               MutableLiveData valueData = inputState.value;
               if (valueData != null) {
                  valueData.setValue(text);
               }
            }
         }
      }
   };
   public final ActionInvoker onLiftChangeListener;
   public final ActionInvoker onEnabledChangeListener;

   public FloorPickerBinding(DataBindingComponent bindingComponent, View[] roots) {
      // Four slots with no id map: 0 input layout, 1 edit text, 2 error layout, 3 dropdown.
      this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, null, null));
   }

   private FloorPickerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      super(bindingComponent, roots[0], (TextInputEditText) bindings[1], (TextInputLayout) bindings[0],
            (Dropdown) bindings[3], (TextInputLayout) bindings[2]);
      this.inputText.setTag(null);
      this.inputLayout.setTag(null);
      this.dropdown.setTag(null);
      this.errorLayout.setTag(null);
      // The layout has several root views, so each one is tagged with this binding.
      this.setRootTag(roots);
      // Ids 1 and 3 match the cases in runWithValue, and 2 matches none. The listeners are created
      // before invalidateAll so the first full refresh has them to attach.
      this.focusChangeListener = new ItemClickListener(this, 2);
      this.onLiftChangeListener = new ActionInvoker(this, 3);
      this.onEnabledChangeListener = new ActionInvoker(this, 1);
      this.invalidateAll();
   }

   /**
    * Sets bit 32, which executeBindings uses for the floor input's value (slot 5). Only fieldId 0
    * is handled; any other id returns false.
    */
   public final boolean onAnchorFieldChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.pendingBindings |= 32L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets bit 8, the floor input indicator (slot 3); only fieldId 0 counts.
    */
   public final boolean onEnabledFieldChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.pendingBindings |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets bit 16, the floor input message (slot 4); only fieldId 0 counts.
    */
   public final boolean onErrorFieldChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.pendingBindings |= 16L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets bit 4, the floor input type (slot 2); only fieldId 0 counts.
    */
   public final boolean onHintFieldChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.pendingBindings |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets bit 2, the lift indicator (slot 1); only fieldId 0 counts.
    */
   public final boolean onLabelFieldChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.pendingBindings |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets bit 1, the lift selection (slot 0); only fieldId 0 counts.
    */
   public final boolean onTextFieldChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.pendingBindings |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Handles ids 116, 137, 215, 53, 106, 107 and 42; any other returns false. Id 137 is set
      // inline with bit 256, and executeBindings has no mask with 256, so the callback is only
      // read later in onPosition.
      if (116 == variableId) {
         this.setAnchor((View) value);
      } else if (137 == variableId) {
         this.positionCallback = (Function1) value;
         synchronized (this) {
            this.pendingBindings |= 256L;
         }

         this.notifyPropertyChanged(137);
         this.requestRebind();
      } else if (215 == variableId) {
         this.setTextInputCallback((TextInputCallback) value);
      } else if (53 == variableId) {
         this.setFloorState((FloorState) value);
      } else if (106 == variableId) {
         this.setLiftAdapter((LiftDropDownAdapter) value);
      } else if (107 == variableId) {
         this.setPickerState((TorteToProvider) value);
      } else {
         if (42 != variableId) {
            return false;
         }

         this.setVisible((Boolean) value);
      }

      return true;
   }

   public final void setLiftAdapter(LiftDropDownAdapter adapter) {
      this.liftDropDownAdapter = adapter;
      synchronized (this) {
         this.pendingBindings |= 2048L;
      }

      this.notifyPropertyChanged(106);
      this.requestRebind();
   }

   @Override
   public final void onPosition(int position) {
      // The callback is read at call time, so one set after binding still takes effect; its Unit
      // result is not used.
      Function1<Integer, Unit> callback = this.positionCallback;
      if (callback != null) {
         Unit result = callback.invoke(position);
      }

   }

   @Override
   public final void runWithValue(int callbackId) {
      // Case 1 reports "floor" and case 3 reports "liftAvailable"; id 2 and unknown ids do
      // nothing. A null textInputCallback skips the call.
      switch (callbackId) {
      case 1:
         TextInputCallback floorCallback = this.textInputCallback;
         if (floorCallback != null) {
            floorCallback.onTextSubmitted("floor");
         }
         break;
      case 2:
      default:
         break;
      case 3:
         TextInputCallback liftCallback = this.textInputCallback;
         if (liftCallback != null) {
            liftCallback.onTextSubmitted("liftAvailable");
         }
      }

   }

   @Override
   public final void setAnchor(View anchor) {
      this.anchor = anchor;
      synchronized (this) {
         this.pendingBindings |= 128L;
      }

      this.notifyPropertyChanged(116);
      this.requestRebind();
   }

   public final void setFloorState(FloorState floor) {
      this.floorState = floor;
      synchronized (this) {
         this.pendingBindings |= 1024L;
      }

      this.notifyPropertyChanged(53);
      this.requestRebind();
   }

   @Override
   public final void setTextInputCallback(TextInputCallback callback) {
      this.textInputCallback = callback;
      synchronized (this) {
         this.pendingBindings |= 512L;
      }

      this.notifyPropertyChanged(215);
      this.requestRebind();
   }

   public final void setPickerState(TorteToProvider picker) {
      this.torteToProvider = picker;
      synchronized (this) {
         this.pendingBindings |= 4096L;
      }

      this.notifyPropertyChanged(107);
      this.requestRebind();
   }

   @Override
   public final void setVisible(Boolean visible) {
      this.visible = visible;
      synchronized (this) {
         this.pendingBindings |= 8192L;
      }

      this.notifyPropertyChanged(42);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.pendingBindings;
         this.pendingBindings = 0L;
      }
      View anchor = this.anchor;
      FloorState floor = this.floorState;
      LiftDropDownAdapter adapter = this.liftDropDownAdapter;
      TorteToProvider picker = this.torteToProvider;
      Boolean visibleValue = this.visible;
      // 0x4080 is the anchor bit 128 plus the full-refresh bit 16384.
      long anchorFlags = 0x4080L & dirtyFlags;
      Integer inputType;
      Integer inputIndicatorRes;
      Boolean inputIndicatorVisible;
      String inputMessage;
      String inputValue;
      // 0x443c = 16384 | 1024 | 32 | 16 | 8 | 4: the full refresh, floorState, or any floor input
      // LiveData. Each inner block tests 0x4400 plus its own bit, e.g. 0x4404 for input type.
      if ((0x443cL & dirtyFlags) != 0L) {
         FieldState inputState;
         if (floor != null) {
            inputState = floor.getInputState();
         } else {
            inputState = null;
         }
         if ((dirtyFlags & 0x4404L) != 0L) {
            LiveData inputTypeData;
            if (inputState != null) {
               inputTypeData = inputState.inputType;
            } else {
               inputTypeData = null;
            }
            // Moves the slot 2 observer to the new LiveData, or drops it when null, so later
            // changes call onFieldChange with localFieldId 2.
            this.updateLiveDataRegistration(2, inputTypeData);
            if (inputTypeData != null) {
               inputType = (Integer) inputTypeData.getValue();
            } else {
               inputType = null;
            }
         } else {
            inputType = null;
         }
         if ((dirtyFlags & 0x4408L) != 0L) {
            LiveData indicatorData;
            if (inputState != null) {
               indicatorData = inputState.indicatorVisible;
               // indicatorRes is a plain field read here, not observed; only indicatorVisible is
               // registered, so a change to indicatorRes alone triggers no rebind.
               inputIndicatorRes = inputState.indicatorRes;
            } else {
               inputIndicatorRes = null;
               indicatorData = null;
            }
            this.updateLiveDataRegistration(3, indicatorData);
            inputIndicatorVisible = indicatorData != null ? (Boolean) indicatorData.getValue() : null;
         } else {
            inputIndicatorVisible = null;
            inputIndicatorRes = null;
         }
         if ((dirtyFlags & 0x4410L) != 0L) {
            LiveData messageData;
            if (inputState != null) {
               messageData = inputState.message;
            } else {
               messageData = null;
            }
            this.updateLiveDataRegistration(4, messageData);
            if (messageData != null) {
               inputMessage = (String) messageData.getValue();
            } else {
               inputMessage = null;
            }
         } else {
            inputMessage = null;
         }
         if ((dirtyFlags & 0x4420L) != 0L) {
            LiveData valueData;
            if (inputState != null) {
               valueData = inputState.value;
            } else {
               valueData = null;
            }
            this.updateLiveDataRegistration(5, valueData);
            if (valueData != null) {
               inputValue = (String) valueData.getValue();
            } else {
               inputValue = null;
            }
         } else {
            inputValue = null;
         }
      } else {
         inputIndicatorVisible = null;
         inputMessage = null;
         inputValue = null;
         inputType = null;
         inputIndicatorRes = null;
      }
      // 0x4800 is the adapter bit 2048 plus the full refresh.
      long adapterFlags = dirtyFlags & 0x4800L;
      Boolean liftIndicatorVisible;
      String liftLabel;
      String liftMessage;
      Integer liftIndicatorRes;
      // 0x5043 = 16384 | 4096 | 64 | 2 | 1: the full refresh, the picker, or one of its three lift
      // LiveData.
      if ((dirtyFlags & 0x5043L) != 0L) {
         DropdownFieldState liftState;
         if (picker != null) {
            liftState = picker.getDropdownState();
         } else {
            liftState = null;
         }
         if ((dirtyFlags & 0x5001L) != 0L) {
            LiveData selectedData;
            if (liftState != null) {
               selectedData = liftState.value;
            } else {
               selectedData = null;
            }
            this.updateLiveDataRegistration(0, selectedData);
            TorteToItem selected;
            if (selectedData != null) {
               selected = (TorteToItem) selectedData.getValue();
            } else {
               selected = null;
            }
            // The dropdown shows the selected item's title; with no selection the label is null
            // and the text is cleared.
            if (selected != null) {
               liftLabel = selected.getTitle();
            } else {
               liftLabel = null;
            }
         } else {
            liftLabel = null;
         }
         if ((dirtyFlags & 0x5002L) != 0L) {
            LiveData indicatorData;
            if (liftState != null) {
               indicatorData = liftState.indicatorVisible;
               liftIndicatorRes = liftState.indicatorRes;
            } else {
               indicatorData = null;
               liftIndicatorRes = null;
            }
            this.updateLiveDataRegistration(1, indicatorData);
            if (indicatorData != null) {
               liftIndicatorVisible = (Boolean) indicatorData.getValue();
            } else {
               liftIndicatorVisible = null;
            }
         } else {
            liftIndicatorVisible = null;
            liftIndicatorRes = null;
         }
         if ((dirtyFlags & 0x5040L) != 0L) {
            LiveData messageData;
            if (liftState != null) {
               messageData = liftState.message;
            } else {
               messageData = null;
            }
            this.updateLiveDataRegistration(6, messageData);
            if (messageData != null) {
               liftMessage = (String) messageData.getValue();
            } else {
               liftMessage = null;
            }
         } else {
            liftMessage = null;
         }
      } else {
         liftIndicatorRes = null;
         liftLabel = null;
         liftIndicatorVisible = null;
         liftMessage = null;
      }
      // 0x6000 is the visible bit 8192 plus the full refresh.
      long enabledFlags = dirtyFlags & 0x6000L;
      boolean enabled;
      if (enabledFlags != 0L) {
         // safeUnbox turns a null visible into false, so both layouts are disabled until a Boolean
         // is set.
         enabled = ViewDataBinding.safeUnbox(visibleValue);
      } else {
         enabled = false;
      }
      if ((dirtyFlags & 0x4404L) != 0L) {
         BindingAdapters.setInputType(this.inputText, inputType);
      }
      if ((dirtyFlags & 0x4420L) != 0L) {
         TextViewBindingAdapter.setText(this.inputText, inputValue);
      }
      // Listeners and the text watcher are attached only on a full refresh, which the
      // constructor's invalidateAll requests.
      if ((dirtyFlags & 0x4000L) != 0L) {
         BindingAdapters.setOnSubmitAction(this.inputText, this.onEnabledChangeListener);
         TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.floorTextWatcher);
         BindingAdapters.setOnItemClick(this.dropdown, this.focusChangeListener);
      }
      if (enabledFlags != 0L) {
         this.inputLayout.setEnabled(enabled);
         this.errorLayout.setEnabled(enabled);
      }
      if ((dirtyFlags & 0x4408L) != 0L) {
         BindingAdapters.setIndicator(this.inputLayout, inputIndicatorRes, inputIndicatorVisible);
      }
      if ((0x4410L & dirtyFlags) != 0L) {
         BindingAdapters.setMessage(this.inputLayout, inputMessage, null);
      }
      if ((dirtyFlags & 0x5001L) != 0L) {
         TextViewBindingAdapter.setText(this.dropdown, liftLabel);
      }
      if (adapterFlags != 0L) {
         // Runs only when the adapter or the full-refresh bit is dirty; a null adapter is passed
         // on as is.
         ViewBindingsKt.setDropdownAdapter(this.dropdown, adapter);
      }
      if (anchorFlags != 0L) {
         // Set up again whenever the anchor changes, with the lift listener (id 3).
         BindingAdapters.setupDropdown(this.dropdown, true, anchor, this.onLiftChangeListener);
      }
      if ((dirtyFlags & 0x5002L) != 0L) {
         BindingAdapters.setIndicator(this.errorLayout, liftIndicatorRes, liftIndicatorVisible);
      }
      if ((dirtyFlags & 0x5040L) != 0L) {
         BindingAdapters.setMessage(this.errorLayout, liftMessage, null);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.pendingBindings == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces the bits with 16384 alone; every mask in executeBindings includes 0x4000, so
         // all views are updated.
         this.pendingBindings = 16384L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // The slots match the updateLiveDataRegistration calls: 0 lift value, 1 lift indicator, 2
      // input type, 3 input indicator, 4 input message, 5 input value, 6 lift message.
      switch (localFieldId) {
      case 0: {
         MutableLiveData data = (MutableLiveData) object;
         return this.onTextFieldChanged(fieldId);
      }
      case 1: {
         MutableLiveData data = (MutableLiveData) object;
         return this.onLabelFieldChanged(fieldId);
      }
      case 2: {
         MutableLiveData data = (MutableLiveData) object;
         return this.onHintFieldChanged(fieldId);
      }
      case 3: {
         MutableLiveData data = (MutableLiveData) object;
         return this.onEnabledFieldChanged(fieldId);
      }
      case 4: {
         MutableLiveData data = (MutableLiveData) object;
         return this.onErrorFieldChanged(fieldId);
      }
      case 5: {
         MutableLiveData data = (MutableLiveData) object;
         return this.onAnchorFieldChanged(fieldId);
      }
      case 6: {
         MutableLiveData data = (MutableLiveData) object;
         // Slot 6 is handled inline: it sets bit 64 for the lift message when fieldId is 0.
         if (fieldId == 0) {
            synchronized (this) {
               this.pendingBindings |= 64L;
               changed = true;
            }
         }
         return changed;
      }
      default:
         return false;
      }
   }
}
