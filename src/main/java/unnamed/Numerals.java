/*
 * Turns a list-item number into letters or roman numerals. Both return an empty string for zero or
 * negative input, because neither loop runs.
 */
package unnamed;

/** Alphabetic and roman list-item numbers. */
final class Numerals {
    /** 1 -> "A", 26 -> "Z", 27 -> "AA" */
    static String toAlpha(int n) {
        StringBuffer sb = new StringBuffer();
        while (n > 0) {
            // Decrementing first makes the digits run 1 to 26 rather than 0 to 25. So 26 gives 25,
            // which is 'Z', and 25 / 26 = 0 ends the loop. For 27, n becomes 26, giving 'A' and
            // then n = 1, which gives another 'A', so the result is "AA".
            n--;
            sb.insert(0, (char) ('A' + n % 26));
            n /= 26;
        }
        return sb.toString();
    }

    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] DIGITS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    static String toRoman(int n) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < VALUES.length; i++) {
            // The values are tried greedily in descending order, and the pairs like CM and IV sit
            // among them. So 1994 gives M, CM, XC, IV.
            while (n >= VALUES[i]) {
                sb.append(DIGITS[i]);
                n -= VALUES[i];
            }
        }
        return sb.toString();
    }
}
