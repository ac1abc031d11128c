/*
 * Declares one method through which implementers return a String array of required permissions.
 */
package com.ixvenex.webapp.contracts;

public interface PermissionProvider {
    String[] getRequiredPermissions();
}
