/*
 * Static helpers that turn the portal's text fields into numbers and dates.
 */
package com.obriren.web.vg;

import bb.common.BB2Util;

import java.math.BigDecimal;
import java.util.Date;

import web.bean.ClientCommon;

/**
 * Conversions of the vendor portal's text fields.
 */
public class VgUtil {

	public static boolean isEmptyString(String value) {
		return !BB2Util.isNotEmptyString(value);
	}

	public static boolean isNumFromString(String value) {
		// Blank text is never a number; otherwise the trimmed text must parse as a BigDecimal, so
		// 1.5e2 passes and 1,5 does not.
		if (isEmptyString(value)) {
			return false;
		}
		try {
			new BigDecimal(value.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** the number in the text; an empty text is zero */
	public static BigDecimal getStringBigDecimal(String value) {
		return isEmptyString(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
	}

	public static int getStringInt(String value) {
		// Unlike the others this parses directly: null throws NullPointerException, and blank or
		// non-integer text throws NumberFormatException.
		return Integer.parseInt(value.trim());
	}

	public static String getTimeLocalString(Date date) {
		return ClientCommon.getTimeLocalString(date);
	}
}
