/*
 * Holds metadata for a local file (path, size, type, id, category and an untyped model) and can be
 * filled from an attachment id through LocalFileService, which gives the path and parses size and
 * extension from the id. adjustFileSize brings the stored path and size in line with the file on
 * disk, falling back to the id-derived path when the stored one is missing.
 */
package com.selvivo.service;

import com.selvivo.android.VGLog;
import com.selvivo.utilities.VGUtility;

import java.io.File;

/**
 * 基础文件信息
 */
public class BaseFileInfo {
    protected String localPath;
    protected int totalSize;
    protected String fileType;
    protected String id;
    protected String category;
    protected Object model;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public String getFileName() {
        return VGUtility.Path_GetFileName(localPath);
    }

    public BaseFileInfo() {
    }

    /**
     * Copies every field except model, which stays null in the copy.
     */
    public BaseFileInfo(BaseFileInfo fileInfo) {
        this.localPath = fileInfo.localPath;
        this.totalSize = fileInfo.totalSize;
        this.fileType = fileInfo.fileType;
        this.id = fileInfo.id;
        this.category = fileInfo.category;
    }

    /**
     * Path, size and extension all come from the attachment id itself, which also becomes the id;
     * category is cleared.
     */
    public BaseFileInfo(String attachmentId) {
        this.localPath = LocalFileService.getInstance().getPathByAttachmentId(attachmentId);
        LocalFileService.AttachmentIdInfo idInfo = LocalFileService.getInstance().parseAttachmentIdInfo(attachmentId);
        this.totalSize = idInfo.fileSize;
        this.fileType = idInfo.fileExt;
        this.category = null;
        this.id = attachmentId;
    }

    /**
     * 调整文件大小
     */
    public boolean adjustFileSize() {
        // localPath must be non-null here, since new File(null) throws NullPointerException.
        File file = new File(localPath);
        if (!file.exists()) {
            // When the stored path has no file, the path derived from the id is tried instead.
            String localPath = LocalFileService.getInstance().getPathByAttachmentId(
                    this.id);
            file = new File(localPath);
        }
        if (!file.exists()) {
            VGLog.error("FILE_INFO_ERROR", "本地文件不存在");
            return false;
        } else {
            this.localPath = file.getPath();
            // The disk wins on a mismatch: a stored size of 1000 with a 1024-byte file is logged
            // and becomes 1024, and the method still returns true.
            if (file.length() != this.totalSize) {
                VGLog.error("FILE_INFO_ERROR", "文件大小和文件的attachmentId不一致");
                this.totalSize = (int) file.length();
            }
            return true;
        }
    }

    /**
     * Sets four fields, leaving category and model as they were.
     */
    public void init(String id, String path, int totalSize, String fileType) {
        this.id = id;
        this.localPath = path;
        this.totalSize = totalSize;
        this.fileType = fileType;
    }
}
