/*
 * Declares an empty interface; implementing it adds a type but no methods.
 */
package com.ixvenex.webapp.contracts;

public interface Marker {
}
