/*
 * The script-level null: it equals only a Java null or this same instance, and prints as "null".
 */
package unnamed;

final class NullValue {
    private NullValue(byte ignored) {}

    public final boolean equals(Object other) {
        if (other != null && other != this) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "null";
    }

    NullValue() {
        this((byte) 0);
    }
}
