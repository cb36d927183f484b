/*
 * Reports the free space on the device's data partition in megabytes.
 */
package com.solrolio.sporttv.util;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtils {

    public static double getAvailableStorageMb() {
        StatFs stat;
        double blocks;
        double blockSize;
        double totalAvailableSize;

        stat = new StatFs(Environment.getDataDirectory().getPath());
        blocks = stat.getAvailableBlocks();
        blockSize = stat.getBlockSize();
        // Available blocks times block size gives bytes; dividing by 1,048,576 gives MB. For
        // example, 5,120 blocks of 4,096 bytes give 20.0 MB.
        totalAvailableSize = (blocks * blockSize) / (1024 * 1024);
        return totalAvailableSize;
    }
}
