/*
 * Reads string resources by name at run time.
 */
package com.vallaria.support.utils;

import android.content.Context;

public class ResourceUtil {
    
    /**
     * A string resource by its name, from the context's own package.
     */
    public static String findStringByName(Context context, String name) {
        // getIdentifier returns 0 when no string has this name, and getString(0) then throws
        // Resources.NotFoundException.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return context.getString(id);
    }
}
