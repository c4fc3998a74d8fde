/*
 * Replaces each missing or unparsable colour string of a Colors object with a fixed default. Later
 * Color.parseColor calls on these fields therefore cannot throw.
 */
package hu.peltafen.onkormanyzatom.common;

import android.graphics.Color;

import hu.peltafen.onkormanyzatom.model.government.Colors;

/**
 * Makes a council's colours safe for Color.parseColor: missing or malformed values get defaults.
 */
public class ColorHelper {

    /**
     * Fixes c in place and returns it; a null c gives a new Colors with all defaults.
     */
    public static Colors overrideWrongColors(Colors c) {
        // Defaults are written through the realm setters, so a passed-in object is changed for
        // every holder of it.
        if (c == null) {
            c = new Colors();
        }
        c.realmSet$navigationBarColor(valid(c.realmGet$navigationBarColor(), "#1565C0"));
        c.realmSet$selectedStateColor(valid(c.realmGet$selectedStateColor(), "#1565C0"));
        c.realmSet$notSelectedStateColor(valid(c.realmGet$notSelectedStateColor(), "#9E9E9E"));
        c.realmSet$gradientFrom(valid(c.realmGet$gradientFrom(), "#1565C0"));
        c.realmSet$gradientTo(valid(c.realmGet$gradientTo(), "#42A5F5"));
        c.realmSet$activeButtonColor(valid(c.realmGet$activeButtonColor(), "#1565C0"));
        c.realmSet$activeButtonTextColor(valid(c.realmGet$activeButtonTextColor(), "#FFFFFF"));
        c.realmSet$listHeaderColor(valid(c.realmGet$listHeaderColor(), "#E3F2FD"));
        c.realmSet$listItemProblem(valid(c.realmGet$listItemProblem(), "#E53935"));
        c.realmSet$buttonTextColor(valid(c.realmGet$buttonTextColor(), "#FFFFFF"));
        return c;
    }

    /**
     * Returns color when Color.parseColor accepts it, else def. For example "#12345" (five digits)
     * or "blue-ish" fails parsing and yields def, and null never reaches parseColor.
     */
    private static String valid(String color, String def) {
        if (color == null) {
            return def;
        }
        try {
            Color.parseColor(color);
            return color;
        } catch (IllegalArgumentException e) {
            return def;
        }
    }
}
