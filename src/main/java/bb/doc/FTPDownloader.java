/*
 * Streams a part's stored document zip from the FTP store to the given output, or reports its
 * size; each call opens its own FTP connection.
 */
package bb.doc;

import bb.common.DocumentInfoAgent;
import bb.common2.BB2Account;

import java.io.FileNotFoundException;
import java.io.OutputStream;

/**
 * Sends a part's document, as the zip it is stored in.
 */
public class FTPDownloader {

	private final DocumentInfoAgent agent;

	private final OutputStream out;

	private final BB2Account account;

	private final boolean isTool;

	public FTPDownloader(DocumentInfoAgent agent, OutputStream out, BB2Account account, boolean isTool) {
		this.agent = agent;
		this.out = out;
		this.account = account;
		this.isTool = isTool;
	}

	public long getZipFileLength() throws Exception {
		return FTPStore.size(FTPStore.documentPath(account, agent, isTool));
	}

	public long getToolZipFileLength() throws Exception {
		// Always looks under the tools folder, whatever isTool was given.
		return FTPStore.size(FTPStore.documentPath(account, agent, true));
	}

	public void download() throws Exception {
		String path = FTPStore.documentPath(account, agent, isTool);
		// A false from retrieve means the file was not sent, reported as FileNotFoundException
		// with the path.
		if (!FTPStore.retrieve(path, out)) {
			throw new FileNotFoundException(path);
		}
	}
}
