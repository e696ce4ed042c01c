/*
 * A CSS-style length, held as a numeric value and an integer unit code, that resolves to pixels.
 * Absolute units go through the screen's pixels per inch, and font-relative units use the owning
 * style's font. Percentage units are taken against a Rect or a Box, and each resolve method falls
 * back to toPixels for every other unit. toString prints the value with its unit suffix, and
 * equals compares by unit and value.
 */
package unnamed;

public final class Dimension {
    private final StyleDeclaration style;
    public int unit;
    public int value;

    public Dimension(StyleDeclaration style, int unit, int value) {
        this.unit = 0;
        this.value = 0;
        this.style = style;
        this.unit = unit;
        this.value = value;
    }

    // Absolute units are converted with ScreenInfo.pixelsPerInch as the screen's pixels per inch
    private int toPixels() {
        switch (unit) {
        case 0: return value;
        case 1: return 0;
        // Each absolute unit scales to inches first, then multiplies by pixelsPerInch; e.g. 10 mm
        // at 96 ppi is 10*100*96/2540 = 37 after integer division.
        case 2: return value * 100 * ScreenInfo.pixelsPerInch / 100;
        case 3: return value * 100 * ScreenInfo.pixelsPerInch / 254;
        case 4: return value * 100 * ScreenInfo.pixelsPerInch / 2540;
        case 5: return value * style.getFont().charWidth('M');
        // Halves the font height before multiplying, so a 13-pixel font with value 2 gives 6*2 =
        // 12.
        case 6: return style.getFont().getHeight() / 2 * value;
        case 7: return value * 100 * ScreenInfo.pixelsPerInch / 7200;
        case 8: return value * 100 * 12 * ScreenInfo.pixelsPerInch / 7200;
        case 9: return style.getFont().getHeight() * value;
        // A percentage of the font height, e.g. 150 on a 12-pixel font gives 18.
        case 16: return value * style.getFont().getHeight() / 100;
        }
        toString();
        throw new RuntimeException("Bad dimension value");
    }

    public final int resolve(Rect rect) {
        // Against a plain rectangle, codes 12 and 13 use its height and codes 14 and 15 use its
        // width.
        switch (unit) {
        case 10: return value * rect.width() / 100;
        case 11: return value * rect.height() / 100;
        case 12:
        case 13: return value * rect.height() / 100;
        case 14:
        case 15: return value * rect.width() / 100;
        }
        return toPixels();
    }

    public final int resolve(Box box) {
        switch (unit) {
        case 10: return value * box.width() / 100;
        case 11: return value * box.height() / 100;
        case 12:
        // Against a box, these codes measure from the containing block's available height or its
        // screen width instead of the box itself.
        case 13: return value * box.getContainingBlock().getAvailableHeight() / 100;
        case 14:
        case 15: return value * box.getContainingBlock().getScreenWidth() / 100;
        }
        return toPixels();
    }

    public final boolean equals(Object o) {
        if (o != null) {
            if (o instanceof Dimension) {
                Dimension dim = (Dimension)o;
                return dim.unit == unit && dim.value == value;
            }
            // A non-Dimension object matches when its text equals this one's text, ignoring case,
            // so "12PX" matches 12 with unit 0.
            return toString().toLowerCase().equals(o.toString().toLowerCase());
        }
        return false;
    }

    public final String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(value);
        switch (unit) {
        case 0: buffer.append("px"); break;
        case 2: buffer.append("in"); break;
        case 3: buffer.append("cm"); break;
        case 4: buffer.append("mm"); break;
        case 5: buffer.append("em"); break;
        case 6: buffer.append("ex"); break;
        case 7: buffer.append("pt"); break;
        case 8: buffer.append("pc"); break;
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16: buffer.append("%");
        }
        return buffer.toString();
    }
}
