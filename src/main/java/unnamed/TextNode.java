package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * implements a node representing a block of text
 */
public final class TextNode extends SpanElement {

    private String text;

    private String normalizedText;

    /**
     * constructor
     */
    public TextNode() {
        this("", null);
    }

    /**
     * constructor
     *
     * @param text the text
     */
    public TextNode(String text) {
        this(text, null);
    }

    /**
     * constructor
     *
     * @param text the text
     * @param style the style
     */
    public TextNode(String text, StyleDeclaration style) {
        setText(text);

        nodeName = "#text";
        tagName = "#text";
    }

    /**
     * copy constructor
     *
     * @param original the source node
     */
    private TextNode(TextNode original) {
        super(original);

        if (original != null) {
            setText(original.text);
        }
    }

    public final Node cloneNode(boolean deep) {
        return new TextNode(this);
    }

    /**
     * invalidate runs first, so the line children from the previous layout are removed before new
     * ones are appended.
     */
    public final void layout(LineLayout lines, boolean constrained) {
        //
        // the text is broken into lines that fit the containing box; each
        // line becomes a child text node that is laid out on its own
        //
        String text = formatText(this.normalizedText);

        invalidate();
        getContext();

        Box box = getParentBox();
        LayoutBox lineBox = box.getLayoutBox();

        //
        // lay out the start marker
        //
        FlowContext.layoutBox(lineBox, lines, beforeMarker.getLayout(), constrained);

        LayoutBox2 layout = getLayout();
        Font font = layout.font;

        // a line is at least two 'M' characters wide
        int minWidth = font.charWidth('M') << 1;
        int lineHeight = font.getHeight();

        //
        // obtain the container line area
        //
        Rect itemRect = box.getBounds();
        int lineLeft = itemRect.left;
        int top = itemRect.top;
        // The line is the box's width for this node, but never narrower than minWidth. With an 'M'
        // of 7 pixels it is at least 14.
        int lineRight = lineLeft + Math.max(minWidth, box.getWidthOf(this));
        // Starts at the later of the box edge and the node's own margin edge.
        int startX = Math.max(lineLeft, layout.boxX + layout.marginLeft);
        int startY = Math.max(top, layout.boxY + layout.marginTop);

        Rect lineRect = new Rect(startX, startY, lineRight, startY + lineHeight);

        //
        // start the line box
        //
        lines.beginLine(lineBox, lineRect, 0);

        int boxStart = 0;
        int lastSpace = -1;
        int length = text.length();
        char[] chs = text.toCharArray();
        int width = 0;
        int i;

        for (i = 0; i < length; i++) {
            int chWidth = font.charWidth(chs[i]);

            //
            // check for a line break
            //
            if (lineRect.left + width + chWidth >= lineRect.right) {
                boolean includeBreak = true;
                int tokenRight;

                // With a space on this line, the break follows that space, and the space ends the
                // finished line. With no space, an indented line moves to the next line whole;
                // otherwise the text is cut at the current position.
                if ((tokenRight = Math.min(lastSpace, i - 1)) == -1) {
                    //
                    // no break position: an indented line continues on the
                    // next line
                    //
                    if (lineRect.left != lineLeft) {
                        lineRect = new Rect(lineLeft, lineRect.top + lineHeight, lineRight, lineRect.top + lineHeight + lineHeight);

                        lines.newLine();

                        lines.beginLine(lineBox, lineRect, lineRect.left + width + chWidth);

                        continue;
                    }

                    // break before the current character
                    tokenRight = i - 1;
                    includeBreak = false;
                }

                //
                // lay out the finished text line
                //
                FlowContext.layoutBox(lineBox, lines, createLineBox(chs, boxStart, tokenRight - boxStart + (includeBreak ? 1 : 0)), constrained);

                //
                // move the line area one line down
                //
                lineRect = new Rect(lineLeft, lineRect.top + lineHeight, lineRight, lineRect.top + lineHeight + lineHeight);

                lines.newLine();

                lines.beginLine(lineBox, lineRect, 0);

                // Scanning resumes at the break, with the width and the last space reset.
                i = boxStart = tokenRight + (includeBreak ? 1 : 0);
                lastSpace = -1;
                width = 0;
                chWidth = 0;
            }

            if (chs[i] == ' ') {
                lastSpace = i;
            }

            width += chWidth;
        }

        //
        // lay out the remaining text line
        //
        FlowContext.layoutBox(lineBox, lines, createLineBox(chs, boxStart, i - boxStart), constrained);

        //
        // lay out the end marker
        //
        FlowContext.layoutBox(lineBox, lines, afterMarker.getLayout(), constrained);
    }

