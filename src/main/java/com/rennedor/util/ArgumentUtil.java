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
     * @param num the parameter index.
     * @return The int at the given position in the parameter list.
     * @throws RuntimeException if the number does not exist in the list.
     * @throws IllegalArgumentException if the value is not a String or Number.
     */
    public static final int argInt(final Vector args, final int num) {
        ScriptValue obj = argument(args, num);
        if(obj.getType() == 4) {
            return (int)(obj.getNumber());
        }
        else if(obj.getType() == 16) {
            obj = obj.toNumberValue();
            return (int)(obj.getNumber());
        }
        else {
            throw new IllegalArgumentException("Argument must be String or Number.");
        }
    }

    /**
     * Reads a ScriptValue from a Vector of parameters.
     * @param args the Vector to read from.
     * @param num the parameter index.
     * @return The ScriptValue at the given position in the parameter list.
     * @throws RuntimeException if the number does not exist in the list.
     */
    public static final ScriptValue argument(final Vector args, final int num) {
        if(args == null) {
            throw new IllegalArgumentException("Missing parameter list.");
        }
        else if(args.size() <= num) {
            throw new IndexOutOfBoundsException("Missing parameter.");
        }
        else {
            return (ScriptValue)args.elementAt(num);
        }
    }

    /**
     * Reads a String from a Vector of ScriptValues
     * @param args the Vector to read from.
     * @param num the parameter index.
     * @param strict Require a String in the parameter list.
     * @return The String at the given position in the parameter list.
     * @throws RuntimeException if the number does not exist in the list.
     * @throws IllegalArgumentException if strict is true and value is not a String.
     */
    public static final String argString(final Vector args, final int num, final boolean strict) {
        final ScriptValue obj = argument(args, num);
        if(strict && obj.getType() != 16) {
            throw new IllegalArgumentException("Argument must be String.");
        }
        return obj.toStringValue().getString();
    }

}
