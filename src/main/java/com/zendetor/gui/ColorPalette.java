/*
 * Deterministic palette and pattern generator seeded by a string. The constructor folds the
 * lowercased seed into four 32-bit state words, then draws from one xorshift stream in a fixed
 * order: three colors first, then 64 pattern values. Because every output comes from that shared
 * stream, adding, removing or reordering draws changes all later values for the same seed.
 */
package com.zendetor.gui;

import android.graphics.Color;

import androidx.core.math.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public final class ColorPalette {
    public final int[] state;
    public final int primaryColor;
    public final int secondaryColor;
    public final int accentColor;
    public final int[] colors;

    public ColorPalette(String seed) {
        String safeSeed = seed == null ? "" : seed;
        String lowercaseSeed = safeSeed.toLowerCase(Locale.getDefault());
        int[] state1 = {0, 0, 0, 0};
        this.state = state1;
        for (int i = 0; i < lowercaseSeed.length(); i++) {
            int i2 = i % 4;
            // (h << 5) - h equals h * 31, a string-hash step per slot; characters rotate through
            // the four slots, so for "ab" slot 0 gets 97 and slot 1 gets 98.
            state1[i2] = (state1[i2] << 5) - state1[i2] + lowercaseSeed.charAt(i);
        }
        this.primaryColor = nextColor();
        this.secondaryColor = nextColor();
        this.accentColor = nextColor();
        int halfLength = (int) Math.ceil(4);
        ArrayList<Integer> colorList = new ArrayList<>();
        for (int i3 = 0; i3 < 8; i3++) {
            ArrayList<Integer> segment = new ArrayList<>();
            for (int j = 0; j < halfLength; j++) {
                // nextRandom lies in 0..1, so floor(r * 2.3) yields 0, 1 or 2, with 2 the rarest
                // (only when r is at least about 0.87).
                segment.add(Integer.valueOf((int) Math.floor(nextRandom() * 2.3)));
            }
            ArrayList<Integer> mirroredSegment = new ArrayList<>();
            for (int k = 0; k < 8 - halfLength; k++) {
                mirroredSegment.add(segment.get(k));
            }
            // Reversing the copied half makes each row a palindrome, e.g. [1,0,2,1] becomes
            // [1,0,2,1,1,2,0,1]; eight rows give 64 values in row order.
            Collections.reverse(mirroredSegment);
            segment.addAll(mirroredSegment);
            for (Integer num : segment) {
                colorList.add(num);
            }
        }
        this.colors = new int[colorList.size()];
        int index = 0;
        for (Integer num2 : colorList) {
            this.colors[index] = num2.intValue();
            index++;
        }
    }

    // xorshift step over the seeded state
    public final double nextRandom() {
        int t = this.state[0];
        int s = this.state[3];
        this.state[0] = this.state[1];
        int[] iArr = this.state;
        iArr[1] = iArr[2];
        iArr[2] = s;
        int t2 = t ^ (t << 11);
        this.state[3] = (s ^ (s >> 19)) ^ (t2 ^ (t2 >> 8));
        // Dividing by -2^31 and taking the absolute value maps any int into 0..1;
        // Integer.MIN_VALUE gives exactly 1.0.
        return Math.abs(((double) this.state[3]) / -2.147483648E9d);
    }

    public final int nextColor() {
        float hue = (float) Math.floor(nextRandom() * 360);
        float saturation = (float) (nextRandom() * 60 + 40);
        float percent = 100;
        // Summing four draws and scaling by 25 gives a lightness in 0..100 that clusters near 50,
        // which is then turned into a 0..1 fraction.
        float lightness = (float) ((nextRandom() + nextRandom() + nextRandom() + nextRandom()) * 25) / percent;
        float satFraction = saturation / percent;
        // HSL to RGB
        float chroma = (1.0F - Math.abs(lightness * 2.0F - 1.0F)) * satFraction;
        float m = lightness - 0.5F * chroma;
        float x = (1.0F - Math.abs(hue / 60.0F % 2.0F - 1.0F)) * chroma;
        int red = 0;
        int green;
        int blue;
        // The 60-degree sector picks which channel gets chroma plus m, which gets x plus m and
        // which gets m alone. Example: hue 200, lightness 0.5 and saturation 0.5 give chroma 0.5,
        // m 0.25 and x about 0.333 in sector 3, so RGB is 64, 149, 191.
        switch ((int) hue / 60) {
            case 0:
                red = Math.round((chroma + m) * 255.0F);
                green = Math.round((x + m) * 255.0F);
                blue = Math.round(m * 255.0F);
                break;
            case 1:
                red = Math.round((x + m) * 255.0F);
                green = Math.round((chroma + m) * 255.0F);
                blue = Math.round(m * 255.0F);
                break;
            case 2:
                red = Math.round(m * 255.0F);
                green = Math.round((chroma + m) * 255.0F);
                blue = Math.round((x + m) * 255.0F);
                break;
            case 3:
                red = Math.round(m * 255.0F);
                green = Math.round((x + m) * 255.0F);
                blue = Math.round((chroma + m) * 255.0F);
                break;
            case 4:
                red = Math.round((x + m) * 255.0F);
                green = Math.round(m * 255.0F);
                blue = Math.round((chroma + m) * 255.0F);
                break;
            case 5:
            // Sector 6 is reached only when hue is 360, which happens when nextRandom returns
            // exactly 1.0; x is then 0, and the sector is handled like sector 5.
            case 6:
                red = Math.round((chroma + m) * 255.0F);
                green = Math.round(m * 255.0F);
                blue = Math.round((x + m) * 255.0F);
                break;
            default:
                green = 0;
                blue = 0;
                break;
        }
        return Color.rgb(MathUtils.clamp(red, 0, 255), MathUtils.clamp(green, 0, 255), MathUtils.clamp(blue, 0, 255));
    }
}