    public final void reset() {
        super.reset();

        Node child;
        int i = 0;
        int count = (children == null ? 0 : children.size());

        while (i < count) {
            child = (Node) children.elementAt(i);

            child.reset();

            i++;
        }
    }

    /**
     * Children without metrics are reset before they are asked.
     */
    public final boolean needsLayout() {
        Node child;

        int i = 0;
        int count = (children == null ? 0 : children.size());

        while (i < count) {
            child = (Node) children.elementAt(i);

            if (child.metrics == null) {
                child.reset();
            }

            if (child.needsLayout()) {
                return true;
            }

            i++;
        }

        return false;
    }

    /**
     * Only positioned children are painted here.
     */
    protected final void paintContent(Graphics g, int flags) {
        int i = 0;
        Node child;
        int count = (children == null ? 0 : children.size());

        while (i < count) {
            child = (Node) children.elementAt(i);

            if (child.isPositioned()) {
                child.paintPositioned(g, flags);
            }

            i++;
        }
    }

    /**
     * Covers the box's full width over the node's fill rows.
     */
    public final void paint(Graphics g) {
        Rect bounds = box.getBounds();

        final int y = metrics.fillY;
        final int height = metrics.fillHeight;

        paintRect(g, bounds.left, y, bounds.right, y + height);
    }

    /**
     * gets the text node text
     *
     * @return the text
     */
    public final String getText() {
        return text;
    }

    /**
     * sets the text node text
     *
     * @param text the text
     */
    public final void setText(String text) {
        // Drops the old lines first. text keeps the value as given, while layout uses
        // normalizedText. A null text normalizes to "", but getText still returns null.
        invalidate();

        String normalizedText;

        if (text == null) {
            normalizedText = "";
        } else {
            char ch;
            char[] buffer = null;
            int j, pos, length;
            boolean normalized;
            boolean spaceRun;

            //
            // perform whitespace normalization: tab, line feed, form feed
            // and carriage return become spaces, and each run of spaces is
            // collapsed to a single space
            //
            pos = 0;
            length = text.length();

            spaceRun = false;

            for (j = 0; j < length; j++) {
                ch = text.charAt(j);
                normalized = false;

                // detect whitespace
                if (ch < ' ' && 0 != (0x3600 & (1 << ch))) {
                    ch = ' ';
                    normalized = true;
                }

                if (!spaceRun) {
                    // The buffer is made only on the first change. pos never passes j, so writing
                    // in place is safe. Text that needs no change is reused as is.
                    if (normalized && null == buffer) {
                        //
                        // create the buffer; everything before this
                        // position is unchanged
                        //
                        buffer = text.toCharArray();
                        pos = j;
                    }

                    //
                    // if the buffer has already been created, write the
                    // character and advance the buffer position
                    //
                    if (null != buffer) {
                        buffer[pos] = ch;
                        pos++;
                    }

                    if (' ' == ch) {
                        spaceRun = true;
                    }
                } else if (' ' == ch) {
                    //
                    // redundant space: create the buffer if needed and skip
                    // the space
                    //
                    if (null == buffer) {
                        buffer = text.toCharArray();
                        pos = j;
                    }
                } else {
                    //
                    // copy next character and advance the buffer position
                    //
                    if (null != buffer) {
                        buffer[pos] = ch;
                        pos++;
                    }

                    spaceRun = false;
                }
            }

            // For example, "a \t b" becomes "a b". A single leading or trailing space is kept.
            normalizedText = null != buffer ? new String(buffer, 0, pos) : text;
        }

        //
        // set the normalized text
        //
        this.normalizedText = normalizedText;

        //
        // set the text
        //
        this.text = text;

        requestLayout();
    }

