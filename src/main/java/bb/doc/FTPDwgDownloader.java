/*
 * Streams a part's drawing zip, found under drawings by its file name, from the FTP store to the
 * given output, or reports its size.
 */
package bb.doc;

import bb.common.PartDwgAgent;
import bb.common2.BB2Account;

import java.io.FileNotFoundException;
import java.io.OutputStream;

/**
 * Sends a part's drawing, as the zip it is stored in.
 */
public class FTPDwgDownloader {

	private final OutputStream out;

	private final String path;

	public FTPDwgDownloader(PartDwgAgent agent, OutputStream out, BB2Account account) {
		this.out = out;
		// The path is fixed at construction, so size and download both address the same file.
		this.path = FTPStore.path(account, "drawings", agent.getFileName());
	}

	public long getZipFileLength() throws Exception {
		return FTPStore.size(path);
	}

	public void download() throws Exception {
		if (!FTPStore.retrieve(path, out)) {
			throw new FileNotFoundException(path);
		}
	}
}
