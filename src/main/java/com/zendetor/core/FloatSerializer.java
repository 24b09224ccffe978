/*
 * A Jackson number serializer that writes Float values as JSON numbers, with one shared instance
 * set up for the Float class and FLOAT number type.
 */
package com.zendetor.core;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.NumberSerializers;

public final class FloatSerializer
        extends NumberSerializers.Base {

    /**
     * This shared instance can be reused because the serializer keeps no state beyond what it
     * passes to the base constructor.
     */
    public static final FloatSerializer INSTANCE = new FloatSerializer(Float.class, JsonParser.NumberType.FLOAT);

    @Override
    public final void serialize(Object obj, JsonGenerator writer, SerializerProvider context) {
        // The cast throws ClassCastException for any value that is not a Float.
        writer.writeNumber((Float) obj);
    }

    public FloatSerializer(Class type, JsonParser.NumberType numberType) {
        super(type, numberType);
    }
}
