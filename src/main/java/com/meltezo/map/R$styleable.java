/*
 * Holds one public static array of fourteen attribute resource ids and nothing else.
 */
package com.meltezo.map;

public final class R$styleable {
    public static final int[] attrIds = {2130904628, 2130904629, 2130904630, 2130904631, 2130904632, 2130904633, 2130904634,
            2130904635, 2130904636, 2130904637, 2130904638, 2130904639, 2130904640, 2130904641};
}
