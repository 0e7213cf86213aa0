/*
 * Zips the drawing stream under the drawing's name, stores it under drawings, then saves the agent
 * in the company's session.
 */
package bb.doc;

import bb.common.PartDwgAgent;
import bb.common2.BB2Account;

import java.io.InputStream;

/**
 * Stores a part's drawing zipped in the FTP store and records the upload.
 */
public class FTPDwgUploader {

	private final PartDwgAgent agent;

	private final InputStream in;

	private final BB2Account account;

	public FTPDwgUploader(PartDwgAgent agent, InputStream in, BB2Account account) {
		this.agent = agent;
		this.in = in;
		this.account = account;
	}

	public void upload() throws Exception {
		String fileName = agent.getFileName();
		// The entry keeps the file name up to its last dot and takes the agent's extension, e.g.
		// part12.zip with extension dwg gives part12.dwg; the name must contain a dot.
		String entryName = fileName.substring(0, fileName.lastIndexOf('.')) + "." + agent.getExtension();
		FTPStore.store(FTPStore.path(account, "drawings", fileName), FTPStore.zip(entryName, in));
		// Saving after the store means a failed transfer records nothing; the save needs a running
		// JTA transaction.
		account.getSession().save(agent);
	}
}
