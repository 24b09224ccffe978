/*
 * Builds a table indexed by JsonFormat.Shape ordinal that gives STRING 1, NUMBER 2 and NUMBER_INT
 * 3, so a switch on the table can branch on these shapes; every other shape keeps the default 0.
 */
package com.zendetor.core;

import com.fasterxml.jackson.annotation.JsonFormat;

// Maps ValueShape ordinals to switch case indices.
public abstract class ValueShapeSwitch
{
    /**
     * Sized to the full set of shapes, so any ordinal indexes within range.
     */
    public static final int[] $SwitchMap$com$particle$mpc$ValueShape = new int[JsonFormat.Shape.values().length];

    static
    {
        // A constant missing at runtime is simply left unmapped.
        try
        {
            $SwitchMap$com$particle$mpc$ValueShape[JsonFormat.Shape.STRING.ordinal()] = 1;
        }

        catch (NoSuchFieldError e)
        {
        }

        try
        {
            $SwitchMap$com$particle$mpc$ValueShape[JsonFormat.Shape.NUMBER.ordinal()] = 2;
        }

        catch (NoSuchFieldError e)
        {
        }

        try
        {
            $SwitchMap$com$particle$mpc$ValueShape[JsonFormat.Shape.NUMBER_INT.ordinal()] = 3;
        }

        catch (NoSuchFieldError e)
        {
        }
    }
}
