/*
 * Builds, once, the user-agent default styles, sentinel lengths and arrow colours that the element
 * classes read unqualified. Each StyleDeclaration is filled by the nested UA helper from parallel
 * arrays of property codes and values. Several names point at the same instance: every name set
 * from DEFAULT_BLOCK_STYLE shares one object, and CHECKBOX_STYLE and selectStyle share
 * controlStyle. Changing one of them in place therefore changes them all.
 */
package unnamed;

/**
 * The user-agent defaults: sentinel lengths, default styles of the elements, and colours.
 * Node implements it, so the element classes use the names unqualified.
 */
public interface Constants {
    /** "auto" and "none": lengths compared by identity; unit 1 resolves to 0 px */
    Dimension AUTO = new Dimension(null, 1, 0);
    /**
     * Compared by reference like AUTO, so a Dimension built with the same fields does not count as
     * NONE.
     */
    Dimension NONE = new Dimension(null, 1, -1);

    Color ARROW_ON = new Color(0x000000);
    Color ARROW_OFF = new Color(0xFFFFFF);

    /**
     * Built from empty arrays, so it holds no values at all; its seven aliases are the same
     * object.
     */
    StyleDeclaration DEFAULT_BLOCK_STYLE = UA.style(new int[0], new Object[0]);
    StyleDeclaration DEFAULT_STYLE = DEFAULT_BLOCK_STYLE;
    StyleDeclaration IMG_DEFAULT_STYLE = DEFAULT_BLOCK_STYLE;
    StyleDeclaration IMG_INLINE_STYLE = DEFAULT_BLOCK_STYLE;
    /**
     * Shared with DEFAULT_BLOCK_STYLE, not a copy, so a value put here would also appear in every
     * other alias.
     */
    StyleDeclaration buttonStyle = DEFAULT_BLOCK_STYLE;
    StyleDeclaration optionStyle = DEFAULT_BLOCK_STYLE;
    StyleDeclaration optionLayout = DEFAULT_BLOCK_STYLE;
    StyleDeclaration BODY_STYLE = UA.style(new int[] {131082}, new Object[] {new Color(0)});
    StyleDeclaration PARAGRAPH_STYLE = UA.style(new int[] {65581, 65578}, new Object[] {UA.px(4), UA.px(4)});
    StyleDeclaration BLOCKQUOTE_STYLE = UA.style(new int[] {65581, 65578, 65579}, new Object[] {UA.px(4), UA.px(4), UA.px(10)});
    StyleDeclaration ORDERED_LIST_STYLE = UA.style(new int[] {65579, 196614}, new Object[] {UA.px(16), "decimal"});
    StyleDeclaration UNORDERED_LIST_STYLE = UA.style(new int[] {65579, 196614}, new Object[] {UA.px(16), "disc"});
    StyleDeclaration softKeyBarStyle = UA.style(new int[] {16, 131082}, new Object[] {new Color(0), new Color(0xFFFFFF)});
    /**
     * Both aliases below share this instance, and Editor returns it as the text input's style.
     */
    StyleDeclaration controlStyle = UA.border(new int[] {16}, new Object[] {new Color(0xFFFFFF)});
    StyleDeclaration CHECKBOX_STYLE = controlStyle;
    StyleDeclaration selectStyle = controlStyle;
    /**
     * Gets the same four-sided border as controlStyle, plus its own two values.
     */
    StyleDeclaration BUTTON_STYLE = UA.border(new int[] {16, 131084},
            new Object[] {new Color(0xE0E0E0), "center"});
    StyleDeclaration tableStyle = UA.style(new int[] {196615, 196616, 196617}, new Object[] {"separate", UA.px(0), UA.px(0)});
    StyleDeclaration TABLE_CELL = UA.style(new int[] {65597, 131084}, new Object[] {"middle", "left"});

    /**
     * The six headings differ only in the size value passed to UA.heading; each gets its own
     * declaration.
     */
    StyleDeclaration HEADING_1 = UA.heading("xx-large");
    StyleDeclaration HEADING_2 = UA.heading("x-large");
    StyleDeclaration HEADING_3 = UA.heading("large");
    StyleDeclaration HEADING_4 = UA.heading("medium");
    StyleDeclaration HEADING_5 = UA.heading("small");
    StyleDeclaration HEADING_6 = UA.heading("x-small");
    StyleDeclaration MONOSPACE = UA.style(new int[] {196608}, new Object[] {"monospace"});
    StyleDeclaration ITALIC = UA.style(new int[] {196610}, new Object[] {"italic"});
    StyleDeclaration UNDERLINE = UA.style(new int[] {62}, new Object[] {"underline"});
    StyleDeclaration BOLD = UA.style(new int[] {196611}, new Object[] {"bold"});
    StyleDeclaration LARGE = UA.style(new int[] {196609}, new Object[] {"large"});
    StyleDeclaration SMALL = UA.style(new int[] {196609}, new Object[] {"small"});

    /** builds the default styles */
    final class UA {
        static Dimension px(int pixels) {
            return new Dimension(null, 0, pixels);
        }

        /**
         * Pairs codes[i] with values[i] in order. values must have at least as many entries as
         * codes, or the loop throws, and extra values are ignored.
         */
        static StyleDeclaration style(int[] codes, Object[] values) {
            StyleDeclaration declaration = new StyleDeclaration();
            for (int i = 0; i < codes.length; i++) {
                declaration.putValue(codes[i], values[i]);
            }
            return declaration;
        }

        /** a 1 px solid black border on all sides, plus the given values */
        static StyleDeclaration border(int[] codes, Object[] values) {
            StyleDeclaration declaration = style(codes, values);
            // Each side code is followed by two consecutive codes. The colour goes under the side
            // code, "solid" under the next, and the 1 px width under the one after that, tagged
            // with the 0x10000 bit.
            int[] sides = {21, 24, 27, 30};
            for (int i = 0; i < sides.length; i++) {
                declaration.putValue(sides[i], new Color(0));
                declaration.putValue(sides[i] + 1, "solid");
                declaration.putValue(0x10000 | (sides[i] + 2), px(1));
            }
            return declaration;
        }

        static StyleDeclaration heading(String size) {
            // Every heading is bold and gets 4 px under the same two codes PARAGRAPH_STYLE uses;
            // only the size string changes.
            return style(new int[] {196609, 196611, 65581, 65578}, new Object[] {size, "bold", px(4), px(4)});
        }
    }
}
