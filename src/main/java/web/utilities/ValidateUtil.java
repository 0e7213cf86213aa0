/*
 * Static helpers for checking form input: blank strings, null-or-empty collections, and numbers
 * read from text.
 */
package web.utilities;

import bb.common.BB2Util;

import java.math.BigDecimal;
import java.util.Collection;

public class ValidateUtil {

	public static boolean StringIsEmpty(String value) {
		return !BB2Util.isNotEmptyString(value);
	}

	public static boolean collectIsEmpty(Collection collection) {
		return collection == null || collection.isEmpty();
	}

	public static BigDecimal getNumFromString(String value) {
		// Whitespace is trimmed first, so " 12.5 " gives 12.5. Null throws NullPointerException,
		// and non-numeric text throws NumberFormatException.
		return new BigDecimal(value.trim());
	}
}
