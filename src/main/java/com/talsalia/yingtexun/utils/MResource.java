/*
 * Looks up a resource id of the given type and name in the app's own package through
 * Resources.getIdentifier, and yields 0 when there is none.
 */
package com.talsalia.yingtexun.utils;

import android.content.Context;

/**
 * 按名称取应用包内的资源 id（type 为 "id"、"layout" 等），没有时返回 0。
 */
public class MResource {

    public static int getIdByName(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
