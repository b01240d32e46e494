// Stand-in for the Megvii liveness library's Constant, which no registry here serves; only the members
// the project calls.
package com.megvii.livenesslib.util;

import android.os.Environment;

public class Constant {
    /** Where the liveness images are kept: a folder in the shared storage. */
    public static String dirName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/livenesslib";
}
