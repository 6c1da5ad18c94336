package app.rules.equality;

import app.types.EquatableType;
import app.types.SimpleType;

/**
 * A rule that compares two {@link SimpleType}s.
 */
public interface EqualityRule {
    /**
     * The shared default instance.
     */
    EqualityRuleInstance instance = createInstance();

    /**
     * Runs once, while the interface initializes the shared instance.
     */
    static EqualityRuleInstance createInstance() {
        // getClass() throws NullPointerException if companion is null, so a missing companion
        // fails here before defaultRule is read.
        DefaultEqualityRule.companion.getClass();
        return DefaultEqualityRule.Companion.defaultRule;
    }

    /**
     * Returns true if the provided {@link SimpleType}s match under this rule.
     *
     * @param simpleType1 The first {@link SimpleType}
     * @param simpleType2 The second {@link SimpleType}
     * @return True if the {@link SimpleType}s match, false otherwise.
     */
    boolean isEquivalent(SimpleType simpleType1, SimpleType simpleType2);

    /**
     * A rule that compares two {@link EquatableType}s.
     */
    interface ItemEqualityRule {

        /**
         * Returns true if the provided {@link EquatableType}s are equal.
         *
         * @param item1 The first {@link EquatableType}
         * @param item2 The second {@link EquatableType}
         * @return True if the {@link EquatableType}s are equal, false otherwise.
         */
        boolean isEqual(EquatableType item1, EquatableType item2);
    }
}
