package com.rennedor.util;

import java.util.Vector;

import unnamed.ScriptValue;

/**
* ArgumentUtil is a final class with utility methods for
* reading parameters from a Vector of ScriptValues.
*/
public final class ArgumentUtil {
    /**
     * Reads an int from a Vector of ScriptValues
     * @param args the Vector to read from.
     * @param index the parameter index.
     * @return The int at the given position in the parameter list.
     * @throws RuntimeException if the number does not exist in the list.
     * @throws IllegalArgumentException if the value is not a String or Number.
     */
    public static final int argInt(final Vector args, final int index) {
        ScriptValue value = argument(args, index);
        if(value.getType() == ScriptValue.NUMBER) {
            return (int)(value.getNumber());
        }
        else if(value.getType() == ScriptValue.STRING) {
            value = value.toNumberValue();
            return (int)(value.getNumber());
        }
        else {
            throw new IllegalArgumentException("Argument must be String or Number.");
        }
    }

    /**
     * Reads a ScriptValue from a Vector of parameters.
     * @param args the Vector to read from.
     * @param index the parameter index.
     * @return The ScriptValue at the given position in the parameter list.
     * @throws RuntimeException if the number does not exist in the list.
     */
    public static final ScriptValue argument(final Vector args, final int index) {
        if(args == null) {
            throw new IllegalArgumentException("Missing parameter list.");
        }
        else if(args.size() <= index) {
            throw new IndexOutOfBoundsException("Missing parameter.");
        }
        else {
            return (ScriptValue)args.elementAt(index);
        }
    }

    /**
     * Reads a String from a Vector of ScriptValues
     * @param args the Vector to read from.
     * @param index the parameter index.
     * @param strict Require a String in the parameter list.
     * @return The String at the given position in the parameter list.
     * @throws RuntimeException if the number does not exist in the list.
     * @throws IllegalArgumentException if strict is true and value is not a String.
     */
    public static final String argString(final Vector args, final int index, final boolean strict) {
        final ScriptValue value = argument(args, index);
        if(strict && value.getType() != ScriptValue.STRING) {
            throw new IllegalArgumentException("Argument must be String.");
        }
        return value.toStringValue().getString();
    }

}
