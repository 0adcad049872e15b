// DEV SHIM
package com.fenritra.drugs.utils;

import android.content.Context;

public class UserUtil {
    public static String getAccessToken(Context context) { throw new UnsupportedOperationException(); }
}
