/*
 * Holds a colour as a packed 0xRRGGBB int, with -1 standing for transparent or unset. The string
 * constructor parses hex, rgb() and a fixed table of names. Equality and hashing use the int
 * alone, so any colour that fails to parse equals NONE. Scripts see it as an object with no
 * members.
 */
package unnamed;

import java.util.Vector;

/** A CSS colour value (0xRRGGBB); the "no colour" sentinels answer -1. */
public class Color extends BaseScriptObject {
    /** the "no colour" sentinel: transparent, not set */
    public static final Color NONE = new Color(-1);
    /** the page background when the body sets none */
    public static final Color BACKGROUND = new Color(0xFFFFFF);
    public static final Color LINK = new Color(0x0000FF);
    public static final Color shadow = new Color(0x808080);
    public static final Color disabled = new Color(0x808080);
    public static final Color controlBackground = new Color(0xE0E0E0);

    /**
     * The lookup is case-sensitive and looks only for exact matches: "Red" parses to -1. NAMES and
     * VALUES are parallel arrays and must stay the same length and order.
     */
    private static final String[] NAMES = {"black", "white", "red", "green", "blue", "yellow", "gray", "grey", "silver",
            "maroon", "navy", "purple", "teal", "olive", "lime", "aqua", "fuchsia", "orange", "darkblue"};
    private static final int[] VALUES = {0x000000, 0xFFFFFF, 0xFF0000, 0x008000, 0x0000FF, 0xFFFF00, 0x808080, 0x808080,
            0xC0C0C0, 0x800000, 0x000080, 0x800080, 0x008080, 0x808000, 0x00FF00, 0x00FFFF, 0xFF00FF, 0xFFA500, 0x00008B};

    private final int rgb;

    public Color(int rgb) {
        this.rgb = rgb;
    }

    /** Parses "#rgb", "#rrggbb", "rgb(r,g,b)" or a colour name; anything else is transparent. */
    public Color(String css) {
        this(parse(css));
    }

    private static int parse(String css) {
        try {
            if (css.startsWith("#")) {
                if (css.length() == 4) {
                    int digits = Integer.parseInt(css.substring(1), 16);
                    // Each hex digit is doubled into its channel: "#1a3" gives 0x1A3, then
                    // 0x110000 | 0xAA00 | 0x33 = 0x11AA33.
                    return ((digits & 0xF00) * 0x1100) | ((digits & 0xF0) * 0x110) | ((digits & 0xF) * 0x11);
                }
                // The mask keeps the low 24 bits, so "#ff8000" gives 0xFF8000. A digit that is not
                // hex throws, and the catch turns that into -1.
                return Integer.parseInt(css.substring(1), 16) & 0xFFFFFF;
            }
            if (css.startsWith("rgb(")) {
                // "rgb(255, 128, 0)" gives 0xFF8000. A missing comma or parenthesis makes
                // substring throw, which also ends in -1.
                int firstComma = css.indexOf(','), secondComma = css.indexOf(',', firstComma + 1);
                return (Integer.parseInt(css.substring(4, firstComma).trim()) << 16) | (Integer.parseInt(css.substring(firstComma + 1, secondComma).trim()) << 8)
                        | Integer.parseInt(css.substring(secondComma + 1, css.indexOf(')')).trim());
            }
        } catch (RuntimeException e) {
            return -1;
        }
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(css)) {
                return VALUES[i];
            }
        }
        return -1;
    }

    public final int getRGB() {
        return rgb;
    }

    public final boolean equals(Object o) {
        return o instanceof Color && ((Color) o).rgb == rgb;
    }

    public final int hashCode() {
        return rgb;
    }

    public final String toString() {
        if (rgb < 0) {
            return "transparent";
        }
        // The extra 0x1000000 bit forces seven hex digits, and that leading 1 is then dropped:
        // 0x00FF00 becomes "1ff00" padded to "100ff00", giving "#00ff00".
        String hex = Integer.toHexString(rgb | 0x1000000);
        return "#" + hex.substring(1);
    }

    public final void initialize(ScriptContext ctx, Vector args) {
    }

    public final ScriptValue getChild(String key) {
        return null;
    }

    public final ScriptValue callMethod(String key, Vector args) {
        return null;
    }
}
