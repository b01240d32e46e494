// Stand-in for the Megvii liveness library's ConUtil, which no registry here serves; only the members
// the project calls.
package com.megvii.livenesslib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConUtil {
    /** The time as yyyyMMddHHmmss, the name the callers give a session's image folder. */
    public static String getFormatterTime(long time) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(time));
    }
}
