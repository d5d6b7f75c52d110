/*
 * Maps attachment ids of the form "stamp-id-size.ext" to file paths under the configured storage
 * directories. It builds and parses those ids, and reads and writes files: resumable stream writes
 * with per-chunk events, in-place byte insertion, whole-file reads, and saves that go through a
 * temp file before being moved to the id's path. Every id-based path goes through
 * getPathByAttachmentId(String, String). That method may place the file in directories taken from
 * the stamp, may append FILE_EXEXT, and returns null when the result would leave the base
 * directory. The static flags ENABLE_SAVE_FILE_BY_DATE and ENABLE_SAVE_FILE_WITH_EXEXT are read on
 * every call by path building, id building and parsing, and existence checks, so changing them at
 * runtime changes where existing files are looked for.
 */
package com.selvivo.service;

import com.selvivo.Action2;
import com.selvivo.EventHandlerDelegate;
import com.selvivo.Func3;
import com.selvivo.VGLog;
import com.selvivo.VGSettings;
import com.selvivo.eventArgs.StreamChangedEventArgs;
import com.selvivo.utilities.FileUtility;
import com.selvivo.utilities.VGUtility;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Date;

public class LocalFileService implements Closeable {

	/**
	 * Storage type codes read only by getPathByAttachmentId(String, int); FILE_STORAGE_STUMB_LARGE
	 * has no branch there and so yields null.
	 */
	public final static int FILE_STORAGE_DEFAULT = 0;

	public final static int FILE_STORAGE_TEMP = 1;

	public final static int FILE_STORAGE_STUMB = 2;

	public final static int FILE_STORAGE_STUMB_LARGE = 3;

	public final static int FILE_STORAGE_DOCUMENT = 4;

	/**
	 * When true, ids are stored under subdirectories taken from the part before the first '-'.
	 */
	public static boolean ENABLE_SAVE_FILE_BY_DATE = true;

	/**
	 * When true, stored file names carry FILE_EXEXT at the end; id builders strip it and existence
	 * lookups fall back to the name without it.
	 */
	public static boolean ENABLE_SAVE_FILE_WITH_EXEXT = false;

	public static String FILE_EXEXT = "__";

	/**
	 * Set by the constructor, so it is null until an instance is built and then holds the most
	 * recently constructed one.
	 */
	private static LocalFileService instance = null;

	public static LocalFileService getInstance() {
		return instance;
	}

	private EventHandlerDelegate<StreamChangedEventArgs> streamChangedEventArgsDelegate;

	public EventHandlerDelegate<StreamChangedEventArgs> getStreamChangedEventArgsDelegate() {
		return this.streamChangedEventArgsDelegate;
	}

	public LocalFileService() {
		instance = this;
		// The same delegate is invoked once per written chunk by saveFileStream and
		// saveFileStreamByIdNew.
		this.streamChangedEventArgsDelegate = new EventHandlerDelegate<StreamChangedEventArgs>(this);
	}

	public void initialize() {
	}

	public void disposeInCurrentThread() {
	}

	public String getBaseDirectory() {
		// An empty or null document storage setting falls back to the application path.
		return VGUtility.isNullOrEmpty(VGSettings.Path_DocumentStorage) ? VGSettings.Path_System_ApplicationPath
				: VGSettings.Path_DocumentStorage;
	}

	public void adjustUnexceptFileExts(String parentDir, boolean includeSubDir) {
		File file = new File(parentDir);
		this.adjustUnexceptFileExts(file, includeSubDir);
	}

