/*
 * Declares a single query, isDismissible, which implementing types answer with a boolean.
 */
package com.ixvenex.webapp.contracts;

public interface Dismissible {

    boolean isDismissible();
}
