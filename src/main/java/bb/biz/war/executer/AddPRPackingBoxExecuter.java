/*
 * Looks up a packing receipt by its number, then adds a box to it with the given number,
 * dimension, weights and weight unit. The result is whatever addPrPackingBox returns.
 */
package bb.biz.war.executer;

import bb.access.dao.VgDao;
import bb.common2.BB2Account;

import java.math.BigDecimal;

/**
 * Adds an empty packing box to a packing receipt; the result is the box.
 */
public class AddPRPackingBoxExecuter {

	private final String prNumber;

	private final Integer boxNumber;

	private final String dimension;

	private final BigDecimal netWeight;

	private final BigDecimal grossWeight;

	private final String weightUnit;

	private final BB2Account account;

	public AddPRPackingBoxExecuter(String prNumber, Integer boxNumber, String dimension, BigDecimal netWeight, BigDecimal grossWeight, String weightUnit,
			BB2Account account) {
		this.prNumber = prNumber;
		this.boxNumber = boxNumber;
		this.dimension = dimension;
		this.netWeight = netWeight;
		this.grossWeight = grossWeight;
		this.weightUnit = weightUnit;
		this.account = account;
	}

	public Object execute() throws Exception {
		VgDao dao = new VgDao(account);
		// The receipt is fetched first because addPrPackingBox takes the receipt object itself,
		// not its number.
		return dao.addPrPackingBox(dao.getPfReceiverPO(prNumber), boxNumber, dimension, netWeight, grossWeight, weightUnit);
	}
}
