/*
 * Deletes a file, or a directory with everything below it, depth first.
 */
package com.dorlalix.common.util;

import java.io.File;

/**
 * 删除文件或目录（含子目录）
 */
public class DeleteFileUtil {

	public static boolean delete(String path) {
		File file = new File(path);
		if (!file.exists()) {
			return false;
		}
		return deleteFile(file);
	}

	private static boolean deleteFile(File file) {
		// listFiles returns null for a plain file, which ends the recursion. Child results are
		// ignored, so the return value only says whether this entry itself was removed.
		File[] files = file.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				deleteFile(files[i]);
			}
		}
		return file.delete();
	}
}
