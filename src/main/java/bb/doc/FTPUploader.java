/*
 * Zips a part's document stream, stores it under the documents or tools folder, then saves the
 * agent in the company's session.
 */
package bb.doc;

import bb.common.DocumentInfoAgent;
import bb.common2.BB2Account;

import java.io.InputStream;

/**
 * Stores a part's document zipped in the FTP store and records the upload.
 */
public class FTPUploader {

	private final DocumentInfoAgent agent;

	private final InputStream in;

	private final BB2Account account;

	private final boolean isTool;

	public FTPUploader(DocumentInfoAgent agent, InputStream in, BB2Account account, boolean isTool) {
		this.agent = agent;
		this.in = in;
		this.account = account;
		this.isTool = isTool;
	}

	public void upload() throws Exception {
		store(isTool);
	}

	public void uploadTool() throws Exception {
		// Stores under tools whatever isTool was given.
		store(true);
	}

	private void store(boolean tool) throws Exception {
		String fileName = agent.getFileName();
		// The entry name puts the document type before the extension, e.g. spec.zip with type DWG
		// and extension pdf gives spec_DWG.pdf; the file name must contain a dot.
		String entryName = fileName.substring(0, fileName.lastIndexOf('.')) + "_" + agent.getDocumentType() + "."
				+ agent.getExtension();
		FTPStore.store(FTPStore.documentPath(account, agent, tool), FTPStore.zip(entryName, in));
		account.getSession().save(agent);
	}
}
