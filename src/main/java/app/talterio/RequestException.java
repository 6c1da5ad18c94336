/*
 * Checked exception that only carries a numeric error code, set at construction.
 */
package app.talterio;

public final class RequestException extends Exception {

    /** @noinspection WeakerAccess*/
    public final int errorCode;

    public RequestException(int errorCode) {
        this.errorCode = errorCode;
    }

}
