/*
 * Turns CyteRaViewModel LiveData into the visibility and enablement of the offers screen and its
 * three includes. setViewModel() or a LiveData callback ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings() then takes the flags under the lock, re-registers only the LiveData
 * whose bits are set, and derives helper bits from their values. It writes only the views under
 * those masks. The error, top section and upgrade bindings are attached in the constructor, get
 * the lifecycle owner and model from here, and are invalidated, checked and executed with this
 * binding.
 */
package selvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import be.dralera.feature.selvivik.R;

import app.ui.binding2.ViewBindingsKt;
import app.ui.listeners.ClickListenerAdapter;
import ui.state.ScreenState;
import ui.state.UIState;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import selvivik.CyteRaViewModel;

import java.util.List;

/**
 * Binds the personal offers screen to CyteRaViewModel and drives its three included
 * layouts. The dirty bits are: 1 viewState, 2 offersListVisible, 4 cyteRaState, 8 upgrade
 * include, 16 top section include, 32 view model, 64 initial pass. Bits from 128 up are only
 * derived inside executeBindings().
 */
public final class SelviVikBinding extends ContentSelviVikBaseBinding implements ClickListenerAdapter.ViewAction {
    /**
     * Sized for the same 15 slots that mapBindings() fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views located by id rather than by binding tag, placed in slots 12 to 14.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then replaces it with 64.
     */
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 11. It receives the lifecycle owner, the model and each invalidation from
     * this binding.
     */
    public final ErrorWithActionBaseBinding errorBinding;
    public final ImageView infoIcon;
    /**
     * Routes clicks on the info icon to performAction().
     */
    public final ClickListenerAdapter clickListener;

