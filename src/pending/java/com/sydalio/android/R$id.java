/*
 * Integer identifiers of the id resource type, which code passes to Android lookups such as
 * findViewById. Each value must match what the app's resource table assigns to the same name. If
 * one is edited here alone, a lookup returns another resource or none. Java treats these
 * literal-initialized static finals as constant variables, so classes that use them keep their own
 * copy of each number and see a change only after they are rebuilt.
 */
package com.sydalio.android;

public final class R$id {
    /**
     * The ten upper-case entries take consecutive values from 2131361793 to 2131361802, in the
     * order of their names.
     */
    public static final int SYDALIO_CONTENT_STRINGID_KEY = 2131361793;
    public static final int SYDALIO_GLOBAL = 2131361794;
    public static final int SYDALIO_HINT_STRINGID_KEY = 2131361795;
    public static final int SYDALIO_IS_RECYCLERVIEW = 2131361796;
    public static final int SYDALIO_LOCALIZE = 2131361797;
    public static final int SYDALIO_MENU_TITLECONDENSED_STRINGID_KEY = 2131361798;
    public static final int SYDALIO_MENU_TITLE_STRINGID_KEY = 2131361799;
    public static final int SYDALIO_RECYCLERVIEWITEM_LOCALIZED = 2131361800;
    public static final int SYDALIO_TEXT_STRINGID_KEY = 2131361801;
    public static final int SYDALIO_UI_CHECK_IS_LOCALIZED = 2131361802;
    /**
     * The lower-case sydalio_ entries also run consecutively, from 2131362011 for
     * sydalio_branch_menu to 2131362036 for sydalio_spinner_screentag_select, with no number
     * reused.
     */
    public static final int sydalio_branch_menu = 2131362011;
    public static final int sydalio_button_abort = 2131362012;
    public static final int sydalio_button_cancel = 2131362013;
    public static final int sydalio_button_cancel_branch = 2131362014;
    public static final int sydalio_button_cancel_capture = 2131362015;
    public static final int sydalio_button_cancel_issue = 2131362016;
    public static final int sydalio_button_change_branch = 2131362017;
    public static final int sydalio_button_close = 2131362018;
    public static final int sydalio_button_confirm_branch = 2131362019;
    public static final int sydalio_button_confirm_capture = 2131362020;
    public static final int sydalio_button_confirm_issue = 2131362021;
    public static final int sydalio_button_create_issue = 2131362022;
    public static final int sydalio_button_exit = 2131362023;
    public static final int sydalio_button_open_capture_screen_menu = 2131362024;
    public static final int sydalio_button_select_screen_name = 2131362025;
    public static final int sydalio_button_strings_tag = 2131362026;
    public static final int sydalio_button_upload = 2131362027;
    public static final int sydalio_capture_screenshot_overlay = 2131362028;
    public static final int sydalio_edit_text_description = 2131362029;
    public static final int sydalio_edit_text_tag = 2131362030;
    public static final int sydalio_edit_text_title = 2131362031;
    public static final int sydalio_layout_base = 2131362032;
    public static final int sydalio_password = 2131362033;
    public static final int sydalio_screen_name_edit_text = 2131362034;
    public static final int sydalio_spinner_branch_select = 2131362035;
    public static final int sydalio_spinner_screentag_select = 2131362036;
    public static final int draft_menu_branching_auto_complete_tv = 2131362700;
    public static final int draft_menu_branching_auto_complete_tv_text_input_layout = 2131362701;
    public static final int draft_mode_dialog_branch_section = 2131362702;
    /**
     * This id and the string of similar name in R$string are distinct numbers, 2131362791 against
     * 2131951646, so passing one where the other is expected selects a different resource.
     */
    public static final int enableDraftModeDialogConfirmationWillCloseInXSeconds = 2131362791;
    public static final int enable_draft_mode_confirmation_close_application_question = 2131362792;
    public static final int enable_draft_mode_dialog_action_abort = 2131362793;
    public static final int enable_draft_mode_dialog_action_ok = 2131362794;
    public static final int enable_draft_mode_dialog_confirmation_reopen_application = 2131362795;
    public static final int enable_draft_mode_dialog_desc = 2131362796;
    public static final int enable_draft_mode_dialog_note = 2131362797;
    public static final int enable_draft_mode_dialog_title = 2131362798;
    public static final int loadingText = 2131363540;
    public static final int progressBar1 = 2131364212;
    public static final int text_input_layout = 2131364747;

    /**
     * Behaves like the implicit public constructor of the sibling resource classes; an instance
     * has no fields of its own, and every member is reached statically.
     */
    public R$id() {
    }
}
