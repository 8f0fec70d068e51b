/*
 * Declares an empty public class with no fields or methods.
 */
package com.valrorio.app.module.permission;

public class PermissionHelper {
}
