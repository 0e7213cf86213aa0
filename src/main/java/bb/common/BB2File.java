/*
 * Holds a file name and its bytes in final fields, and keeps and returns the byte array exactly as
 * it was given.
 */
package bb.common;

/**
 * A file's name and its bytes.
 */
public class BB2File {

	private final String filename;

	private final byte[] context;

	public BB2File(String filename, byte[] context) {
		this.filename = filename;
		this.context = context;
	}

	public String getFilename() {
		return filename;
	}

	public byte[] getContext() {
		return context;
	}
}
