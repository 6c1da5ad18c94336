/*
 * Wraps a checked IOException in an unchecked exception type.
 */
package io.failure;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class IoFailure extends UncheckedIOException {
    public IoFailure(IOException cause) {
        super(cause);
    }
}
