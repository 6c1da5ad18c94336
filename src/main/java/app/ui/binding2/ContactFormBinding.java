/*
 * Binds a settings form to an EnvironmentViewModel. The form has a text input two-way bound to the
 * view model's string LiveData, two dropdowns showing the state of its two selected items, a
 * results list fed by an EnvironmentAdapter, and a submit button. Setters and LiveData observers
 * set bits in mDirtyFlags and request a rebind; executeBindings clears the flags under the lock
 * and updates only the views whose masks overlap them. Typing flows back through
 * inverseBindingListener into the string LiveData. Pressing submit reads that string, the config
 * and both selected items, then runs six updates as one merged Completable.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.envconfig.EnvironmentAdapter;
import app.envconfig.EnvironmentUseCases;
import app.envconfig.EnvironmentViewModel;
import app.envconfig.ResultRefreshHandler;
import app.envconfig.EnvironmentUpdater;
import app.envconfig.SessionDurationSaver;
import app.envconfig.ToggleDropdownAdapter;
import kotlin.text.StringsKt;
import app.envconfig.ViewModelErrorLogger;
import app.ibiza.toggle.IbizaToggleItem;
import app.listener.ClickListener;
import be.dralera.core.platform.EnvironmentConfig;
import be.dralera.core.view.Dropdown;
import be.dralera.my.R;
import app.platform.EnvironmentConfigStore;
import app.di.providers2.DispatchRunnable;
import app.drarivio.activation.FunctionAdapter;
import coupon.book.offer.LambdaDispatcher;
import config.livedata.BaseLiveData;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ContactFormBinding extends SearchFormBinding implements ClickListener.ViewAction {
    /**
     * Gives three layout ids the binding slots 6, 7 and 8 so mapBindings, sized to 9, also
     * collects those views alongside slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Text-change listener for searchInput that copies the typed text into the filter state's
     * string LiveData, doing nothing while no view model or LiveData is set.
     */
    public final InverseBindingListener inverseBindingListener;
    /**
     * Bits: 1 string value, 2 selected environment item, 4 selected option item, 8 selection
     * state, 16 item click listener, 32 filter state, 64 sort state, 128 full rebind.
     */
    public long mDirtyFlags;
    public final ClickListener callback;

    public ContactFormBinding(View rootViewArg, DataBindingComponent dataBindingComponent) {
        this(rootViewArg, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, rootViewArg, 9, null, sViewsWithIds));
    }

    private ContactFormBinding(View rootViewArg, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, rootViewArg, (AppCompatEditText) objArr[2], (AppCompatButton) objArr[4], (Dropdown) objArr[5], (RecyclerView) objArr[1], (Dropdown) objArr[3]);
        this.inverseBindingListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textValue = TextViewBindingAdapter.getTextString(ContactFormBinding.this.searchInput);
                EnvironmentViewModel environmentViewModel = ContactFormBinding.this.mFilterState;
                if (environmentViewModel != null) {
                    MutableLiveData<String> mutableLiveDataStringValue = environmentViewModel.getStringValue();
                    if (mutableLiveDataStringValue != null) {
                        // Setting the LiveData fires slot 0's observer, which sets bit 1 and
                        // rebinds searchInput with the same text; TextViewBindingAdapter.setText
                        // leaves the view alone when the text is unchanged, so the round trip
                        // stops there.
                        mutableLiveDataStringValue.setValue(textValue);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.searchInput.setTag(null);
        this.submitButton.setTag(null);
        this.firstDropdown.setTag(null);
        this.resultsList.setTag(null);
        this.secondDropdown.setTag(null);
        ((NestedScrollView) objArr[0]).setTag(null);
        rootViewArg.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.callback = new ClickListener(this, 1);
        // Replaces the -1 above with bit 128 so the first pass binds everything, including the
        // text watcher and the click callback.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // The four known ids route to the setters below; any other id returns false.
        if (62 == variableId) {
            setSelectionState((ToggleDropdownAdapter) obj);
        } else if (134 == variableId) {
            setItemClickListener((AdapterView.OnItemClickListener) obj);
        } else if (223 == variableId) {
            setFilterState((EnvironmentViewModel) obj);
        } else if (2 != variableId) {
            return false;
        } else {
            setSortState((EnvironmentAdapter) obj);
        }
        return true;
    }

    @Override // app.ui.binding2.SearchFormBinding
    public final void setSortState(EnvironmentAdapter environmentAdapter) {
        this.mSortState = environmentAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // app.ui.binding2.SearchFormBinding
    public final void setSelectionState(ToggleDropdownAdapter toggleDropdownAdapter) {
        this.mSelectionState = toggleDropdownAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override // app.ui.binding2.SearchFormBinding
    public final void setItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(134);
        requestRebind();
    }

    @Override // app.ui.binding2.SearchFormBinding
    public final void setFilterState(EnvironmentViewModel environmentViewModel) {
        this.mFilterState = environmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    /**
     * Called for observer slot 1, the selected-environment LiveData; fieldId 0 marks bit 2 so
     * secondDropdown's text is rebound.
     */
    public final boolean onEnvironmentValueChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Called for observer slot 0, the string LiveData; fieldId 0 marks bit 1 so searchInput's text
     * is rebound.
     */
    public final boolean onStringValueChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.listener.ClickListener.ViewAction
    public final void onViewClicked(View view, int sourceId) {
        EnvironmentViewModel environmentViewModel = this.mFilterState;
        if (environmentViewModel != null) {
            String durationText = environmentViewModel.getStringValue().getValue();
            Long parsedSeconds;
            long seconds;
            // Null or non-numeric text gives 0 seconds: "90" yields 90, while "abc" or "1.5"
            // yields 0.
            if (durationText != null && (parsedSeconds = StringsKt.toLongOrNull(durationText)) != null) {
                seconds = parsedSeconds;
            } else {
                seconds = 0L;
            }
            EnvironmentConfig value = environmentViewModel.getEnvironmentConfig().getValue();
            // Without a config, nothing is submitted and no loading state is touched.
            if (value != null) {
                // Either selected item may be null; each is passed to its use case as read.
                IbizaToggleItem value2 = environmentViewModel.getSelectableEnvironments().getValueLiveData().getValue();
                IbizaToggleItem value3 = environmentViewModel.getSelectableOptions().getValueLiveData().getValue();
                EnvironmentUseCases environmentUseCases = environmentViewModel.envConfigInteractor;
                // All setting updates run together; the subscription is kept in the view model's disposables.
                Object[] completables = new Completable[6];
                completables[0] = environmentUseCases.getClearPreferencesUseCase().execute(null);
                completables[1] = environmentUseCases.getClearDatabaseUseCase().execute(null);
                EnvironmentUpdater updateCurrentEnvUseCase = environmentUseCases.getUpdateCurrentEnvUseCase();
                // The updater stores the config on the io scheduler when the Completable runs.
                Scheduler scheduler = Schedulers.io();
                completables[2] = (Completable) updateCurrentEnvUseCase.execute(value);
                SessionDurationSaver saveSessionDurationUseCase = environmentUseCases.getSaveSessionDurationUseCase();
                completables[3] = (Completable) saveSessionDurationUseCase.execute(seconds);
                completables[4] = environmentUseCases.getUpdateIbizaToggleStateUseCase().execute(value2);
                completables[5] = environmentUseCases.getUpdateBurnPartnersToggleStateUseCase().execute(value3);
                Iterable iterable = java.util.Arrays.asList(completables);
                // merge subscribes to all six at once and completes when all complete, or fails on
                // the first error; the work subscribes on the io scheduler and its result is
                // delivered on the main thread.
                Completable merged = Completable.merge(iterable).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                LambdaDispatcher refreshHandler = new LambdaDispatcher(20, new ResultRefreshHandler(environmentViewModel));
                // refreshHandler is invoked when the subscription starts, before the merged work
                // runs.
                Completable withRefresh = merged.doOnSubscribe(refreshHandler);
                FunctionAdapter sessionHandler = new FunctionAdapter(27, error -> { environmentViewModel.hideLoading(); return kotlin.Unit.INSTANCE; });
                // doOnEvent fires on both completion and error, so hideLoading runs in either
                // case, before the consumer passed to subscribe.
                Completable completable = withRefresh.doOnEvent(sessionHandler);
                app.forcepassword.DispatchRunnable completeAction = new app.forcepassword.DispatchRunnable(environmentViewModel, 16);
                LambdaDispatcher errorHandler = new LambdaDispatcher(21, new ViewModelErrorLogger(environmentViewModel));
                // completeAction receives completion and errorHandler receives any error from the
                // merged updates.
                Disposable observer = completable.subscribe(completeAction, errorHandler);
                environmentViewModel.getDisposables().add(observer);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToggleDropdownAdapter toggleDropdownAdapter = this.mSelectionState;
        AdapterView.OnItemClickListener onItemClickListener = this.mItemClickListener;
        EnvironmentViewModel environmentViewModel = this.mFilterState;
        EnvironmentAdapter environmentAdapter = this.mSortState;
        // Masks pair a value bit with 128: 136 selection state (8), 144 item click listener (16),
        // 192 sort state (64), 161 filter state or string (32|1), 164 filter state or option item
        // (32|4), 162 filter state or environment item (32|2); 167 covers all three LiveData
        // reads.
        long selectionDirty = 136 & dirty;
        long listenerDirty = 144 & dirty;
        String value;
        String optionsState;
        String environmentsState;
        if ((167 & dirty) != 0) {
            if ((dirty & 161) != 0) {
                LiveData mutableLiveData = environmentViewModel != null ? environmentViewModel.getStringValue() : null;
                // Each LiveData read re-registers its slot, moving the observer to the current
                // view model's LiveData; a null view model clears the slot and leaves the value
                // null.
                updateLiveDataRegistration(0, mutableLiveData);
                value = mutableLiveData != null ? (String) mutableLiveData.getValue() : null;
            } else {
                value = null;
            }
            if ((dirty & 164) != 0) {
                BaseLiveData baseLiveData = environmentViewModel != null ? environmentViewModel.getSelectableOptions() : null;
                LiveData valueLiveData = baseLiveData != null ? baseLiveData.getValueLiveData() : null;
                updateLiveDataRegistration(2, valueLiveData);
                IbizaToggleItem value4 = valueLiveData != null ? (IbizaToggleItem) valueLiveData.getValue() : null;
                // The dropdown shows the selected item's state string, or null when nothing is
                // selected.
                optionsState = value4 != null ? value4.getState() : null;
            } else {
                optionsState = null;
            }
            if ((dirty & 162) != 0) {
                BaseLiveData baseLiveData2 = environmentViewModel != null ? environmentViewModel.getSelectableEnvironments() : null;
                LiveData valueLiveData2 = baseLiveData2 != null ? baseLiveData2.getValueLiveData() : null;
                updateLiveDataRegistration(1, valueLiveData2);
                IbizaToggleItem value5 = valueLiveData2 != null ? (IbizaToggleItem) valueLiveData2.getValue() : null;
                environmentsState = value5 != null ? value5.getState() : null;
            } else {
                environmentsState = null;
            }
        } else {
            environmentsState = null;
            value = null;
            optionsState = null;
        }
        long adapterDirty = dirty & 192;
        if ((dirty & 161) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, value);
        }
        if ((128 & dirty) != 0) {
            // Full rebind only, because the text watcher and click callback are fixed instances
            // made in the constructor.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.inverseBindingListener);
            this.submitButton.setOnClickListener(this.callback);
        }
        if ((164 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.firstDropdown, optionsState);
        }
        if (adapterDirty != 0) {
            this.resultsList.setAdapter(environmentAdapter);
        }
        if ((dirty & 162) != 0) {
            TextViewBindingAdapter.setText(this.secondDropdown, environmentsState);
        }
        if (selectionDirty != 0) {
            // Only secondDropdown gets the adapter and item click listener; firstDropdown has just
            // its text bound here.
            ViewBindingsKt.setDropdownAdapter(this.secondDropdown, toggleDropdownAdapter);
        }
        if (listenerDirty != 0) {
            ViewBindingsKt.setOnItemDropdownClick(this.secondDropdown, onItemClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    // Marks the LiveData registered at the given slot as changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slots 0, 1 and 2 set bits 1, 2 and 4 when fieldId is 0; any other fieldId or slot
        // returns false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData optionsValue = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            MutableLiveData environmentsValue = (MutableLiveData) obj;
            return onEnvironmentValueChanged(fieldId);
        }
        MutableLiveData stringValue = (MutableLiveData) obj;
        return onStringValueChanged(fieldId);
    }

    static {
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.ibiza_toggle_title, 7);
        sViewsWithIds.put(R.id.burn_partners_toggle_label, 8);
    }
}
