package web.utilities;

import java.math.BigDecimal;
import java.util.Collection;

public class ValidateUtil {

	public static boolean StringIsEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}

	public static boolean collectIsEmpty(Collection collection) {
		return collection == null || collection.isEmpty();
	}

	public static BigDecimal getNumFromString(String value) {
		return new BigDecimal(value.trim());
	}
}
