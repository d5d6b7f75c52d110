package com.selvivo.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Static java.io.File helpers: exists/delete/mkdirs, copy/move, and path joining and splitting.
 * VGUtility hands its same-named members on to these.
 */
public class FileUtility {

    public static boolean File_Exists(String path) {
        return path != null && path.length() > 0 && new File(path).exists();
    }

    public static void File_Delete(String path) {
        if (File_Exists(path)) {
            new File(path).delete();
        }
    }

    /**
     * 删除目录下指定后缀的文件（不含子目录），后缀不区分大小写，如 ".db"
     */
    public static void File_Delete(String[] extensions, String directory) {
        File[] files = new File(directory).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.isFile()) {
                continue;
            }
            String name = file.getName().toLowerCase(Locale.ENGLISH);
            for (String ext : extensions) {
                if (name.endsWith(ext.toLowerCase(Locale.ENGLISH))) {
                    file.delete();
                    break;
                }
            }
        }
    }

    public static void File_Mkdirs(String directory) {
        if (directory != null && directory.length() > 0) {
            File dir = new File(directory);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    /**
     * Copies from onto to, replacing it, and creates to's parent directories.
     */
    public static void File_Copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Moves from onto to, replacing it: a rename where possible, otherwise a copy and delete.
     * Returns whether from now sits at to.
     */
    public static boolean File_Move(File from, File to) throws IOException {
        if (!from.exists()) {
            return false;
        }
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (to.exists()) {
            to.delete();
        }
        if (!from.renameTo(to)) {
            File_Copy(from, to);
            from.delete();
        }
        return to.exists();
    }

    /**
     * Joins two path parts with one separator; a trailing separator of the second part is kept,
     * so ("/a", "log/") gives "/a/log/".
     */
    public static String Path_Combine(String path1, String path2) {
        if (path1 == null || path1.length() == 0) {
            return path2;
        }
        if (path2 == null || path2.length() == 0) {
            return path1;
        }
        boolean endsWithSeparator = isSeparator(path1.charAt(path1.length() - 1));
        boolean startsWithSeparator = isSeparator(path2.charAt(0));
        if (endsWithSeparator && startsWithSeparator) {
            return path1 + path2.substring(1);
        }
        if (endsWithSeparator || startsWithSeparator) {
            return path1 + path2;
        }
        return path1 + File.separator + path2;
    }

    /**
     * The last segment of a path, e.g. "/a/b/c.jpg" gives "c.jpg".
     */
    public static String Path_GetFileName(String path) {
        if (path == null) {
            return null;
        }
        int index = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return path.substring(index + 1);
    }

    /**
     * The extension of the file name with its leading '.', e.g. ".jpg"; "" when there is none.
     */
    public static String getFileExtension(String path) {
        String name = Path_GetFileName(path);
        if (name == null) {
            return "";
        }
        int index = name.lastIndexOf('.');
        return index < 0 ? "" : name.substring(index);
    }

    private static boolean isSeparator(char ch) {
        return ch == '/' || ch == '\\';
    }
}
