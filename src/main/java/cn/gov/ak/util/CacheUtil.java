/*
 * Walks cache directory trees either to add up their file sizes into a readable label or to empty
 * them for a clear-cache action.
 */
package cn.gov.ak.util;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Size and clearing of cache dirs.
 */
public class CacheUtil {

    /**
     * Deletes everything inside the dir; the dir itself stays.
     */
    public static void deleteCache(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, and then nothing
        // is deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are removed first because File.delete only removes an empty directory.
                deleteCache(file);
            }
            file.delete();
        }
    }

    /**
     * The dirs' total size as a label such as "1.25MB".
     */
    public static String calculateCacheSize(List<File> dirs) {
        long size = 0;
        for (File dir : dirs) {
            size += sizeOf(dir);
        }
        return formatSize(size);
    }

    private static long sizeOf(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            // A plain file, or a dir that cannot be listed, counts with its own length.
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += sizeOf(child);
        }
        return size;
    }

    private static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value drops below it, stopping at GB. For example, 1,310,720
        // bytes becomes 1280 and then 1.25, giving "1.25MB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Under 1024 the raw byte count is shown with no decimals, for example "512B".
        return (unit == 0 ? String.valueOf(size) : new DecimalFormat("0.00").format(value)) + units[unit];
    }
}
