/*
 * Turns a boolean localize result into a SyncStatus for the holder's listener: success maps to
 * success, failure to unknown.
 */
package app.localization;

public final class LocalizeCallback implements LocalizeListener {
    public final ListenerHolder holder;
    public LocalizeCallback(ListenerHolder holder) { this.holder = holder; }
    @Override public void onLocalizeFinished(boolean success) {
        holder.listener.onResult(success ? SyncStatus.success : SyncStatus.unknown);
    }
}
