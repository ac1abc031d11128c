/*
 * Declares two boolean queries, hasPrevious and hasNext, for implementing types to answer.
 */
package com.ixvenex.webapp.contracts;

public interface Navigable {

    boolean hasPrevious();

    boolean hasNext();
}
