package unnamed;

/**
 * Plain field holder with no methods; all fields are package-private.
 */
public final class Metrics
{
    int minHeight;
    int maxHeight;
    int pageHeight;
    /** the padding box (x, y, width, height; also fill*), the content box (contentX..., left, top) */
    int x, y, width, height, left, top, fillX, fillY, fillWidth, fillHeight, contentX, contentY, contentWidth, contentHeight;
    int color, foreground, background, rightMargin, bottomMargin;
    String align;
}
