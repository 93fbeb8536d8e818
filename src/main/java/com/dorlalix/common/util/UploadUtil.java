/*
 * Static file helpers for existence checks, directory creation, copying, name parsing, deletion,
 * and writing a file to a servlet response as a download or inline. baseName strips everything up
 * to the last '/' or '\', so paths in either style parse the same. getExtention, getExtentionNIP
 * and getFileNameLast build on baseName, and downLoads and preview share write.
 */
package com.dorlalix.common.util;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 文件上传、下载工具类
 */
public class UploadUtil {

	/**
	 * 文件是否存在
	 */
	public static boolean checkFileExist(String path) {
		return path != null && new File(path).isFile();
	}

	/**
	 * 目录不存在时创建
	 */
	public static void checkExist(String dirPath) {
		File dir = new File(dirPath);
		if (!dir.exists()) {
			// The mkdirs result is ignored, so a failed creation only shows up when a later write
			// fails.
			dir.mkdirs();
		}
	}

	/**
	 * 复制文件，目标目录不存在时创建；成功返回 true
	 */
	public static boolean copy(File src, File dst) {
		if (src == null || !src.isFile()) {
			return false;
		}
		// getAbsoluteFile resolves a bare name such as "a.txt" against the working directory, so
		// relative destinations still get a parent to create.
		File parent = dst.getAbsoluteFile().getParentFile();
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		try {
			// REPLACE_EXISTING overwrites an existing dst; any IOException turns into false.
			Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * 文件扩展名（带“.”，小写），没有扩展名时返回空串
	 */
	public static String getExtention(String fileName) {
		String name = baseName(fileName);
		if (name == null) {
			return "";
		}
		int pos = name.lastIndexOf('.');
		return pos < 0 ? "" : name.substring(pos).toLowerCase();
	}

	/**
	 * 文件扩展名（不带“.”，小写）
	 */
	public static String getExtentionNIP(String fileName) {
		String ext = getExtention(fileName);
		// ".jpg" becomes "jpg", and an empty extension stays empty.
		return ext.length() > 0 ? ext.substring(1) : ext;
	}

	/**
	 * 扩展名是否在以逗号分隔的格式列表中（如 ".jpg,.gif"），不区分大小写
	 */
	public static boolean checkFileformart(String formats, String ext) {
		if (formats == null || ext == null || ext.trim().length() == 0) {
			return false;
		}
		String[] items = formats.split(",");
		for (int i = 0; i < items.length; i++) {
			String item = items[i].trim();
			// Entries are trimmed and empty ones skipped, so " .JPG, ,.gif" matches ".jpg". The
			// dot must be present: "jpg" alone matches nothing.
			if (item.length() > 0 && item.equalsIgnoreCase(ext.trim())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 不带目录和扩展名的文件名
	 */
	public static String getFileNameLast(String fileName) {
		String name = baseName(fileName);
		if (name == null) {
			return null;
		}
		int pos = name.lastIndexOf('.');
		// Example: "dir/report.v2.pdf" gives "report.v2".
		return pos < 0 ? name : name.substring(0, pos);
	}

	/**
	 * 以附件形式下载文件
	 */
	public static void downLoads(HttpServletRequest request, HttpServletResponse response, String fullPath,
			String downloadName) throws IOException {
		// URLEncoder uses form encoding, which turns spaces into '+', so they are rewritten as
		// %20; "a b.txt" becomes a%20b.txt. The same encoded name fills both the plain filename
		// and the filename* parameter.
		String fileName = URLEncoder.encode(downloadName, "UTF-8").replace("+", "%20");
		// reset discards headers and buffered output set earlier, and throws IllegalStateException
		// once the response is committed.
		response.reset();
		response.setContentType("application/octet-stream");
		response.setHeader("Content-Disposition", "attachment; filename=\"" + fileName
				+ "\"; filename*=UTF-8''" + fileName);
		write(response, new File(fullPath));
	}

	/**
	 * 在浏览器中直接显示文件（如图片）
	 */
	public static void preview(HttpServletRequest request, HttpServletResponse response, String fullPath)
			throws IOException {
		File file = new File(fullPath);
		// The type comes from the container's MIME mapping for the file name, with
		// application/octet-stream as the fallback.
		String contentType = request.getServletContext().getMimeType(file.getName());
		response.reset();
		response.setContentType(contentType != null ? contentType : "application/octet-stream");
		response.setHeader("Content-Disposition", "inline");
		write(response, file);
	}

	/**
	 * 删除单个文件
	 */
	public static void deletePcbFile(String path) {
		File file = new File(path);
		if (file.isFile()) {
			file.delete();
		}
	}

	/**
	 * 删除目录下的所有文件及子目录
	 */
	public static void deltreefile(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (int i = 0; i < files.length; i++) {
			// Each child goes through DeleteFileUtil, so subdirectories are removed as well, while
			// dir itself is kept.
			DeleteFileUtil.delete(files[i].getPath());
		}
	}

	private static String baseName(String fileName) {
		if (fileName == null) {
			return null;
		}
		int pos = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
		// With no separator, pos is -1 and the whole name is kept.
		return fileName.substring(pos + 1);
	}

	private static void write(HttpServletResponse response, File file) throws IOException {
		// The length header is set before streaming starts. The stream is flushed but not closed,
		// which leaves closing to the container.
		response.setContentLength((int) file.length());
		OutputStream out = response.getOutputStream();
		Files.copy(file.toPath(), out);
		out.flush();
	}
}
