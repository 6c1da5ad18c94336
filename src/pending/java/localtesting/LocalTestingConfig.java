/*
 * Immutable value holding an optional default split install error code and a per-module map of
 * error codes, exposed through the TestingConfig getters. Equality and hashing cover both values,
 * so the map must be non-null for equals and hashCode to work.
 */
package localtesting;

import java.util.Map;

/**
 * Local testing configuration holding a default split install error code and error codes by
 * module.
 */
public final class LocalTestingConfig extends TestingConfig {

    public final Integer defaultErrorCode;

    public final Map<String, Integer> errorCodeByModule;

    public LocalTestingConfig(Integer defaultErrorCode, Map<String, Integer> errorCodeByModule) {
        this.defaultErrorCode = defaultErrorCode;
        this.errorCodeByModule = errorCodeByModule;
    }

    @Override
    public final Integer getDefaultErrorCode() {
        return defaultErrorCode;
    }

    @Override
    public final Map<String, Integer> getErrorCodeByModule() {
        return errorCodeByModule;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any TestingConfig, not only this class, and compares through its getters, so
        // another subclass with the same values counts as equal.
        if (o instanceof TestingConfig) {
            TestingConfig that = (TestingConfig) o;
            return (this.defaultErrorCode == null
                ? that.getDefaultErrorCode() == null
                : this.defaultErrorCode.equals(that.getDefaultErrorCode()))
                && this.errorCodeByModule.equals(that.getErrorCodeByModule());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With a null default code the first xor leaves 1000003; that is multiplied by 1000003
        // again, wrapping on int overflow, before the map's hash is mixed in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (defaultErrorCode == null) ? 0 : defaultErrorCode.hashCode();
        h$ *= 1000003;
        h$ ^= errorCodeByModule.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        // Labels use split-install names rather than the field names.
        return "LocalTestingConfig{"
            + "defaultSplitInstallErrorCode=" + defaultErrorCode + ", "
            + "splitInstallErrorCodeByModule=" + errorCodeByModule
            + "}";
    }

}
