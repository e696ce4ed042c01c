/*
 * Holds the values a match records for the RegExp statics. Every accessor is static and takes the
 * instance, so callers set each field separately and nothing here derives one field from another.
 */
package unnamed;

/** The RegExp statics of a runtime: what the last match found (RegExp.$1, lastMatch, leftContext...). */
final class RegExpStatics {
    private String input, lastMatch, lastParen, leftContext, rightContext;
    /**
     * There are nine slots, one per $1 to $9. clearParens nulls all of them so groups from an
     * earlier match do not linger.
     */
    private final String[] parens = new String[9];
    private int index, lastIndex;

    static void setInput(RegExpStatics r, String input) {
        r.input = input;
    }

    static void clearParens(RegExpStatics r) {
        for (int i = 0; i < r.parens.length; i++) {
            r.parens[i] = null;
        }
    }

    static String[] parens(RegExpStatics r) {
        // Returns the array itself, so callers record the groups by writing into it.
        return r.parens;
    }

    static void setIndex(RegExpStatics r, int index) {
        r.index = index;
    }

    static void setLastIndex(RegExpStatics r, int lastIndex) {
        r.lastIndex = lastIndex;
    }

    static void setLastMatch(RegExpStatics r, String lastMatch) {
        r.lastMatch = lastMatch;
    }

    static void setLastParen(RegExpStatics r, String lastParen) {
        r.lastParen = lastParen;
    }

    static void setLeftContext(RegExpStatics r, String leftContext) {
        r.leftContext = leftContext;
    }

    static void setRightContext(RegExpStatics r, String rightContext) {
        r.rightContext = rightContext;
    }
}