    /** drops the lines of the last layout */
    public final void invalidate() {
        removeAllChildren();
        super.invalidate();
    }

    public final Box getBox() {
        return box;
    }

    /**
     * Builds one PlainTextNode for chs[offset .. offset+len), appends it as a child and returns
     * its layout.
     */
    private LayoutBox2 createLineBox(char[] chs, int offset, int len) {
        boolean rightAlign = getLayout().display == "right";
        int boxStart = offset;
        int boxEnd = offset + len;
        char[] out = null;
        Node child;

        // skip leading whitespace on continued lines
        if (offset != 0) {
            // Only lines after the first one drop leading whitespace.
            while (boxStart < boxEnd && chs[boxStart] <= ' ') {
                boxStart++;
            }
        }

        // right aligned lines drop trailing whitespace
        if (rightAlign) {
            boxEnd--;

            while (boxEnd >= boxStart && chs[boxEnd] <= ' ') {
                boxEnd--;
            }

            boxEnd++;
        }

        for (int i = boxStart; i < boxEnd; i++) {
            if (null != out) {
                out[i - boxStart] = chs[i];
            }

            if (chs[i] < ' ' && 0 != (0x3600 & (1 << chs[i]))) {
                if (null == out) {
                    out = new char[boxStart - boxEnd];

                    int j = 0;
                    while (j + boxStart < i) {
                        out[j] = chs[j + boxStart];

                        j++;
                    }
                }
                out[i - boxStart] = ' ';
            }
        }

        if (null != out) {
            boxEnd -= boxStart;
            boxStart = 0;
        } else {
            out = chs;
        }

        // tab, line feed, form feed and carriage return have been replaced
        // by a simple space
        child = new PlainTextNode(new String(out, boxStart, boxEnd - boxStart));
        appendChild(child);

        return child.getLayout();
    }

    /**
     * gets the attribute value
     *
     * @param attr the attribute name
     *
     * @return the attribute value
     */
    public final ScriptValue getAttribute(String attr) {
        ScriptContext ctx = getScriptContext();
        ScriptValue value = null;

        // All four names read and write the same text.
        if (attr.equals("value") || attr.equals("innerText") || attr.equals("nodeValue") || attr.equals("textContent")) {
            value = (text == null ? ctx.UNDEFINED : new ScriptValue(ctx, text));
        } else if (attr.equals("nodeType")) {
            // 3 is the DOM node type for text.
            value = new ScriptValue(ctx, 3L);
        } else {
            value = super.getAttribute(attr);
        }

        return value;
    }

    /**
     * sets the attribute value
     *
     * @param attr the attribute name
     * @param value the attribute value
     */
    public final void setAttribute(String attr, ScriptValue value) {
        if (attr.equals("value") || attr.equals("innerText") || attr.equals("nodeValue") || attr.equals("textContent")) {
            setText(value.toStringValue().getString());
        } else {
            super.setAttribute(attr, value);
        }
    }

    protected final Object getValueFor(int type, boolean strict) {
        Object value = null;

        if (null == this.box) {
            this.toString();
        }

        // Unless strict, types whose low byte is 15 or more come from the superclass; all others
        // come from the box.
        if (!strict && (type & 0xFF) >= 15) {
            value = super.getValueFor(type, strict);
        } else {
            value = box.get(type);
        }

        return value;
    }

    // disabled methods
    public final void applyStyle(StyleDeclaration style) {
    }

    public final void clearPending() {
    }

    /**
     * Style changes only mark the node dirty.
     */
    public final void propagateChange(int type, Object value) {
        markDirty();
    }

    public final void propagateFlag(short flag) {
    }
}
