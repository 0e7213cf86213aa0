package bb.doc;

import bb.common.BB2File;
import bb.common.MiscDocAgent;
import bb.common2.BB2Account;

import java.io.ByteArrayOutputStream;

/**
 * Fetches a part certificate's file: certificates/{orderNumber}/{controlNumber}.{extension} of the
 * company's store. The result is a BB2File named docName.extension, or null if there is no file.
 */
public class FTPCertificateDownloadExecuter {

	private final MiscDocAgent agent;

	private final BB2Account account;

	public FTPCertificateDownloadExecuter(MiscDocAgent agent, BB2Account account) {
		this.agent = agent;
		this.account = account;
	}

	public Object execute() throws Exception {
		ByteArrayOutputStream file = new ByteArrayOutputStream();
		String path = FTPStore.path(account, "certificates", agent.getOrderNumber(),
				agent.getControlNumber() + "." + agent.getExtension());
		if (!FTPStore.retrieve(path, file)) {
			return null;
		}
		return new BB2File(agent.getDocName() + "." + agent.getExtension(), file.toByteArray());
	}
}
