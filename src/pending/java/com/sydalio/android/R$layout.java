/*
 * Integer identifiers that layout inflation calls take for eleven layouts: three draft-mode dialog
 * layouts, seven overlay and spinner item layouts, and one loading layout.
 */
package com.sydalio.android;

public final class R$layout {
    public static final int al_draft_mode_dialog_autocomplete_dropdown = 2131558519;
    public static final int al_enable_draft_mode_dialog = 2131558520;
    public static final int al_enable_draft_mode_dialog_confirmation = 2131558521;
    public static final int sydalio_issue_creation_overlay = 2131558525;
    public static final int sydalio_overlay_branch_menu = 2131558526;
    public static final int sydalio_overlay_capture_screenshot = 2131558527;
    public static final int sydalio_overlay_menu = 2131558528;
    public static final int sydalio_overlay_strings_tag = 2131558529;
    public static final int sydalio_spinner_dropdown_item = 2131558530;
    public static final int sydalio_spinner_item = 2131558531;
    /**
     * This loading entry is a layout identifier, a different number from the loadingText view id
     * and from the ID_SYDALIO_LOADING string.
     */
    public static final int loading = 2131559196;
}
