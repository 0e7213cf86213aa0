package bb.common;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A request for quote sent to vendors through RFQ messages.
 */
@Entity(name = "RequestForQuote")
public class RequestForQuoteVO implements Serializable {

	@Id
	private String rfqNumber;

	private Date rfqDate;

	private String buyerName;

	public String getRfqNumber() {
		return rfqNumber;
	}

	public Date getRfqDate() {
		return rfqDate;
	}

	public String getBuyerName() {
		return buyerName;
	}
}
