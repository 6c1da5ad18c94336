/*
 * Adapts a LatchResultCallback to ListenerHolder.Callback2 by passing each SyncStatus result on to
 * it unchanged.
 */
package app.localization;

public final class ListenerAdapter implements ListenerHolder.Callback2 {
	public final LocalizeBackend.Callback2 wrapped;
	public ListenerAdapter(LatchResultCallback callback) {
		this.wrapped = callback;
	}

	@Override
	public final void onResult(SyncStatus result) {
		// The cast cannot fail, because the final field is only set from a LatchResultCallback.
		LatchResultCallback rc = (LatchResultCallback) this.wrapped;
		rc.onResult(result);

	}
}
