/*
 * Stand-in for the disk LRU cache of the ByteDance speech resource SDK (vendor repository, not
 * served; minified in the tree as com.bytedance.speech.u4_2, its editor as u4_2.b_2). Value 0 of
 * a key lives in <dir>/<key> (value i > 0 in <dir>/<key>.<i>); an edit writes "<...>.dirty" files
 * that commit renames into place. After a commit the oldest entries are dropped until the cache
 * fits maxSize.
 */
package com.bytedance.speech;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * open rejects a non-positive maxSize or valueCount and creates the directory. edit hands out at
 * most one Editor per key, tracked in editing, and remove refuses keys under edit. newOutputStream
 * writes a ".dirty" file per index. commit deletes each existing clean file and renames the dirty
 * one over it, then trims, on the executor if one was given. trimToSize sums the clean files whose
 * keys are not under edit, sorts them by modification time and deletes them one file at a time
 * from the oldest until the total is at most maxSize, so an entry can lose some of its values.
 * abort deletes the dirty files. close aborts open edits, after which edit and remove throw
 * IllegalStateException.
 */
public final class DiskLruCache implements Closeable {
    private static final String DIRTY = ".dirty";

    private final File directory;
    private final int appVersion;
    private final int valueCount;
    private final long maxSize;
    private final Executor executor;
    private final Map<String, Editor> editing = new HashMap<>();
    private boolean closed;

    private DiskLruCache(File directory, int appVersion, int valueCount, long maxSize, Executor executor) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
        this.executor = executor;
    }

    /**
     * @param executor where trimming runs; null runs it on the committing thread
     */
    public static DiskLruCache open(String directory, int appVersion, int valueCount, long maxSize, Executor executor) throws IOException {
        if (maxSize <= 0 || valueCount <= 0) {
            throw new IllegalArgumentException("maxSize and valueCount must be positive");
        }
        File dir = new File(directory);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create cache dir " + dir);
        }
        return new DiskLruCache(dir, appVersion, valueCount, maxSize, executor);
    }

    /**
     * The MD5 of the key in hex, usable as a file name.
     */
    public static String hashKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void validateKey(String key) {
        if (key == null || key.isEmpty() || key.contains("/") || key.contains(File.separator) || key.equals("..") || key.equals(".")) {
            throw new IllegalArgumentException("invalid cache key: " + key);
        }
    }

    private File cleanFile(String key, int index) {
        return index == 0 ? new File(directory, key) : new File(directory, key + "." + index);
    }

    private File dirtyFile(String key, int index) {
        return new File(directory, key + "." + index + DIRTY);
    }

    /**
     * Null when the key is already being edited.
     */
    public synchronized Editor edit(String key) {
        checkNotClosed();
        validateKey(key);
        if (editing.containsKey(key)) {
            return null;
        }
        Editor editor = new Editor(key);
        editing.put(key, editor);
        return editor;
    }

    public synchronized boolean remove(String key) {
        checkNotClosed();
        validateKey(key);
        if (editing.containsKey(key)) {
            return false;
        }
        boolean removed = false;
        for (int i = 0; i < valueCount; i++) {
            File file = cleanFile(key, i);
            if (file.exists() && file.delete()) {
                removed = true;
            }
        }
        return removed;
    }

    public synchronized boolean isOpen() {
        return !closed;
    }

    @Override
    public synchronized void close() {
        for (Editor editor : new ArrayList<>(editing.values())) {
            editor.abort();
        }
        closed = true;
    }

    private void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("cache is closed");
        }
    }

    private synchronized void trimToSize() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        List<File> entries = new ArrayList<>();
        long size = 0;
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && !name.endsWith(DIRTY) && !name.endsWith(".tmp") && !editing.containsKey(keyOf(name))) {
                entries.add(file);
                size += file.length();
            }
        }
        entries.sort(Comparator.comparingLong(File::lastModified));
        for (File file : entries) {
            if (size <= maxSize) {
                break;
            }
            long length = file.length();
            if (file.delete()) {
                size -= length;
            }
        }
    }

    private String keyOf(String fileName) {
        int dot = fileName.lastIndexOf('.');
        if (valueCount > 1 && dot > 0 && fileName.substring(dot + 1).matches("\\d+")) {
            return fileName.substring(0, dot);
        }
        return fileName;
    }

    public final class Editor {
        private final String key;
        private boolean done;

        private Editor(String key) {
            this.key = key;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            synchronized (DiskLruCache.this) {
                if (done) {
                    throw new IllegalStateException("edit of " + key + " is finished");
                }
                if (index < 0 || index >= valueCount) {
                    throw new IllegalArgumentException("index " + index + " not in 0.." + (valueCount - 1));
                }
                return new FileOutputStream(dirtyFile(key, index));
            }
        }

        public void commit() throws IOException {
            synchronized (DiskLruCache.this) {
                if (done) {
                    throw new IllegalStateException("edit of " + key + " is finished");
                }
                done = true;
                editing.remove(key);
                for (int i = 0; i < valueCount; i++) {
                    File dirty = dirtyFile(key, i);
                    if (!dirty.exists()) {
                        continue;
                    }
                    File clean = cleanFile(key, i);
                    if (clean.exists() && !clean.delete() || !dirty.renameTo(clean)) {
                        throw new IOException("cannot commit " + dirty + " to " + clean);
                    }
                }
            }
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        trimToSize();
                    }
                });
            } else {
                trimToSize();
            }
        }

        public void abort() {
            synchronized (DiskLruCache.this) {
                if (done) {
                    return;
                }
                done = true;
                editing.remove(key);
                for (int i = 0; i < valueCount; i++) {
                    File dirty = dirtyFile(key, i);
                    if (dirty.exists() && !dirty.delete()) {
                        dirty.deleteOnExit();
                    }
                }
            }
        }
    }
}
