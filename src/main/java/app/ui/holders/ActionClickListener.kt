/*
 * Dispatches a click to one of several screen-specific actions chosen by an integer kind. One
 * listener class therefore serves store selection, consent closing, environment and help menu
 * picks, nutrition alternatives, hero items, savings info, household members, category items and
 * snackbar actions. The constructor's holder and data are cast per kind at click time, so a wrong
 * pairing throws a ClassCastException only when the view is clicked. Every click is bracketed by
 * the APM enter and exit hooks.
 */
package app.ui.holders

import app.nutriscore.ui.EnjoyAlternativeViewHolder
import android.view.View
import be.dralera.core.model.dto.home.ibiza.IbizaViewAnonymousItem
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.consent.ConsentCookieFragment
import ui.category.CategoryItemViewHolder
import com.google.android.material.snackbar.Snackbar
import consent.OnConsentSaved
import app.envconfig.EnvironmentViewHolder
import app.helpandsupport.HelpAndSupportMenuItem
import app.helpandsupport.HelpAndSupportMenuViewHolder
import household.ui2.HouseholdMemberViewHolder
import ibiza.IbizaAnonymousViewHolder
import app.loyalty13.HouseholdMember
import nutriscore.NutriEnjoyAlternative
import savings.SavingsCategoryItem
import app.binding.SavingsItemBinding
import app.checkout.store.StoreShortInfo
import tracing.ApmHooks
import app.binding.combine.loadImage

/**
 * Shared click listener; [viewKind] selects which kind of view it serves and
 * how [holder] and [data] are interpreted.
 */
class ActionClickListener(val viewKind: Int, val holder: Any, val data: Any) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // The exit call sits in finally so the APM hooks stay paired even when a cast or an action
        // throws.
        ApmHooks.onClickEnter(view)
        try {
            when (viewKind) {
                // Store pick fires the callback only when the store is not already checked (false
                // or null), then re-reads wasChecked into the holder's selected state.
                0 -> {
                    holder as SelectableViewHolder
                    data as (StoreShortInfo, Int) -> Unit
                    with(holder) {
                        val store = binding.model
                        if (store?.wasChecked != true) {
                            data.invoke(store!!, adapterPosition)
                            updateSelection()
                        }
                    }
                }

                1 -> {
                    holder as ConsentCookieFragment
                    data as ConsentCookieFragment.OnCloseUiLogicAndBehaviourHandler
                    with(holder) {
                        // From home, closing saves consent using the current processing flag, with
                        // null read as false; elsewhere the host activity is finished.
                        if (data.isFromHome) {
                            viewModel.let {
                                it.saveConsent(
                                    it.isProcessing.value ?: false,
                                    OnConsentSaved(it, true)
                                )
                            }
                        } else {
                            requireActivity().finish()
                        }
                    }
                }

                2 -> {
                    holder as EnvironmentViewHolder
                    data as (EnvironmentConfig) -> Unit
                    // Nothing happens while the binding has no environment set.
                    holder.binding.environment?.also { environment ->
                        data.invoke(environment)
                    }
                }

                3 -> {
                    holder as EnjoyAlternativeViewHolder
                    data as NutriEnjoyAlternative
                    // A null profile or button type becomes an empty string, so the callee never
                    // receives null.
                    holder.onEnjoyNutriAlternativeButtonClicked(data.profileType ?: "", data.nutriAlternativeButtonType ?: "")
                }

                4 -> {
                    holder as IbizaAnonymousViewHolder
                    data as IbizaViewAnonymousItem
                    holder.contract.onHeroItemClicked(data.rowId)
                }

                5 -> {
                    holder as SavingsCategoryItem
                    data as SavingsItemBinding
                    with(holder) {
                        // The question image is loaded only when the category info view exists.
                        categoryInfoText?.let { questionIconLabel ->
                            data.questionImage.loadImage(questionIconLabel)
                        }
                    }
                }

                6 -> {
                    holder as HouseholdMemberViewHolder
                    data as HouseholdMember
                    holder.run {
                        // A removable member triggers the remove action with this member;
                        // otherwise the leave action runs, which takes no member.
                        if (holder.canRemove) {
                            onRemoveButtonClicked(data)
                        } else {
                            onLeaveButtonClicked()
                        }
                    }
                }

                7 -> {
                    holder as HelpAndSupportMenuViewHolder
                    data as (HelpAndSupportMenuItem) -> Unit
                    holder.binding.menuItem?.also { helpAndSupportMenuItem ->
                        data.invoke(helpAndSupportMenuItem)
                    }
                }

                // Roles are swapped here: data is the category view holder and holder is the
                // position callback.
                9 -> {
                    data as CategoryItemViewHolder
                    holder as (Int) -> Unit
                    holder.invoke(data.adapterPosition)
                }

                else -> {
                    holder as Snackbar
                    data as View.OnClickListener
                    data.onClick(view)
                    holder.dismiss()
                }
            }
        } finally {
            ApmHooks.onClickExit()
        }
    }
}
