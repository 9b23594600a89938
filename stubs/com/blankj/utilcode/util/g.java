// Stand-in for AndroidUtilCode's CacheDiskUtils (obfuscated name): Serializable values as files in the cache dir.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class g {

    private static final g INSTANCE = new g();

    /** getInstance() */
    public static g a() {
        return INSTANCE;
    }

    private File dir() {
        File dir = new File(Utils.getApp().getCacheDir(), "cacheUtils");
        dir.mkdirs();
        return dir;
    }

    private File file(String key) {
        return new File(dir(), "cdu_" + p.b(key));
    }

    /** put(key, value) */
    public synchronized void a(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            file(key).delete();
            LogUtils.e("cache put failed: " + key, e);
        }
    }

    /** getSerializable(key), null when absent or unreadable */
    public synchronized Object h(String key) {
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
    public synchronized long b() {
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
    public synchronized boolean d() {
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
