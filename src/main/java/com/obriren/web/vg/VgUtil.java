package com.obriren.web.vg;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Conversions of the vendor portal's text fields.
 */
public class VgUtil {

	public static boolean isEmptyString(String value) {
		return value == null || value.trim().length() == 0;
	}

	public static boolean isNumFromString(String value) {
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
	public static BigDecimal getStringBigDeciaml(String value) {
		return isEmptyString(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
	}

	public static int getStringInt(String value) {
		return Integer.parseInt(value.trim());
	}

	public static String getTimeLocalString(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
