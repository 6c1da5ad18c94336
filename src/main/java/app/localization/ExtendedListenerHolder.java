/*
 * Adds a raw, untyped item list and a name to ListenerHolder.
 */
package app.localization;

import java.util.ArrayList;

public final class ExtendedListenerHolder extends ListenerHolder{
    public ArrayList items;
    public String name;
}
