package app.image;

import java.io.File;
import java.math.BigDecimal;

/**
 * Measures and deletes the image disk cache folder ("image_manager_disk_cache").
 */
public class ImageCacheManager {
    /**
     * Not assigned in this class; the public constructor also builds separate instances.
     */
    public static ImageCacheManager instance;

    public ImageCacheManager() {
    }

    /**
     * Total size in bytes of the files under the folder, counted recursively.
     */
    public long getFolderSize(File file) throws Exception {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable folder, which counts as 0
        // bytes.
        if (files == null) {
            return size;
        }
        for (File child : files) {
            if (child.isDirectory()) {
                size += getFolderSize(child);
            } else {
                size += child.length();
            }
        }
        return size;
    }

    /**
     * Formats a byte count with two decimals in the largest fitting unit, e.g. "1.50MB".
     */
    public static String formatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Stops at GB, so larger sizes stay in GB. For example, 2 TB shows as "2048.00GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        if (unit == 0) {
            // Byte counts show whole, e.g. 512 gives "512B".
            return (long) size + units[0];
        }
        // Rounds half up to two places; e.g. 1536 gives 1.5, shown as "1.50KB".
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }

    /**
     * Deletes everything under the path; the folder itself goes too when deleteThisPath is true.
     */
    public void deleteFolderFile(String path, boolean deleteThisPath) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    // Children are always deleted, subfolders included, whatever deleteThisPath
                    // says. Failed deletes are ignored.
                    deleteFolderFile(child.getAbsolutePath(), true);
                }
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }
}
