package unnamed;

/**
 * A containing block: the box a node is laid out in (ParentElement, SelectElement, the canvas box).
 */
public interface Box {
    LayoutBox getLayout();

    LayoutBox getLayoutBox();

    LayoutBox2 getContentBox();

    Rect getBounds();

    int width();

    int height();

    int getWidth();

    int getHeight();

    int getAvailableWidth();

    int getAvailableHeight();

    int getAvailableWidth(Node child);

    int getChildAvailableWidth(Layoutable child);

    int getWidthOf(Node child);

    int resolve(Node child);

    int computeLayout(Layoutable child);

    Object get(int code);

    CanvasBox getContainingBlock();

    CanvasBox getCanvasBox();

    CanvasBox getFormContext();
}