    static {
        // Slot 0, the root, contains the error include at slot 11, and slot 2 contains the top
        // section and upgrade includes at 9 and 10; the names and layout ids tell mapBindings()
        // which include goes where.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        String[] layouts = new String[]{"item_error_personal_offers"};
        INCLUDES.setIncludes(0, layouts, new int[]{11}, new int[]{R.layout.item_error_personal_offers});
        layouts = new String[]{"item_personal_offer_top_section", "item_upgrade_personal_offers"};
        INCLUDES.setIncludes(2, layouts, new int[]{9, 10}, new int[]{R.layout.item_personal_offer_top_section, R.layout.item_upgrade_personal_offers});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fragment_product_listing_root, 12);
        VIEW_IDS.put(R.id.app_bar, 13);
        VIEW_IDS.put(R.id.toolbar, 14);
    }

    public SelviVikBinding(View view, DataBindingComponent component) {
        // mapBindings() walks the inflated tree once and fills a 15-slot array by binding tag,
        // include and id; the private constructor then casts each slot.
        this(view, component, ViewDataBinding.mapBindings(component, view, 15, INCLUDES, VIEW_IDS));
    }

    private SelviVikBinding(View view, DataBindingComponent component, Object[] bindings) {
        // The slot indexes must agree with INCLUDES and VIEW_IDS, for example top section 9,
        // upgrade 10 and toolbar 14; changing the layout means changing these indexes.
        super(component, view, (AppBarLayout)bindings[13], (TabLayout)bindings[7], (ViewPager2)bindings[6], (FrameLayout)bindings[3], (ImageView)bindings[4], (TextView)bindings[5], (CoordinatorLayout)bindings[12], (RecyclerView)bindings[8], (Toolbar)bindings[14], (TopSectionItemsBinding)bindings[9], (UpgradeSelviVikBinding)bindings[10]);
        // Clears the layout's binding tags from the bound views once they have been mapped.
        this.tabLayout.setTag((Object)null);
        this.viewPager.setTag((Object)null);
        this.frameLayout.setTag((Object)null);
        this.imageView.setTag((Object)null);
        this.textView.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.errorBinding = (ErrorWithActionBaseBinding)bindings[11];
        // setContainedBinding() links an include to this binding so its rebind requests go through
        // this one; an empty slot is skipped.
        if (this.errorBinding != null) {
            setContainedBinding(this.errorBinding);
        }

        this.infoIcon = (ImageView)bindings[1];
        this.infoIcon.setTag((Object)null);
        ((ConstraintLayout)bindings[2]).setTag((Object)null);
        this.offersList.setTag((Object)null);
        if (this.topSectionBinding != null) {
            setContainedBinding(this.topSectionBinding);
        }

        if (this.upgradeBinding != null) {
            setContainedBinding(this.upgradeBinding);
        }

        // Stores this binding on the root view, where DataBindingUtil looks it up.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll() so the initial pass (bit 64) has a listener to attach to the info
        // icon.
        this.clickListener = new ClickListenerAdapter(this);
        // Leaves bit 64 pending and invalidates all three includes, so the first pass writes every
        // view.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.topSectionBinding.setLifecycleOwner(owner);
        this.upgradeBinding.setLifecycleOwner(owner);
        this.errorBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only id 223 is handled, as the view model; any other id returns false.
        if (223 == variableId) {
            this.setViewModel((CyteRaViewModel)value);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Bit 32 falls under every mask in executeBindings(), so a new model recomputes all views.
     */
    @Override
    public final void setViewModel(CyteRaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(223);
        this.requestRebind();
    }

    /**
     * Reached for local field 2 (cyteRaState) and sets bit 4. Only fieldId 0 counts as a
     * change.
     */
    public final boolean onChangeErrorLiveData(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Handles local field 0, the viewState LiveData, by setting bit 1; any other field id returns
     * false.
     */
    public final boolean onChangeOfferLiveData(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Handles local field 1, the isOptInChecked LiveData, by setting bit 2, which only masks 103
     * and 98 test.
     */
    public final boolean onChangeStateLiveData(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Handles local field 3, the upgrade include, by setting bit 8. No mask in executeBindings()
     * tests bit 8, so the resulting pass only runs the includes.
     */
    public final boolean onChangeUpgradeViewModel(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public final void performAction(View view, int id) {
        CyteRaViewModel model = this.viewModel;
        if (model != null) {
            String routerTag = model.getRouterTag();
            String infoLink = model.getStringRepository().getString(R.string.edeals_info_link);
            model.getSelviVikNavigation().openUrl(R.string.edeals_web_view_info_title, routerTag, infoLink);
        }

    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and clearing under the lock means a bit set by a callback during this pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CyteRaViewModel model = this.viewModel;
        boolean flashContent;
        int multipleOffers;
        boolean listVisible;
        ScreenState viewScreenState;
        int viewError;
        ScreenState flashScreenState;
        // Mask 103 is 101 plus bit 2, so a change of only the opt-in LiveData enters here but
        // skips the state block and takes the defaults below.
        if ((103L & dirty) != 0L) {
            // 101 = 64|32|4|1, meaning a new model, viewState or cyteRaState.
            long stateDirty = dirty & 101L;
            if (stateDirty != 0L) {
                LiveData viewStateData;
                LiveData cyteRaData;
                if (model != null) {
                    viewStateData = model.getViewState();
                    cyteRaData = model.getCyteRaState();
                } else {
                    viewStateData = null;
                    cyteRaData = null;
                }

                // Registering under local ids 0 and 2 replaces any observer left on a previous
                // model's LiveData; with no model both get null and the states read below are
                // null.
                this.updateLiveDataRegistration(0, viewStateData);
                this.updateLiveDataRegistration(2, cyteRaData);
                UIState viewUiState;
                if (viewStateData != null) {
                    viewUiState = (UIState)viewStateData.getValue();
                } else {
                    viewUiState = null;
                }

                UIState flashUiState;
                if (cyteRaData != null) {
                    flashUiState = (UIState)cyteRaData.getValue();
                } else {
                    flashUiState = null;
                }

                if (viewUiState != null) {
                    viewScreenState = viewUiState.getState();
                } else {
                    viewScreenState = null;
                }

                if (flashUiState != null) {
                    flashScreenState = flashUiState.getState();
                } else {
                    flashScreenState = null;
                }

                // viewError and flashContent feed every visibility rule below; a null state counts
                // as neither ERROR nor CONTENT.
                if (viewScreenState == ScreenState.ERROR) {
                    viewError = 1;
                } else {
                    viewError = 0;
                }

                if (flashScreenState == ScreenState.CONTENT) {
                    flashContent = true;
                } else {
                    flashContent = false;
                }

                if (stateDirty != 0L) {
                    if (viewError != 0) {
                        // Records viewError as helper bits: 81920 is 65536|16384 and 40960 is
                        // 32768|8192, and bit 65536 later gates errorVisible.
                        dirty |= 81920L;
                    } else {
                        dirty |= 40960L;
                    }
                }

                if ((dirty & 128L) != 0L) {
                    if (flashContent) {
                        dirty |= 1024L;
                    } else {
                        dirty |= 512L;
                    }
                }

                // Always true inside this block; bit 2048 marks cyteRaState not CONTENT and gates
                // viewContent below, while 4096 marks CONTENT.
                if ((dirty & 101L) != 0L) {
                    if (flashContent) {
                        dirty |= 4096L;
                    } else {
                        dirty |= 2048L;
                    }
                }

                // Mask 100 is 64|32|4. The offer count depends only on cyteRaState, so a viewState
                // change alone leaves the tab strip and flash views as they are.
                long offersDirty = dirty & 100L;
                if (offersDirty != 0L) {
                    List offers;
                    if (flashUiState != null) {
                        offers = flashUiState.getData();
                    } else {
                        offers = null;
                    }

                    // A null list, an empty one or a single offer gives 0 and bit 128; two or more
                    // give 1 and bit 256.
                    if (offers != null && offers.size() > 1) {
                        multipleOffers = 1;
                    } else {
                        multipleOffers = 0;
                    }

                    if (offersDirty != 0L) {
                        if (multipleOffers != 0) {
                            dirty |= 256L;
                        } else {
                            dirty |= 128L;
                        }
                    }
                } else {
                    multipleOffers = 0;
                }
            } else {
                // Reached when only bit 2 is set; these defaults reach no view, since every view
                // using them sits under mask 101 or 100.
                viewScreenState = null;
                viewError = 0;
                flashScreenState = null;
                flashContent = false;
                multipleOffers = 0;
            }

            // Mask 98 is 64|32|2: the opt-in LiveData is fetched again for a new model or the
            // initial pass, and re-read when it changes.
            if ((dirty & 98L) != 0L) {
                LiveData listVisibleData;
                if (model != null) {
                    listVisibleData = model.isOptInChecked();
                } else {
                    listVisibleData = null;
                }

                this.updateLiveDataRegistration(1, listVisibleData);
                // safeUnbox() turns a missing LiveData or a null value into false, so the offers
                // list gets false until the value is true.
                listVisible = ViewDataBinding.safeUnbox(listVisibleData != null ? (Boolean)listVisibleData.getValue() : null);
            } else {
                listVisible = false;
            }
        } else {
            listVisible = false;
            viewError = 0;
            flashScreenState = null;
            viewScreenState = null;
            flashContent = false;
            multipleOffers = 0;
        }

        // the tab strip stays visible only when the flash offers list holds more than one entry
        int tabVisibility = (128L & dirty) != 0L ? flashContent ? 4 : 8 : 0;
        // The error include shows only for viewState ERROR together with cyteRaState EMPTY.
        // ERROR with CONTENT leaves it hidden.
        boolean errorVisible = (dirty & 65536L) != 0L && flashScreenState == ScreenState.EMPTY;
        long stateChanged = dirty & 101L;
        // The upgrade include shows for viewState ERROR together with cyteRaState CONTENT.
        boolean upgradeVisible = stateChanged != 0L && viewError != 0 ? flashContent : false;
        // True for viewState CONTENT only while cyteRaState is not CONTENT, because bit 2048 is
        // set only then.
        boolean viewContent = (dirty & 2048L) != 0L && viewScreenState == ScreenState.CONTENT;
        long offersChanged = dirty & 100L;
        // With two or more offers the strip gets 0 (VISIBLE). With at most one it gets 4
        // (INVISIBLE) for cyteRaState CONTENT and 8 (GONE) otherwise. For example, one offer with
        // CONTENT sets bit 128, so the strip gets 4.
        if (offersChanged == 0L || multipleOffers != 0) {
            tabVisibility = 0;
        }

        boolean topSectionVisible;
        if (stateChanged != 0L) {
            // The top section shows for cyteRaState CONTENT or viewState CONTENT. Thus viewState
            // ERROR with cyteRaState CONTENT shows it and the upgrade include. ERROR with EMPTY
            // shows only the error include.
            topSectionVisible = flashContent ? true : viewContent;
            if (viewError == 0) {
                errorVisible = false;
            }
        } else {
            topSectionVisible = false;
            errorVisible = false;
        }

        // The tab strip, pager and three flash views are written only when the offer count may
        // have changed.
        if (offersChanged != 0L) {
            this.tabLayout.setVisibility(tabVisibility);
            ViewBindingsKt.setViewEnabled(this.viewPager, flashContent);
            ViewBindingsKt.setViewEnabled(this.frameLayout, flashContent);
            ViewBindingsKt.setViewEnabled(this.imageView, flashContent);
            ViewBindingsKt.setViewEnabled(this.textView, flashContent);
        }

        // The include roots are written only when a state, the model or the initial pass changed.
        if (stateChanged != 0L) {
            ViewBindingsKt.setViewEnabled(this.errorBinding.getRoot(), errorVisible);
            ViewBindingsKt.setViewEnabled(this.topSectionBinding.getRoot(), topSectionVisible);
            ViewBindingsKt.setViewEnabled(this.upgradeBinding.getRoot(), upgradeVisible);
        }

        // Mask 96 is 64|32: the includes receive the model, null included, on the initial pass and
        // on every new model.
        if ((dirty & 96L) != 0L) {
            this.errorBinding.setActionViewModel(model);
            this.upgradeBinding.setActionViewModel(model);
        }

        // Only bit 64 gates this, so the listener is attached once; performAction() reads the
        // current model field on each click.
        if ((dirty & 64L) != 0L) {
            this.infoIcon.setOnClickListener(this.clickListener);
        }

        if ((dirty & 98L) != 0L) {
            ViewBindingsKt.setViewEnabled(this.offersList, listVisible);
        }

        // Each include then runs its own pending bindings at the end of every pass of this
        // binding.
        executeBindingsOn(this.topSectionBinding);
        executeBindingsOn(this.upgradeBinding);
        executeBindingsOn(this.errorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock before the three includes are
            // asked in turn.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.topSectionBinding.hasPendingBindings()) {
            return true;
        } else if (this.upgradeBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.errorBinding.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 64 drops other pending bits, which loses nothing because every mask that
            // tests stored bits includes 64.
            this.dirtyFlags = 64L;
        }

        this.topSectionBinding.invalidateAll();
        this.upgradeBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to bits: 0 viewState to 1, 1 opt-in to 2, 2 cyteRaState to 4, 3
        // upgrade include to 8 and 4 top section include to 16. Returning true asks
        // ViewDataBinding to rebind.
        switch(localFieldId) {
            case 0: {
                MutableLiveData viewStateData = (MutableLiveData)object;
                return this.onChangeOfferLiveData(fieldId);
            }
            case 1: {
                LiveData listVisibleData = (LiveData)object;
                return this.onChangeStateLiveData(fieldId);
            }
            case 2: {
                MutableLiveData cyteRaData = (MutableLiveData)object;
                return this.onChangeErrorLiveData(fieldId);
            }
            case 3: {
                UpgradeSelviVikBinding upgrade = (UpgradeSelviVikBinding)object;
                return this.onChangeUpgradeViewModel(fieldId);
            }
            case 4: {
                TopSectionItemsBinding topSection = (TopSectionItemsBinding)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }

                return false;
            }
            default:
                return false;
        }
    }
}
