/*
 * Works out paths in the FTP document store and moves files in and out of it. Each transfer opens
 * a fresh connection from the ftp.* settings and disconnects in a finally block, so no connection
 * is shared between calls. Files go in as zips built in memory by zip.
 */
package bb.doc;

import bb.common.Configure;
import bb.common.DocumentInfoAgent;
import bb.common2.BB2Account;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

/**
 * The document store's FTP server of the settings: where files lie, and moving them.
 */
class FTPStore {

	/** ftp.folder, the company, then the names */
	static String path(BB2Account account, String... names) {
		String folder = Configure.get("ftp.folder");
		// A slash is added only if ftp.folder lacks one; e.g. folder files, system ACME and names
		// drawings and a.zip give files/ACME/drawings/a.zip.
		String path = (folder.endsWith("/") ? folder : folder + "/") + account.getSystem();
		for (String name : names) {
			path += "/" + name;
		}
		return path;
	}

	/** a part's document, by document type; tools in their own place */
	static String documentPath(BB2Account account, DocumentInfoAgent agent, boolean isTool) {
		return path(account, isTool ? "tools" : "documents", agent.getDocumentType(), agent.getFileName());
	}

	private static FTPClient connect() throws IOException {
		FTPClient ftp = new FTPClient();
		ftp.setControlEncoding("UTF-8");
		ftp.connect(Configure.get("ftp.host"), Integer.parseInt(Configure.get("ftp.port")));
		ftp.login(Configure.get("ftp.user"), Configure.get("ftp.password"));
		// Binary mode keeps the zip bytes unchanged, and passive mode has the client open the data
		// connections.
		ftp.setFileType(FTP.BINARY_FILE_TYPE);
		ftp.enterLocalPassiveMode();
		return ftp;
	}

	static long size(String path) throws IOException {
		FTPClient ftp = connect();
		try {
			FTPFile file = ftp.mlistFile(path);
			if (file == null) {
				throw new FileNotFoundException(path);
			}
			return file.getSize();
		} finally {
			ftp.disconnect();
		}
	}

	/** false if there is no such file */
	static boolean retrieve(String path, OutputStream out) throws IOException {
		FTPClient ftp = connect();
		try {
			return ftp.retrieveFile(path, out);
		} finally {
			ftp.disconnect();
		}
	}

	static void store(String path, byte[] bytes) throws IOException {
		FTPClient ftp = connect();
		try {
			// Creates each parent folder in turn, e.g. /f/ACME/x.zip makes /f then /f/ACME;
			// starting the search at index 1 skips a leading slash, and results such as an already
			// existing folder are not checked.
			for (int i = path.indexOf('/', 1); i > 0; i = path.indexOf('/', i + 1)) {
				ftp.makeDirectory(path.substring(0, i));
			}
			if (!ftp.storeFile(path, new ByteArrayInputStream(bytes))) {
				throw new IOException("Can not store " + path + ": " + ftp.getReplyString());
			}
		} finally {
			ftp.disconnect();
		}
	}

	/** the stream as the one entry of a zip */
	static byte[] zip(String entryName, InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry(entryName));
			in.transferTo(zip);
			zip.closeEntry();
		}
		// Taken only after the try has closed the ZipOutputStream, which writes the zip's closing
		// directory.
		return bytes.toByteArray();
	}
}
