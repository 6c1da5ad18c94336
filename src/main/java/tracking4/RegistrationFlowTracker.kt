/*
 * Turns registration, login and welcome-screen analytics events into MobileCore reports, following
 * the same pattern as CardRegistrationTracker. execute builds the base map with the injected
 * mapper, selects a branch by the exact trackedEvent string, overwrites the five digitalData.page
 * keys and sends the map through MobileCore.trackState or MobileCore.trackAction. Three branches
 * cast the wrapped event to a membership event type and read its membershipLevel to choose a label
 * or page name. Registration branches use the register, registration and account registration
 * categories. Login, terms and complete-info pages use my hub and login, and the two
 * welcome-screen branches use start screen for every category. Unmatched names report nothing.
 */
package tracking4

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper
import tracking.events.RegistrationMembershipMoreInfo
import tracking.events.RegistrationSelectMembershipFromDetails
import tracking.events.RegistrationSelectMembershipType

/**
 * Receives each wrapped event through execute as an AsyncAction and holds no state besides the
 * mapper.
 */
class RegistrationFlowTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    /**
     * Holds the constructor's mapper as a public field that Java callers read directly, without a
     * getter.
     */
    @JvmField
    val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>> =
        commonMapper

    /**
     * As in CardRegistrationTracker, the mapper's map is changed in place, and the keys set here
     * replace the mapper's values. Screen openings go to MobileCore.trackState, named by their page
     * context. Taps go to MobileCore.trackAction with a short label.
     */
    override fun execute(event: BaseAnalyticsDataEventWrapper, block: (() -> Unit)?) {
        // The base map is built before matching, so unmatched event names still cost a mapper call
        // but are never sent.
        val data = mapper.map(event)
        // Names are compared exactly, so names with spaces, such as "invite your family page" and
        // "start shopping", must match the caller's text character for character.
        when (event.event.trackedEvent) {

            "registration_choose_membership" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "choose membership"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:choose membership"
                // The state name repeats the pageNameContext just set, so changing one alone
                // splits them in reports.
                MobileCore.trackState("registration:account registration:choose membership", data)
            }

            "registration_select_membership_type" -> {
                // The cast requires events named registration_select_membership_type to be
                // RegistrationSelectMembershipType. Any other type throws ClassCastException
                // before a report is sent.
                val membershipLevel =
                    (event.event as RegistrationSelectMembershipType).membershipLevel
                // Only "P1" and "P2" are matched, and every other level falls to "select premium".
                // For example, "P2" sends the action label "select plus++".
                val membershipType = when (membershipLevel) {
                    "P1" -> "select basic"
                    "P2" -> "select plus++"
                    else -> "select premium"
                }
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "account registration"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:choose membership"
                // The tier appears only in the action label. pageNameContext stays on the
                // choose-membership page for all tiers.
                MobileCore.trackAction(membershipType, data)
            }

            "registration_select_membership_from_details" -> {
                // The same kind of cast, here to RegistrationSelectMembershipFromDetails. A
                // mismatched type throws before anything is sent.
                val membershipLevel =
                    (event.event as RegistrationSelectMembershipFromDetails).membershipLevel
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "account registration"

                // This is the same three-way choice as the more-info branch below, but here it
                // sets only pageNameContext. The label stays "select membership" for every tier,
                // so reports tell tiers apart by context alone. For example, "P1" gives
                // "registration:account registration:check terms basic".
                val membershipDetailsPageNameContext = when (membershipLevel) {
                    "P1" -> "registration:account registration:check terms basic"
                    "P2" -> "registration:account registration:check terms plus++"
                    else -> "registration:account registration:check terms premium"
                }
                data["digitalData.page.attributes.pageNameContext"] = membershipDetailsPageNameContext

                MobileCore.trackAction("select membership", data)
            }

            //membership details
            "registration_membership_more_info" -> {
                // The third cast, to RegistrationMembershipMoreInfo. A mismatched type throws
                // before the state is tracked.
                val membershipLevel =
                    (event.event as RegistrationMembershipMoreInfo).membershipLevel
                // The same string becomes both pageNameContext and the name passed to
                // MobileCore.trackState, so the two always agree. For example, "P2" gives
                // "registration:account registration:check terms plus++".
                val membershipDetailsPageNameContext = when (membershipLevel) {
                    "P1" -> "registration:account registration:check terms basic"
                    "P2" -> "registration:account registration:check terms plus++"
                    else -> "registration:account registration:check terms premium"
                }
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                // pageID is the fixed "check terms" for all tiers, while pageNameContext and the
                // state name carry the tier.
                data["digitalData.page.pageInfo.pageID"] = "check terms"
                data["digitalData.page.attributes.pageNameContext"] = membershipDetailsPageNameContext
                MobileCore.trackState(membershipDetailsPageNameContext, data)
            }

            "register_page_tap_create_account" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "account registration"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:account registration"
                // This is the only branch in this file that attaches an &&events value, so the
                // register-page create-account tap is the one report here sent with event16.
                data["&&events"] = "event16"
                MobileCore.trackAction("register", data)
            }

            "welcome_screen_create_account" -> {
                // The welcome-screen create-account event reports the account registration page as
                // a state. The register-page tap above sends an action with the same
                // pageNameContext.
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "account registration"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:account registration"
                MobileCore.trackState("registration:account registration:account registration", data)
            }

            "personal_info_opened_create_new_account" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "personal info"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:personal info"
                MobileCore.trackState("registration:account registration:personal info", data)
            }

            "welcome_page_skip_for_now_button" -> {
                // Welcome-screen events use "start screen" for all three categories and for
                // pageID, with the two-part context "start:welcome screen". welcome_page_opened
                // below sends the same keys as a state.
                data["digitalData.page.category.pageType"] = "start screen"
                data["digitalData.page.pageInfo.siteCategory"] = "start screen"
                data["digitalData.page.category.primaryCategory"] = "start screen"
                data["digitalData.page.pageInfo.pageID"] = "start screen"
                data["digitalData.page.attributes.pageNameContext"] = "start:welcome screen"
                MobileCore.trackAction("welcome screen:skip", data)
            }
            "invite your family page" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "invite your family"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:invite your family"
                MobileCore.trackState("registration:account registration:invite your family", data)
            }

            "request_password_button_tap" -> {
                // This tap reports pageID "login page" but the forgotten-password pageNameContext,
                // which is the same context login_page_forgot_password uses as its state name.
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "login"
                data["digitalData.page.pageInfo.pageID"] = "login page"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:login:forgotten password"
                MobileCore.trackAction("click:request new password", data)
            }
            "login_page_tap_login_button" -> {
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "login"
                data["digitalData.page.pageInfo.pageID"] = "login page"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:login:login page"
                // Login-area taps use "click:"-prefixed labels, while registration taps use bare
                // labels such as "register".
                MobileCore.trackAction("click:login", data)
            }
            "login_page_forgot_password" -> {
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "login"
                data["digitalData.page.pageInfo.pageID"] = "forgotten password"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:login:forgotten password"
                MobileCore.trackState("my hub:login:forgotten password", data)
            }
            "registration_resend_phone_code" -> {
                // The resend-code tap is tied to the confirmation-code context, matching the state
                // sent by registration_verify_phone_number_page.
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "account registration"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:confirmation code"
                MobileCore.trackAction("send code again", data)
            }
            "terms_of_use_opened" -> {
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "login"
                data["digitalData.page.pageInfo.pageID"] = "term of use"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:login:term of use"
                MobileCore.trackState("my hub:login:term of use", data)
            }

            "start shopping" -> {
                // "start shopping" and "send invite" send identical payloads under the
                // invite-your-family context. Only the action label separates them.
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "invite your family"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:invite your family"
                MobileCore.trackAction("start shopping", data)
            }
            "send invite" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "invite your family"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:invite your family"
                MobileCore.trackAction("send invite", data)
            }

            "share link on invite family" -> {
                // The share-link and copy-link branches differ only in label. They use the pop-up
                // pageID and context rather than those of the invite page itself.
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "invite your family pop up"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:invite your family pop up"
                MobileCore.trackAction("share link on invite family", data)
            }

            "copy link for invite family" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "invite your family pop up"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:invite your family pop up"
                MobileCore.trackAction("copy link for invite family", data)
            }

            "registration_address_info_page" -> {
                // In the screen branches from here through the congratulations screen, pageID
                // equals the last segment of the state name. For example, "where do you live"
                // comes from "registration:account registration:where do you live".
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "where do you live"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:where do you live"
                MobileCore.trackState("registration:account registration:where do you live", data)
            }

            "registration_verify_phone_number_page" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "confirmation code"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:confirmation code"
                MobileCore.trackState("registration:account registration:confirmation code", data)
            }

            "open_congratulations_screen" -> {
                data["digitalData.page.category.pageType"] = "register"
                data["digitalData.page.pageInfo.siteCategory"] = "registration"
                data["digitalData.page.category.primaryCategory"] = "account registration"
                data["digitalData.page.pageInfo.pageID"] = "congratulations"
                data["digitalData.page.attributes.pageNameContext"] =
                    "registration:account registration:congratulations"
                MobileCore.trackState("registration:account registration:congratulations", data)
            }

            "complete_your_info_opened_after_login" -> {
                // pageID "complete page" differs from the "complete info" segment used in both
                // pageNameContext and the state name.
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "login"
                data["digitalData.page.pageInfo.pageID"] = "complete page"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:login:complete info"
                MobileCore.trackState("my hub:login:complete info", data)
            }

            "welcome_page_opened" -> {
                data["digitalData.page.category.pageType"] = "start screen"
                data["digitalData.page.pageInfo.siteCategory"] = "start screen"
                data["digitalData.page.category.primaryCategory"] = "start screen"
                data["digitalData.page.pageInfo.pageID"] = "start screen"
                data["digitalData.page.attributes.pageNameContext"] = "start:welcome screen"
                MobileCore.trackState("start:welcome screen", data)
            }
            "ibiza_login_page_opened" -> {
                // Unlike the other login-area states, this context has two parts, "my hub:login
                // page", with no separate login segment.
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "login"
                data["digitalData.page.pageInfo.pageID"] = "login page"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:login page"
                MobileCore.trackState("my hub:login page", data)
            }
        }
    }
}
