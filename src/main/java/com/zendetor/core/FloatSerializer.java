package com.zendetor.core;

public final class FloatSerializer
        extends ScalarSerializer {

    /**
     * Shared instance bound to Float and NumberType.FLOAT.
     */
    public static final FloatSerializer INSTANCE = new FloatSerializer(Float.class, NumberType.FLOAT);

    @Override
    public final void serialize(Object obj, JsonWriter writer, SerializerContext context) {
        // Non-Float input throws ClassCastException.
        writer.writeNumber((Float) obj);
    }

    public FloatSerializer(Class type, NumberType numberType) {
        super(type, numberType);
    }
}
