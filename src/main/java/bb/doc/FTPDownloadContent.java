/*
 * Fetches a stored document zip from the FTP store into memory at construction and keeps the name
 * and bytes of its first entry; getFileExtension and getFileSize read those, and download writes
 * the bytes to the given stream. A missing file raises FileNotFoundException before any of them
 * can be called.
 */
package bb.doc;

import bb.common.DocumentInfoAgent;
import bb.common2.BB2Account;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipInputStream;

/**
 * Sends a part's document itself: the file inside the zip it is stored in.
 */
public class FTPDownloadContent {

	private final OutputStream out;

	private final String fileName;

	private final byte[] content;

	public FTPDownloadContent(DocumentInfoAgent agent, OutputStream out, BB2Account account, boolean isTool)
			throws IOException {
		this.out = out;
		String path = FTPStore.documentPath(account, agent, isTool);
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		if (!FTPStore.retrieve(path, zip)) {
			throw new FileNotFoundException(path);
		}
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.toByteArray()))) {
			fileName = in.getNextEntry().getName();
			content = in.readAllBytes();
		}
	}

	public String getFileExtension() {
		// The text after the last dot, e.g. report_SPEC.pdf gives pdf; a name with no dot comes
		// back whole.
		return fileName.substring(fileName.lastIndexOf('.') + 1);
	}

	public long getFileSize() {
		return content.length;
	}

	public void download() throws IOException {
		out.write(content);
	}
}
