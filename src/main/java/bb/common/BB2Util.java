/*
 * Reports true only for a non-null string that is not blank after trimming.
 */
package bb.common;

public class BB2Util {

	public static boolean isNotEmptyString(String value) {
		return value != null && value.trim().length() > 0;
	}
}
