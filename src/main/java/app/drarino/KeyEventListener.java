/*
 * Listener told, without the event itself, whenever WrappingWindowCallback dispatches a key event.
 */
package app.drarino;

public interface KeyEventListener {

    void onKeyDispatched();
}
