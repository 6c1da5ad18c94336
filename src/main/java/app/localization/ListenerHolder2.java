/*
 * Holds a LatchResultCallback, exposed as its Callback2 listener.
 */
package app.localization;

public final class ListenerHolder2 {
	public final LocalizeBackend.Callback2 listener;

	public ListenerHolder2(LatchResultCallback aListener) {
		listener = aListener;
	}
}
