/*
 * Holds a LocalizationCore and a sync callback, which is left null here; ResultDeliveryTask reads
 * both.
 */
package app.localization;

public final class LocalizeHandleImpl implements LocalizeHandle {
    public final LocalizationApi.SyncCallback callback;
    public final LocalizationCore localizer;

    public LocalizeHandleImpl(LocalizationCore localizer) {
        this.localizer = localizer;
        this.callback = null;
    }
}
