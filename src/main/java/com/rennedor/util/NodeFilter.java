package com.rennedor.util;

/** Decides which nodes a tree walk collects. */
public interface NodeFilter {
    boolean matches(Object node);
}
