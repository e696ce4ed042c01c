package unnamed;

import java.util.Vector;

/**
 * The matcher of a RegExpObject: a small automaton over characters. Transition t goes from state fromStates[t] to
 * state toStates[t] on one character that is in (kinds[t] '+') or not in (kinds[t] '-') the character ranges
 * levels[t] (pairs first, last). terminalCount[s] &gt; 0 marks an accepting state; state 0 is the start. A match is
 * the longest one from the leftmost position. The scripts only use one such pattern, badCharsRegex.
 */
final class RegExpMatcher {
    private final char[] kinds;
    private final int[] fromStates, toStates, terminalCount;
    private final int[][] levels;
    private String input = "";
    private int position, start = -1, end = -1;
    private Vector groups;

    RegExpMatcher(ScriptContext context, char[] kinds, int[] fromStates, int[] toStates, int[] terminalCount,
            int[] iterations, int[] states, int[][] levels) {
        this.kinds = kinds;
        this.fromStates = fromStates;
        this.toStates = toStates;
        this.terminalCount = terminalCount;
        this.levels = levels;
    }

    static void reset(RegExpMatcher m, String input) {
        m.input = input;
        m.position = 0;
        m.start = m.end = -1;
    }

    static void setGroups(RegExpMatcher m, Vector groups) {
        m.groups = groups;
    }

    /** The capture groups of the last match (none: the automaton has no groups). */
    static Vector groups(RegExpMatcher m) {
        return m.groups != null ? m.groups : new Vector();
    }

    /** Finds the next match from the position after the last one. */
    static boolean find(RegExpMatcher m) {
        for (int from = m.position; from <= m.input.length(); from++) {
            int to = m.longestMatch(from);
            if (to >= 0) {
                m.start = from;
                m.end = to;
                m.position = to > from ? to : to + 1;
                return true;
            }
        }
        m.start = m.end = -1;
        return false;
    }

    static String matchedText(RegExpMatcher m) {
        return m.input.substring(m.start, m.end);
    }

    static int matchStart(RegExpMatcher m) {
        return m.start;
    }

    static int matchLength(RegExpMatcher m) {
        return m.end - m.start;
    }

    /** The end of the longest match starting at from, or -1. */
    private int longestMatch(int from) {
        boolean[] current = new boolean[terminalCount.length];
        current[0] = true;
        int result = terminalCount[0] > 0 ? from : -1;
        for (int i = from; i < input.length(); i++) {
            boolean[] next = new boolean[current.length];
            boolean any = false;
            for (int t = 0; t < kinds.length; t++) {
                if (current[fromStates[t]] && accepts(t, input.charAt(i))) {
                    next[toStates[t]] = any = true;
                    if (terminalCount[toStates[t]] > 0) {
                        result = i + 1;
                    }
                }
            }
            if (!any) {
                break;
            }
            current = next;
        }
        return result;
    }

    private boolean accepts(int t, char c) {
        boolean in = false;
        for (int r = 0; r + 1 < levels[t].length; r += 2) {
            in |= c >= levels[t][r] && c <= levels[t][r + 1];
        }
        return in == (kinds[t] == '+');
    }
}
