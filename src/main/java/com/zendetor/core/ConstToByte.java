/*
 * Kotlin compile-time integer constant holding a byte. The value is boxed into the
 * IntegerValueConstant superclass, prints in source form such as 5.toByte(), and takes the
 * module's built-in Byte type.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ConstToByte extends IntegerValueConstant {

    public ConstToByte(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final String toString() {
        return value + ".toByte()";
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleContext) {
        // A null module is rejected with Kotlin's standard null-parameter exception before the
        // built-ins are resolved.
        Intrinsics.checkNotNullParameter(moduleContext, "module");
        return moduleContext.getBuiltIns().getPrimitiveKotlinType(PrimitiveType.BYTE);
    }
}
