/*
 * Hook source: ActivityWindowHooker calls createHook, then release, for each window it wraps.
 */
package app.drarino;

import app.hooks.DrariNo;

public interface HookProvider {

    DrariNo createHook();

    void release();
}