	/**
	 * Renames matching files in place by cutting FILE_EXEXT's length off the name; with the flag
	 * on, "x.jpg____" becomes "x.jpg__", and a rename that would overwrite an existing file is
	 * logged and skipped.
	 */
	public void adjustUnexceptFileExts(File file, boolean includeSubDir) {
		if (file.exists()) {
			String ext = "";
			if (LocalFileService.ENABLE_SAVE_FILE_WITH_EXEXT) {
				ext = LocalFileService.FILE_EXEXT + LocalFileService.FILE_EXEXT;
			}

			final String fExt = ext;
			File[] files = file.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String filename) {
					return filename.endsWith(fExt) && new File(dir, filename).isFile();
				}
			});

			final int removeLen = LocalFileService.FILE_EXEXT.length();
			for (File tfile : files) {
				String newPath = tfile.getPath();
				newPath = newPath.substring(0, newPath.length() - removeLen);
				File newFile = new File(newPath);
				if (!newFile.exists()) {
					tfile.renameTo(newFile);
				} else {
					VGLog.error("LocalFileService", "目标文件存在，" + tfile.getPath() + "文件无法处理");
				}
			}

			// Recurses with the same flag, so the whole tree under the starting directory is
			// processed depth-first.
			if (includeSubDir) {
				files = file.listFiles(new FileFilter() {
					public boolean accept(File pathname) {
						return pathname.isDirectory();
					}
				});

				for (File tFile : files) {
					this.adjustUnexceptFileExts(tFile, includeSubDir);
				}
			}
		}
	}

	public String getPathByAttachmentId(String attachmentId) {
		return this.getPathByAttachmentId(attachmentId, this.getBaseDirectory());
	}

	public String getPathByAttachmentId(String attachmentId, int storageType) {
		// DEFAULT and DOCUMENT use the id-based layout, STUMB uses the thumb directory, and TEMP
		// uses the flat temp layout without upper-casing or subdirectories.
		if (storageType == LocalFileService.FILE_STORAGE_DEFAULT)
			return this.getPathByAttachmentId(attachmentId, this.getBaseDirectory());
		else if (storageType == LocalFileService.FILE_STORAGE_DOCUMENT)
			return this.getPathByAttachmentId(attachmentId, VGSettings.Path_DocumentStorage);
		else if (storageType == LocalFileService.FILE_STORAGE_STUMB)
			return this.getThumbPathByAttachmentId(attachmentId);
		else if (storageType == LocalFileService.FILE_STORAGE_TEMP)
			return this.getTempDirectoryPath(attachmentId);
		return null;
	}

	public String getDocumentPathByAttachmentId(String attachmentId) {
		return this.getPathByAttachmentId(attachmentId, VGSettings.Path_DocumentStorage);
	}

	/**
	 * Takes the text before the first '.', splits it on '-', and parses the third part:
	 * "STAMP-abc-1234.jpg" gives 1234. An id without a '.' or with fewer than two '-' makes
	 * substring or the array index throw.
	 */
	public int getFileLengthById(String attachmentId) {
		int index = attachmentId.indexOf(".");
		attachmentId = attachmentId.substring(0, index);
		String[] arr = attachmentId.split("-");
		return Integer.parseInt(arr[2]);
	}

	/**
	 * Returns everything from the first '.', dot included, so "a-b-1.tar.gz" gives ".tar.gz"; an
	 * id without '.' makes substring(-1) throw.
	 */
	public String getFileExtById(String attachmentId) {
		int index = attachmentId.indexOf(".");
		String ext = attachmentId.substring(index);
		return ext;
	}

	public String getPathByAttachmentId(String attachmentId, String baseDir) {
		String path = null;
		if (VGUtility.isNullOrEmpty(attachmentId))
			return path;

		// The whole id is upper-cased, so lookups are case-insensitive only as far as every caller
		// goes through this method.
		path = attachmentId.toUpperCase();
		File fileDir = new File(baseDir);
		if (!fileDir.exists()) {
			// mkdir creates only the last level of baseDir; the subdirectories built below are not
			// created here.
			fileDir.mkdir();
		}

		// 按日期分存
		if (LocalFileService.ENABLE_SAVE_FILE_BY_DATE) {
			// Example: "1234567890AB-X-5.JPG" has a 12-character prefix and is placed under
			// "12345678" and then "90AB". A prefix of at most 8 characters becomes a single
			// directory, and an id without '-' stays flat.
			int index = path.indexOf('-');
			if (index >= 0) {
				String parentDir = path.substring(0, index);
				if (parentDir.length() > 8) {
					path = FileUtility.Path_Combine(parentDir.substring(0, 8), parentDir.substring(8, index)) + File.separator + path;
				} else {
					path = parentDir + File.separator + path;
				}
			}
		}

		// 追加额外的文件后缀
		if (LocalFileService.ENABLE_SAVE_FILE_WITH_EXEXT) {
			if (!path.endsWith(LocalFileService.FILE_EXEXT)) {
				path = path + LocalFileService.FILE_EXEXT;
			}
		}

		// Canonical containment rejects ids whose segments such as ".." resolve outside baseDir;
		// the caller then gets null instead of a path.
		String result = FileUtility.Path_Combine(baseDir, path);
		if (!isWithinDirectory(baseDir, result))
			return null;
		return result;
	}

	/**
	 * The id is used as given, not upper-cased and not split into subdirectories, unlike the
	 * id-based storage paths.
	 */
	public String getTempDirectoryPath(String attachmentId) {
		if (LocalFileService.ENABLE_SAVE_FILE_WITH_EXEXT) {
			if (!attachmentId.endsWith(LocalFileService.FILE_EXEXT)) {
				attachmentId = attachmentId + LocalFileService.FILE_EXEXT;
			}
		}

		// mkdirs creates every missing level of the temp directory, not just the last one.
		File fileDir = new File(this.getTempDirectory());
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}
		String targetPath = FileUtility.Path_Combine(this.getTempDirectory(), attachmentId);
		if (!isWithinDirectory(this.getTempDirectory(), targetPath))
			return null;
		return targetPath;
	}

	/**
	 * Compares canonical forms so "." and ".." segments and links are resolved. The
	 * separator-terminated prefix stops a sibling such as "store2" from matching the base "store".
	 * Any IOException counts as outside.
	 */
	private static boolean isWithinDirectory(String baseDir, String path) {
		try {
			String base = new File(baseDir).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return target.equals(base) || target.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}

	public String getThumbPathByAttachmentId(String attachmentId) {
		return this.getPathByAttachmentId(attachmentId, this.getThumbDirectory());
	}

	/**
	 * Temp and thumb paths both resolve to the upload storage directory, so the two layouts share
	 * one root.
	 */
	public String getTempDirectory() {
		return VGSettings.Path_UploadFileStorage;
	}

	public String getThumbDirectory() {
		return VGSettings.Path_UploadFileStorage;
	}

	public String getLogDirectory() {
		return VGSettings.Path_Log;
	}

	public String getCrashlogDirectory() {
		return VGSettings.Path_Crashlog;
	}

	public String getCaptureCameraDirectory() {
		return VGSettings.Path_CameraStorage;
	}

	/**
	 * Moves the upload from the temp layout to the default id path. When the suffixed temp file is
	 * missing and the suffix flag is on, it retries the name without FILE_EXEXT; if neither exists
	 * it returns quietly.
	 */
	public void moveTempDirectoryFileToTargetPath(String attachmentId) throws Exception {
		String tempPath = this.getTempDirectoryPath(attachmentId);
		String targetPath = this.getPathByAttachmentId(attachmentId);
		File tempFile = new File(tempPath);

		if (!tempFile.exists()) {
			if (!LocalFileService.ENABLE_SAVE_FILE_WITH_EXEXT || !tempPath.endsWith(LocalFileService.FILE_EXEXT)) {
				return;
			}

			tempFile = new File(tempPath.substring(0, tempPath.length() - LocalFileService.FILE_EXEXT.length()));
			if (!tempFile.exists()) {
				return;
			}
		}

		File targetFile = new File(targetPath);
		VGUtility.File_Move(tempFile, targetFile);
	}

	/**
	 * Derives the id from the file's content and metadata, then moves or copies the file to that
	 * id's default path. If a file already exists there, nothing is transferred and the id is
	 * still returned. A failed transfer is logged and returns null, and a missing source returns
	 * null.
	 */
	public String moveFileToAdjustPath(String localPath, boolean delOrignalFile) {
		String attachmentId = null;
		File fileInfo = new File(localPath);
		if (fileInfo.exists()) {
			attachmentId = getAttachmentIdByFile(null, fileInfo, null);
			String targetPath = this.getPathByAttachmentId(attachmentId, LocalFileService.FILE_STORAGE_DEFAULT);
			File tFileInfo = new File(targetPath);
			if (!tFileInfo.exists()) {
				try {
					if (delOrignalFile) {
						VGUtility.File_Move(fileInfo, tFileInfo);
					} else {
						VGUtility.File_Copy(fileInfo, tFileInfo);
					}
				} catch (Exception error) {
					VGLog.writeException(error);
					attachmentId = null;
				}
			}
		}

		return attachmentId;
	}

	/**
	 * 将URI复制到指定的ATTACHMENTID中, 并返回ATTACHMENTID
	 */
	public String moveFileToAdjustPathAsUrl(String fileUri, boolean delOrignalFile) {
		if (!VGUtility.isNullOrEmpty(fileUri)) {
			String schema = fileUri.toLowerCase();
			if (schema.startsWith("file://")) {
				fileUri = this.moveFileToAdjustPath(fileUri.substring("file://".length()), delOrignalFile);
			} else {
				fileUri = null;
			}
		}
		return fileUri;
	}

	/**
	 * Looks in the default storage path; checkSum additionally requires the file length to match
	 * the size encoded in the id.
	 */
	public File isExists(String attachmentId, boolean checkSum) {
		String path = this.getPathByAttachmentId(attachmentId);
		File file = this.isExistsAndReturnFile(path, attachmentId, checkSum);
		return file;
	}
	/**
	 * 查询文件是否存在
	 */
	public boolean isExists(String path){
		File file  = new File(path);
		return file.exists();
	}
	/**
	 * 创建文件，如果存在则忽略操作结果仍返回成功
	 */
	public boolean createFileIfNotExists(String path){
		// An existing path counts as success without touching the file; parent directories are
		// created before the file.
		boolean isSuccess = true;
		if(!isExists(path)){
			try{
				File file  = new File(path);
				String dir = file.getParent();
				File directory = new File(dir);
				directory.mkdirs();
				file.createNewFile();
			}catch(Exception e){
				VGLog.writeException(e);
				isSuccess = false;
			}
		}
		return isSuccess;
	}

	public File isExistsInTempDirectory(String attachmentId, boolean checkSum) {
		String path = this.getTempDirectoryPath(attachmentId);
		File file = this.isExistsAndReturnFile(path, attachmentId, checkSum);
		return file;
	}

	/**
	 * When the suffixed name is missing, the name without FILE_EXEXT is tried. With checkSum, an
	 * id that fails to parse or whose size differs from file.length() returns null, as does a
	 * missing file.
	 */
	protected File isExistsAndReturnFile(String path, String attachmentId, boolean checkSum) {
		File file = new File(path);
		if (LocalFileService.ENABLE_SAVE_FILE_WITH_EXEXT && !file.exists() && path.endsWith(LocalFileService.FILE_EXEXT)) {
			String s = path.substring(0, path.length() - LocalFileService.FILE_EXEXT.length());
			file = new File(s);
		}

		if (file.exists()) {
			// 校验文件大小与 attachmentId 中记录的一致
			if (checkSum) {
				LocalFileService.AttachmentIdInfo info = this.parseAttachmentIdInfo(attachmentId);
				if (info == null || info.fileSize != file.length())
					file = null;
			}
		} else {
			file = null;
		}
		return file;
	}

	public String getAttachmentId(Date dateStamp, String idOrMd5, int size, String fileExt) {
		// A null date means the current server time, not the local clock.
		if (dateStamp == null)
			dateStamp = VGSettings.getServerTime();
		return this.getAttachmentId(VGUtility.formatTimestamp(dateStamp), idOrMd5, size, fileExt);
	}

	public String getAttachmentId(String dateStamp, String idOrMd5, int size, String fileExt) {
		// The extension gets a leading dot if it lacks one, and an empty idOrMd5 is replaced by a
		// fresh unique id. For example, stamp S, md5 "abc", size 1234 and ext "jpg" give
		// "S-abc-1234.jpg".
		if (VGUtility.isNullOrEmpty(dateStamp))
			dateStamp = VGUtility.formatTimestamp(VGSettings.getServerTime());
		String ext = fileExt;
		if (!VGUtility.isNullOrEmpty(ext) && ext.charAt(0) != '.') {
			ext = "." + ext;
		}
		String attachmentId = VGUtility.String_Format("{0}-{1}-{2}{3}", dateStamp,
				VGUtility.isNullOrEmpty(idOrMd5) ? VGUtility.createUniqueId() : idOrMd5, size, ext);
		// A trailing FILE_EXEXT is dropped so ids never carry the storage suffix that path
		// building may add.
		if (LocalFileService.ENABLE_SAVE_FILE_WITH_EXEXT && attachmentId.endsWith(LocalFileService.FILE_EXEXT)) {
			attachmentId = attachmentId.substring(0, attachmentId.length() - LocalFileService.FILE_EXEXT.length());
		}
		return attachmentId;
	}

	/**
	 * Uses the fields as they are, without extension normalization or defaults, so info should
	 * come from parseAttachmentIdInfo or be filled the same way.
	 */
	public String getAttachmentId(LocalFileService.AttachmentIdInfo info) {
		String attachmentId = VGUtility.String_Format("{0}-{1}-{2}{3}", info.dateStamp, info.idOrMd5, info.fileSize,
				info.fileExt);
		if (LocalFileService.ENABLE_SAVE_FILE_WITH_EXEXT && attachmentId.endsWith(LocalFileService.FILE_EXEXT)) {
			attachmentId = attachmentId.substring(0, attachmentId.length() - LocalFileService.FILE_EXEXT.length());
		}
		return attachmentId;
	}

	/**
	 * Parsed parts of an id; fileExt keeps its leading dot and stays null when the third part has
	 * no '.'.
	 */
	public class AttachmentIdInfo {

		public String dateStamp;

		public String idOrMd5;

		public int fileSize;

		public String fileExt;
	}

	public LocalFileService.AttachmentIdInfo parseAttachmentIdInfo(String attachmentId) {
		LocalFileService.AttachmentIdInfo info = null;
		if (VGUtility.isNullOrEmpty(attachmentId))
			return info;
		// Fewer than three '-'-separated parts means the text is not an id, and null is returned;
		// parts after the third are not read.
		String[] items = VGUtility.getSeparatedItems(attachmentId, '-');
		info = new LocalFileService.AttachmentIdInfo();
		if (items.length < 3) {
			info = null;
		} else {
			// dateStamp
			info.dateStamp = items[0];

			// idOrMd5
			info.idOrMd5 = items[1];

			// fileSize
			// fileExt
			int index = items[2].lastIndexOf('.');
			if (index >= 0) {
				info.fileSize = VGUtility.parseInt(items[2].substring(0, index), 0);
				info.fileExt = items[2].substring(index);
			} else {
				info.fileSize = VGUtility.parseInt(items[2], 0);
			}

			if (LocalFileService.ENABLE_SAVE_FILE_WITH_EXEXT && info.fileExt != null && info.fileExt.endsWith(LocalFileService.FILE_EXEXT)) {
				info.fileExt = info.fileExt.substring(0, info.fileExt.length() - LocalFileService.FILE_EXEXT.length());
			}
		}

		return info;
	}

	/**
	 * Builds an id for an existing or named file. The stamp comes from the file name if it parses,
	 * else from dateStamp, else from lastModified, else from server time. The md5 comes from the
	 * content, else from the name, else a unique id. The size is the actual length when the file
	 * exists, else the size from the name, and is narrowed to int.
	 */
	public String getAttachmentIdByFile(Date dateStamp, File file, String md5) {
		String dateStampText = null;
		LocalFileService.AttachmentIdInfo info = this.parseAttachmentIdInfo(file.getName());
		if (info != null) {
			dateStampText = info.dateStamp;
		}

		Date oldDatestamp = VGUtility.parseDate(dateStampText);
		if (oldDatestamp == null || VGUtility.isNullOrEmpty(dateStampText)) {
			if (dateStamp == null) {
				long lastModified = file.lastModified();
				if (lastModified > 0) {
					dateStamp = new Date(lastModified);
				} else {
					dateStamp = VGSettings.getServerTime();
				}
			}
			dateStampText = VGUtility.formatTimestamp(dateStamp);
		}

		if (VGUtility.isNullOrEmpty(md5) && file.exists()) {
			try {
				// The stream is closed after hashing even when hashing fails, because that failure
				// is caught inside; only an open or close failure skips the close.
				FileInputStream stream = new FileInputStream(file);
				try {
					md5 = VGUtility.getMD5String(stream);
				} catch (Exception error) {
					VGLog.writeException(error);
				}
				stream.close();
			} catch (Exception error) {
				VGLog.writeException(error);
			}
		}

		if (VGUtility.isNullOrEmpty(md5)) {
			if (info != null)
				md5 = info.idOrMd5;
			else
				md5 = VGUtility.createUniqueId();
		}

		long size = 0;
		if (file.exists()) {
			try {
				size = file.length();
			} catch (Exception iex) {
			}
		} else {
			if (info != null)
				size = info.fileSize;
		}

		String fileExt;
		if (info != null && !VGUtility.isNullOrEmpty(info.fileExt))
			fileExt = info.fileExt;
		else
			fileExt = VGUtility.getFileExtension(file.getName());
		return this.getAttachmentId(dateStampText, md5, (int) size, fileExt);
	}

	public byte[] getFileBytesByAttachmentId(String attachmentId) throws IOException {
		String fileName = this.getPathByAttachmentId(attachmentId);
		return this.toByteArray(fileName);
	}

	public InputStream getFileStreamByAttachmentId(String attachmentId) throws Exception {
		String fileName = this.getPathByAttachmentId(attachmentId);
		FileInputStream stream = new FileInputStream(fileName);
		return stream;
	}

	public int saveFileStreamByAttachmentId(Object handler, String attachmentId, InputStream stream, int startPos, int total)
			throws Exception {
		String path = this.getPathByAttachmentId(attachmentId);
		File tfile = new File(path);
		return this.saveFileStream(handler, tfile, stream, startPos, total);
	}

	/**
	 * Writes the stream into targetFile starting at startPos, without truncating, so bytes past
	 * the written range stay. A startPos beyond the current length is rejected, keeping resumed
	 * uploads contiguous.
	 */
	public int saveFileStream(Object handler, File targetFile, InputStream stream, int startPos, int total) throws Exception {
		File parentFile = targetFile.getParentFile();
		if (!parentFile.exists()) {
			parentFile.mkdirs();
		}
		int orignalSize = (int) targetFile.length();
		if (startPos > 0 && startPos > orignalSize) {
			throw new IllegalArgumentException("startPos overflow, orignalSize:" + orignalSize + ", startPos:" + startPos + ", file:"
					+ targetFile.getPath());
		}

		if (!targetFile.exists()) {
			targetFile.createNewFile();
		}

		RandomAccessFile file = new RandomAccessFile(targetFile, "rw");
		int len;
		int sum = 0;
		try {
			file.seek(0);
			if (startPos > 0) {
				// startPos is at most the length here, so the pointer lands exactly at startPos:
				// with a 10000-byte file and startPos 4096, 5000 streamed bytes overwrite
				// 4096..9095 and 5000 is returned.
				file.skipBytes(startPos);
			}
			byte[] buffer = new byte[4096];

			do {
				len = stream.read(buffer, 0, buffer.length);
				if (len > 0) {
					file.write(buffer, 0, len);// 最后一次读取时len的值可能小于缓冲区大小，这样可以确保全部写入
					if (streamChangedEventArgsDelegate != null) {
						// The event offset is the count written before this chunk, so the first
						// chunk reports 0, the next 4096, and so on.
						StreamChangedEventArgs eventArgs = new StreamChangedEventArgs(handler, buffer, sum, len, total);
						streamChangedEventArgsDelegate.invoke(eventArgs);
						// A cancel returns the count before this chunk even though the chunk is
						// already on disk. The flag is reset so the shared event object does not
						// stay cancelled.
						if (eventArgs.isCancel()) {
							eventArgs.setCancel(false);
							return sum;
						}
					}
					sum += len;
				}
			} while (len > 0);

		} catch (Exception error) {
			// Read or write errors are logged, not thrown, and the bytes written so far are
			// returned.
			VGLog.writeException(error);
		} finally {
			file.close();
		}
		return sum;
	}

	/**
	 * Inserts b at offset skip, moving the tail right one byte at a time from the end. With
	 * "ABCD", skip 1 and "xy", the length becomes 6, D, C and B move to 5, 4 and 3, and "xy" lands
	 * at 1, giving "AxyBCD". An offset outside 0..length returns false.
	 */
	public boolean saveFile(long skip, byte[] b, String fileName) {
		try (RandomAccessFile raf = new RandomAccessFile(fileName, "rw")) {
			if (skip >= 0 && skip <= raf.length()) {
				raf.setLength(raf.length() + b.length);
				for (long i = raf.length() - 1; i > b.length + skip - 1; i--) {
					raf.seek(i - b.length);
					byte temp = raf.readByte();
					raf.seek(i);
					raf.writeByte(temp);
				}
				raf.seek(skip);
				raf.write(b);
				raf.close();
				return true;
			} else
				return false;
		} catch (Exception e) {
			VGLog.writeException(e);
			return false;
		}
	}

	/**
	 * Reads the whole file into memory in 1024-byte blocks; a missing file raises
	 * FileNotFoundException before anything is opened.
	 */
	public byte[] toByteArray(String filename) throws IOException {
		File file = new File(filename);
		if (!file.exists()) {
			throw new FileNotFoundException(filename);
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
		BufferedInputStream in = null;
		try {
			in = new BufferedInputStream(new FileInputStream(file));
			int buf_size = 1024;
			byte[] buffer = new byte[buf_size];
			int len = 0;
			while (-1 != (len = in.read(buffer, 0, buf_size))) {
				bos.write(buffer, 0, len);
			}
			return bos.toByteArray();
		} catch (IOException e) {
			VGLog.writeException(e);
			throw e;
		} finally {
			try {
				if (null != in) {
					in.close();
				}
			} catch (IOException e) {
				VGLog.writeException(e);
			}

			bos.close();
		}
	}

	/**
	 * Sizes the buffer from the channel and reads until a read returns 0 (buffer full) or -1
	 * (end), then returns the backing array.
	 */
	public byte[] toByteArray2(String filename) throws IOException {
		File f = new File(filename);
		if (!f.exists()) {
			throw new FileNotFoundException(filename);
		}

		FileChannel channel = null;
		FileInputStream fs = null;
		try {
			fs = new FileInputStream(f);
			channel = fs.getChannel();
			ByteBuffer byteBuffer = ByteBuffer.allocate((int) channel.size());
			while ((channel.read(byteBuffer)) > 0) {
				// do nothing
			}

			return byteBuffer.array();
		} catch (IOException e) {
			VGLog.writeException(e);
			throw e;
		} finally {
			try {
				if (null != channel) {
					channel.close();
				}
			} catch (IOException e) {
				VGLog.writeException(e);
			}
			try {
				if (null != fs) {
					fs.close();
				}
			} catch (IOException e) {
				VGLog.writeException(e);
			}
		}
	}

	/**
	 * Maps the file read-only and copies the mapping into a new array; the isLoaded result is
	 * printed to standard output.
	 */
	public byte[] toByteArray3(String filename) throws IOException {

		FileChannel fc = null;
		try {
			fc = new RandomAccessFile(filename, "r").getChannel();
			MappedByteBuffer byteBuffer = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size()).load();
			System.out.println(byteBuffer.isLoaded());
			byte[] result = new byte[(int) fc.size()];
			if (byteBuffer.remaining() > 0) {
				byteBuffer.get(result, 0, byteBuffer.remaining());
			}
			return result;
		} catch (IOException e) {
			VGLog.writeException(e);
			throw e;
		} finally {
			try {
				if (null != fc) {
					fc.close();
				}
			} catch (IOException e) {
				VGLog.writeException(e);
			}
		}
	}

	/**
	 * Adapts a void save action by returning targetPath, so the temp file is moved there; the temp
	 * name reuses the target's extension.
	 */
	public boolean SaftySaveFile(String targetPath, final Action2<String, FileOutputStream> saveAction) {
		if (saveAction == null)
			return false;
		String fileExt = VGUtility.getFileExtension(targetPath);
		return this.SaftySaveFile(fileExt, new Func3<String, FileOutputStream, String>() {

			@Override
			public String doAction(String path, FileOutputStream outputStream) {
				saveAction.doAction(path, outputStream);
				return targetPath;
			}
		});
	}

	/**
	 * 安全文件保存
	 * 
	 * @param fileExt
	 *            (包含点号，表示文件后缀)
	 */
	public boolean SaftySaveFile(String fileExt, Func3<String, FileOutputStream, String> saveAction) {
		boolean result = false;
		if (saveAction == null)
			return false;

		String id = VGUtility.createUniqueId() + fileExt;
		String tempPath = this.getTempDirectoryPath(id);
		File outFile = new File(tempPath);
		File parentFile = outFile.getParentFile();
		if (!parentFile.exists()) {
			parentFile.mkdirs();
		}

		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(outFile);
		} catch (Exception error) {
			return result;
		}

		String targetPath;
		try {
			targetPath = saveAction.doAction(tempPath, outputStream);
		} catch (RuntimeException error) {
			try {
				outputStream.close();
			} catch (Exception e) {
				VGLog.writeException(e);
			}
			throw error;
		}
		try {
			outputStream.close();
		} catch (Exception e) {
			return result;
		}
		if (!VGUtility.isNullOrEmpty(targetPath) && outFile.exists()) {
			try {
				File targetFile = new File(targetPath);
				result = VGUtility.File_Move(outFile, targetFile);
			} catch (Exception error) {
				VGLog.writeException(error);
			} finally {
				// 防止因VGUtility.File_Move处于临时文件中的内容
				File tempFile = new File(tempPath);
				tempFile.delete();
			}
		}

		return result;
	}

	/**
	 * 安全文件保存
	 * 
	 * @param fileExt
	 *            (包含点号，表示文件后缀)
	 * @return 为null表示保存失败
	 */
	public File saveTempFile(String fileExt, Func3<String, FileOutputStream, Boolean> saveAction) {
		File outFile = null;
		if (saveAction == null)
			return null;

		String id = VGUtility.createUniqueId() + fileExt;
		String tempPath = this.getTempDirectoryPath(id);
		outFile = new File(tempPath);
		File parentFile = outFile.getParentFile();
		if (!parentFile.exists()) {
			parentFile.mkdirs();
		}

		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(outFile);
		} catch (Exception error) {
			return null;
		}

		Boolean success = saveAction.doAction(tempPath, outputStream);
		if (success == null)
			success = true;
		if (!success) {
			try {
				outputStream.close();
			} catch (Exception e) {
				VGLog.writeException(e);
			}
			outFile.delete();
			outFile = null;
		} else {
			try {
				outputStream.close();
			} catch (Exception e) {
				return null;
			}
			if (!outFile.exists())
				outFile = null;
		}

		return outFile;
	}

	/**
	 * 安全文件保存
	 * 
	 * @return attachmentId
	 */
	public String SaftySaveFileAsAttachmentId(Date dateStamp, String fileExt, final Func3<String, FileOutputStream, Boolean> saveAction) {
		String attachmentId = null;

		if (saveAction == null)
			return null;

		final File file = saveTempFile(fileExt, saveAction);
		if (file == null)
			return null;

		try {
			attachmentId = this.getAttachmentIdByFile(dateStamp, file, null);
			String targetPath = this.getPathByAttachmentId(attachmentId);
			File targetFile = new File(targetPath);
			VGUtility.File_Move(file, targetFile);
		} catch (Exception error) {
			return null;
		} finally {
			// 防止因VGUtility.File_Move处于临时文件中的内容
			file.delete();
		}

		return attachmentId;
	}

	@Override
	public void close() throws IOException {

	}

	/**
	 * Appends the extension, adding a dot only when the given text contains none.
	 */
	public String getAttachmentIdByGuidNew(String id, String file_ext) {
		String attachmentId = this.getAttachmentIdByGuid(id);
		return attachmentId + (file_ext.indexOf(".") >= 0 ? file_ext : "." + file_ext);
	}

	/**
	 * Uses the local clock via new Date, unlike getAttachmentId, which uses server time.
	 */
	public String getAttachmentIdByGuid(String id) {
		Date d = new Date();
		String attachmentId = VGUtility.formatTimestamp(d) + "-" + id;
		return attachmentId;
	}

	/**
	 * Same resumable write as saveFileStream, but the path comes from getPathByIdNew. The buffer
	 * size comes from settings, the events report total -1 with this as sender, cancellation is
	 * not checked, and exceptions propagate.
	 */
	public int saveFileStreamByIdNew(String id, InputStream stream, int startPos) throws Exception {
		String path = this.getPathByIdNew(id);
		File tfile = new File(path);
		String dir = tfile.getParent();
		FileUtility.File_Mkdirs(dir);
		if (!FileUtility.File_Exists(path)) {
			tfile.createNewFile();
		}
		if (startPos > 0 && startPos > tfile.length()) {
			throw new IllegalArgumentException("startPos overflow");
		}
		RandomAccessFile file = new RandomAccessFile(path, "rw");
		int len;
		int sum = 0;
		int total = -1;
		try {
			file.seek(0);
			if (startPos > 0) {
				file.skipBytes(startPos);
			}
			byte[] buffer = new byte[VGSettings.System_BufferSize];
			do {
				len = stream.read(buffer, 0, buffer.length);
				if (len > 0) {
					file.write(buffer, 0, len);// 最后一次读取时len的值可能小于缓冲区大小，这样可以确保全部写入
					if (streamChangedEventArgsDelegate != null) {
						streamChangedEventArgsDelegate.invoke(new StreamChangedEventArgs(this, buffer, sum, len, total));
					}
					sum += len;
				}
			} while (len > 0);
		} finally {
			file.close();
		}
		return sum;
	}

	/**
	 * An id without '/' becomes document storage plus its first 8 characters, then characters 8 to
	 * 14, then the id: "1234567890ABCDEF" goes under "12345678" and then "90ABCD". Such an id
	 * needs at least 14 characters or substring throws, and text containing '/' is returned as the
	 * path unchanged.
	 */
	public String getPathByIdNew(String id) {
		if (!VGUtility.isNullOrEmpty(id) && id.indexOf('/')<0 ) {
			String path = FileUtility.Path_Combine(id.substring(0, 8), id.substring(8, 14)) + "/" + id;
			String targetPath = FileUtility.Path_Combine(VGSettings.Path_DocumentStorage, path);
			id = targetPath;
		}
		return id;
	}
}
