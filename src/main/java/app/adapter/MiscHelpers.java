package app.adapter;

/**
 * String joins that the binder mappers and a few Java classes share, mostly to build the
 * "The tag for X is invalid. Received: tag" messages. A null argument is written as "null".
 */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Appends the number and the suffix to a builder that already holds the start of the text.
     */
    public static String concat(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
