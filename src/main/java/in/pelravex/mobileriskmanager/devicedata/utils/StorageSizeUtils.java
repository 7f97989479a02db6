package in.pelravex.mobileriskmanager.devicedata.utils;

import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.pelravex.logger.Logger;

import java.io.File;

/**
 * Every public getter returns -1 when the directory is missing, the volume is not mounted or
 * StatFs rejects the path, so callers must treat a negative result as "unknown".
 */
public final class StorageSizeUtils {
    private static long availableBytes(@NonNull StatFs statFs) {
        long blockSize = getBlockSize(statFs);
        long availableBlockCount = getAvailableBlockCount(statFs);
        // Bytes are block size times usable blocks, e.g. 4096 * 2,000,000 = 8,192,000,000; long
        // keeps values above 2 GB from overflowing.
        return blockSize * availableBlockCount;
    }

    private static long totalBytes(@NonNull StatFs statFs) {
        long blockSize = getBlockSize(statFs);
        long blockCount = statFs.getBlockCountLong();
        return blockSize * blockCount;
    }

    /**
     * Returns null instead of throwing when the path cannot be queried, after logging the message.
     */
    @Nullable
    private static StatFs createStatFs(@NonNull String filePath) {
        StatFs statFs = null;
        try {
            statFs = new StatFs(filePath);
        } catch (IllegalArgumentException e) {
            logStatFsError(e.getMessage());
        }
        return statFs;
    }

    private static long getBlockSize(@NonNull StatFs statFs) {
        return statFs.getBlockSizeLong();
    }

    private static long getAvailableBlockCount(@NonNull StatFs statFs) {
        // Counts only blocks available to apps, so reserved blocks are not included and this can
        // be lower than the free space.
        return statFs.getAvailableBlocksLong();
    }

    private static final String logTag = StorageSizeUtils.class.getSimpleName();

    private static void logStatFsError(String errorMessage) {
        Logger logger = Logger.getLogger(logTag);
        logger.error("StatF Exception", errorMessage);
    }

    public static long getDataAvailableBytes() {
        File dataDir = Environment.getDataDirectory();
        if (dataDir.exists()) {
            StatFs statFs = createStatFs(dataDir.getAbsolutePath());
            if (statFs != null) {
                return availableBytes(statFs);
            }
        }
        return -1L;
    }

    public static long getExternalAvailableBytes() {
        // External storage is queried only in the MEDIA_MOUNTED state; read-only or removed media
        // yield -1.
        if (isExternalStorageMounted()) {
            File dataDir = Environment.getExternalStorageDirectory();
            if (dataDir.exists()) {
                StatFs statFs = createStatFs(dataDir.getAbsolutePath());
                if (statFs != null) {
                    return availableBytes(statFs);
                }
            }
        }
        return -1L;
    }

    public static long getDataTotalBytes() {
        File dataDir = Environment.getDataDirectory();
        if (dataDir.exists()) {
            StatFs statFs = createStatFs(dataDir.getAbsolutePath());
            if (statFs != null) {
                return totalBytes(statFs);
            }
        }
        return -1L;
    }

    public static long getExternalTotalBytes() {
        if (isExternalStorageMounted()) {
            File dataDir = Environment.getExternalStorageDirectory();
            if (dataDir.exists()) {
                // Builds StatFs directly, so a rejected path is not logged here; the result is
                // still -1.
                try {
                    StatFs statFs = new StatFs(dataDir.getAbsolutePath());
                    return totalBytes(statFs);
                } catch (IllegalArgumentException ignore) {
                }
            }
        }
        return -1L;
    }

    private static boolean isExternalStorageMounted() {
        String extStorState = Environment.getExternalStorageState();
        return extStorState.equals(Environment.MEDIA_MOUNTED);
    }
}
