package bb.common;

import java.util.Date;

/**
 * The ERP's clock.
 */
public class BB2TimeFactory {

	public static Date getBB2Time() {
		return new Date();
	}
}
