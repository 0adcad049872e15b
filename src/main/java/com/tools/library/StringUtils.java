/*
 * Forwards getString to c_2.k, passing context first and name second.
 */
package com.tools.library;

import Rb.c_2;

public abstract class StringUtils {
   public static String getString(String name, Object context) {
        return c_2.k(context, name);
    }

}
