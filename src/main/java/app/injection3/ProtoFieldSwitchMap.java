/*
 * Builds a lookup table from the ordinal of each GeneratedMessageLite.MethodToInvoke constant to a
 * case number from 1 to 7, so a switch can branch on the table entry instead of on the enum
 * itself. The table is filled once, when the class is first initialized.
 */
package app.injection3;

import com.google.protobuf.GeneratedMessageLite;

// Maps MethodToInvoke ordinals to switch case indices.
public final class ProtoFieldSwitchMap {

    public static final int[] values;

    static {
        // The table is sized by the enum's own constant count, so any constant not listed below
        // keeps the default entry 0, which matches no case number.
        int size = GeneratedMessageLite.MethodToInvoke.values().length;
        int[] temp = new int[size];
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // raises NoSuchFieldError only for that entry and the rest are still filled. For example,
        // NEW_BUILDER's ordinal slot gets 2.
        try { temp[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE       .ordinal()] = 1; } catch (NoSuchFieldError ignored) {}
        try { temp[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER                .ordinal()] = 2; } catch (NoSuchFieldError ignored) {}
        try { temp[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO         .ordinal()] = 3; } catch (NoSuchFieldError ignored) {}
        try { temp[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE       .ordinal()] = 4; } catch (NoSuchFieldError ignored) {}
        try { temp[GeneratedMessageLite.MethodToInvoke.GET_PARSER                 .ordinal()] = 5; } catch (NoSuchFieldError ignored) {}
        try { temp[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6; } catch (NoSuchFieldError ignored) {}
        try { temp[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7; } catch (NoSuchFieldError ignored) {}
        // The field is assigned only after every entry has been attempted, once, in the static
        // initializer.
        values = temp;
    }
}
