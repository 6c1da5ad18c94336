/*
 * Holds one public listener, null by default, that receives SyncStatus results through Callback2.
 */
package app.localization;

public class ListenerHolder {
    public Callback2 listener;

    public interface Callback2 {
        public void onResult(SyncStatus result);
    }
}
