/*
 * Builds colour strings with a fixed alpha.
 */
package hu.peltafen.onkormanyzatom.common;

/**
 * Colour strings with a fixed transparency for Color.parseColor.
 */
public class ColorTransparentUtils {

    /**
     * "#99RRGGBB": the colour's RGB at 60% opacity (alpha 0x99).
     */
    public static String transparentColor60(int colorCode) {
        // Example: 0xFF1565C0 masks to 0x1565C0 and gives "#991565C0"; the mask drops any original
        // alpha, and %06X keeps leading zeros.
        return String.format("#99%06X", colorCode & 0xFFFFFF);
    }
}
