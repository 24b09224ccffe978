/*
 * Fills, once when the class initialises, an int array indexed by
 * GeneratedMessageLite.MethodToInvoke ordinals. The seven constants named in the static block get
 * 1 through 7 in the order listed, and every other slot keeps the default 0. The slot at
 * GET_PARSER.ordinal(), for example, holds 5.
 */
package com.zendetor.core;

import com.google.protobuf.GeneratedMessageLite;

// Maps MessageOperation constants to the indices used by switch statements.
public abstract class PsOrdinalMap2 {
    /**
     * Sized from values() at load time, so every ordinal of the enum present at run time has a
     * slot.
     */
    public static final int[] $SwitchMap$com$particle$mpc$MessageOperation = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each store has its own try, so a constant missing at run time raises NoSuchFieldError
        // for that slot alone; the slot stays 0 and the rest still load.
        try {
            $SwitchMap$com$particle$mpc$MessageOperation[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$MessageOperation[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$MessageOperation[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$MessageOperation[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$MessageOperation[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$MessageOperation[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$MessageOperation[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
