package localtesting;

import assurance.CheckoutProvider;

import java.util.HashMap;
import java.util.Map;

public abstract class TestingConfig {

    /**
     * Built once at class load with an empty error-code map, so no module has its own error code.
     */
    public static final LocalTestingConfig DEFAULT_CONFIG;

    static {
        CheckoutProvider builder = new CheckoutProvider(10);
        builder.errorCodeByModule = new HashMap<>();
        DEFAULT_CONFIG = builder.build();
    }

    /**
     * Returns the default split install error code, or null if none is set. This value can be
     * overridden by {@link #getErrorCodeByModule}.
     */
    public abstract Integer getDefaultErrorCode();

    public abstract Map<String, Integer> getErrorCodeByModule();

}
