/*
 * Integer identifiers for the string resources of the draft menu, the draft-mode enabling dialog
 * and general messages, passed to Android string lookups to fetch text for the current locale. The
 * 44 values run consecutively from 2131951616 to 2131951659 in the sorted order of the names, so
 * each name has its own number and no two share one.
 */
package com.sydalio.android;

public final class R$string {
    public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_BODY = 2131951616;
    /**
     * This DRAFTMENU entry, 2131951617, and the ENABLE_DRAFT_MODE_DIALOG entry with the same
     * suffix, 2131951646, are separate resources, so a lookup with one never returns the other's
     * text.
     */
    public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS = 2131951617;
    public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_TITLE = 2131951618;
    public static final int ID_SYDALIO_DRAFTMENU_CANCEL_ISSUE = 2131951619;
    public static final int ID_SYDALIO_DRAFTMENU_CANCEL_SCREEN_CAPTURE = 2131951620;
    public static final int ID_SYDALIO_DRAFTMENU_CAPTURESCREEN = 2131951621;
    public static final int ID_SYDALIO_DRAFTMENU_CHANGE_BRANCH = 2131951622;
    public static final int ID_SYDALIO_DRAFTMENU_CLOSE = 2131951623;
    public static final int ID_SYDALIO_DRAFTMENU_CONFIRM_CHANGE_BRANCH = 2131951624;
    public static final int ID_SYDALIO_DRAFTMENU_CONFIRM_SCREEN_CAPTURE = 2131951625;
    public static final int ID_SYDALIO_DRAFTMENU_CREATE_ISSUE = 2131951626;
    public static final int ID_SYDALIO_DRAFTMENU_ENTER_SCREEN_NAME_HINT = 2131951627;
    public static final int ID_SYDALIO_DRAFTMENU_EXIT = 2131951628;
    public static final int ID_SYDALIO_DRAFTMENU_ISSUE_DESCRIPTION = 2131951629;
    public static final int ID_SYDALIO_DRAFTMENU_ISSUE_TITLE = 2131951630;
    public static final int ID_SYDALIO_DRAFTMENU_SELECT_SCREEN_NAME = 2131951631;
    public static final int ID_SYDALIO_DRAFTMENU_TAGSELECT = 2131951632;
    public static final int ID_SYDALIO_DRAFTMENU_TAG_HINT = 2131951633;
    public static final int ID_SYDALIO_DRAFTMENU_TAG_LOCAL_KEYS = 2131951634;
    public static final int ID_SYDALIO_DRAFTMENU_TAG_PERFORM = 2131951635;
    /**
     * The ENABLE_DRAFT_MODE_DIALOG entries span 2131951636 to 2131951652, seventeen consecutive
     * values.
     */
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ABORT = 2131951636;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ENABLE_DRAFT_MODE = 2131951637;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_ERROR_BRANCH_DOES_NOT_EXIST = 2131951638;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_EXPLANATION = 2131951639;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHOOSE_YOUR_BRANCH = 2131951640;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CLOSING_NOTE = 2131951641;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_QUESTION = 2131951642;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_TITLE = 2131951643;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION = 2131951644;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_TITLE = 2131951645;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS = 2131951646;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE = 2131951647;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE = 2131951648;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENTER_DRAFT_MODE_PIN = 2131951649;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_PIN_EXPLANATION = 2131951650;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_TITLE = 2131951651;
    /**
     * Distinct from ID_SYDALIO_WRONG_PIN at 2131951659, so code that shows one of the two messages
     * gets no text from the other.
     */
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_WRONG_PIN = 2131951652;
    /**
     * The last seven entries have neither DRAFTMENU nor ENABLE_DRAFT_MODE_DIALOG in their names
     * and take the values 2131951653 to 2131951659.
     */
    public static final int ID_SYDALIO_LOADING = 2131951653;
    public static final int ID_SYDALIO_OK = 2131951654;
    /**
     * The two SETTINGS_FILE entries sit next to each other at 2131951655 and 2131951656 but
     * resolve to separate texts.
     */
    public static final int ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR = 2131951655;
    public static final int ID_SYDALIO_SETTINGS_FILE_OUTDATED = 2131951656;
    public static final int ID_SYDALIO_TITLE_ERROR = 2131951657;
    public static final int ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE = 2131951658;
    public static final int ID_SYDALIO_WRONG_PIN = 2131951659;
}
