/*
 * Mutable holder whose one public field references an ActivityWindowHooker.
 */
package app.drarino;

public final class ActivityHookHolder {

    public ActivityWindowHooker activityHook;
}
