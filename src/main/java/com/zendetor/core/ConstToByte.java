package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConstToByte extends ConstExpr {

    public ConstToByte(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final String toString() {
        // A value of 5 renders as 5.toByte().
        return value + ".toByte()";
    }

    @Override
    public final TypeReference resolveType(ModuleContext moduleContext) {
        Intrinsics.checkNotNullParameter(moduleContext, "module");
        // Always the built-in byte type, whatever the module holds.
        return moduleContext.getBuiltIns().getPrimitiveType(PrimitiveKind.BYTE);
    }
}
