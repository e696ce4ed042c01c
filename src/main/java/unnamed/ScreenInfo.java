package unnamed;

/** Screen facts used to convert absolute CSS lengths. */
final class ScreenInfo {
    /** the screen's pixels per inch (the CSS reference resolution) */
    static int pixelsPerInch = 96;
}
