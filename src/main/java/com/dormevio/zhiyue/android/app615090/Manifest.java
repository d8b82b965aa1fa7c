/*
 * Declares a single permission-name string constant, nested under a permission class.
 */
package com.dormevio.zhiyue.android.app615090;

public final class Manifest {
    public static final class permission {
        public static final String app615090 = "getui.permission.GetuiService.com.cutt.zhiyue.android.app615090";
    }
}
