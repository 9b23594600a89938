// Stand-in for AndroidUtilCode's CacheDiskUtils: Serializable values as files in the cache dir.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class CacheDiskUtils {

    private static final CacheDiskUtils INSTANCE = new CacheDiskUtils();

    /** getInstance() */
    public static CacheDiskUtils getInstance() {
        return INSTANCE;
    }

    private File dir() {
        File dir = new File(Utils.getApp().getCacheDir(), "cacheUtils");
        dir.mkdirs();
        return dir;
    }

    private File file(String key) {
        return new File(dir(), "cdu_" + EncryptUtils.encryptMD5ToString(key));
    }

    /** put(key, value) */
    public synchronized void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            file(key).delete();
            LogUtils.e("cache put failed: " + key, e);
        }
    }

    /** getSerializable(key), null when absent or unreadable */
    public synchronized Object getSerializable(String key) {
        File f = file(key);
        if (!f.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /** getCacheSize(), in bytes */
    public synchronized long getCacheSize() {
        long size = 0;
        File[] files = dir().listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.length();
            }
        }
        return size;
    }

    /** clear() */
    public synchronized boolean clear() {
        boolean ok = true;
        File[] files = dir().listFiles();
        if (files != null) {
            for (File f : files) {
                ok &= f.delete();
            }
        }
        return ok;
    }
}
