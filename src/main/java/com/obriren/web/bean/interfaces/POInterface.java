/*
 * Contract of the purchase order bean used by the vendor portal: checking and reading purchase
 * order messages, reading orders and their items, and managing proforma receivers and their
 * packing boxes. When an implementing bean is wrapped by BaseBean.getInstance, each call runs in a
 * transaction and exceptions thrown by the bean reach the caller unwrapped.
 */
package com.obriren.web.bean.interfaces;

import bb.common.AddProformaReceiverAgent;
import bb.common.PfReceiverVO;
import bb.common.PoMessageVO;
import bb.common.PrPackingBoxItemVO;
import bb.common.PrPackingBoxPK;
import bb.common.PrPackingBoxVO;
import bb.common.PurchaseOrderItemPK;
import bb.common.PurchaseOrderVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface POInterface
{
	public boolean validatePOMessage(String poMessageNumber, String validateCode) throws Exception;
	public String getPoMessageStatusByPoMessageNumber(String poMessageNumber) throws Exception;
	public PoMessageVO getPOMessage(String poMessageNumber) throws Exception;
	public PurchaseOrderVO getPO(String poNumber) throws Exception;
	public void ApprovePoMessage(String messageNum, String vendorUserName) throws Exception;
	public void updatePoMessageByVendor(PoMessageVO vo) throws Exception;
	/**
	 * The result is paged by firstIndex and maxLength.
	 */
	public List findOpenPurchaseOrderByAddressId(String startWith, String addressId, int firstIndex, int maxLength) throws Exception;
	public Map findPurchaseOrderItemsByPoNumbers(String[] poNumbers) throws Exception;
	/**
	 * Two addPfReceiver overloads exist: this one takes an agent and returns a String, the other
	 * takes a vendor id and returns the receiver itself.
	 */
	public String addPfReceiver(AddProformaReceiverAgent agent) throws Exception;
	public Collection findPfReceiversByVendorId(String vendorId, int firstIndex, int maxLength) throws Exception;
	public PfReceiverVO getPfReceiver(String pfReceiverNumber) throws Exception;
	public PrPackingBoxVO getPrPackingBox(PrPackingBoxPK pk) throws Exception;
	public void UpdatePrPackingBox(PrPackingBoxVO pbVo) throws Exception;
	/**
	 * valueMap maps purchase order item keys to BigDecimal values for the box named by pbPk; the
	 * box comes back.
	 */
	public PrPackingBoxVO AddPrPackingBoxItems(HashMap<PurchaseOrderItemPK, BigDecimal> valueMap, PrPackingBoxPK pbPk) throws Exception;
	public PrPackingBoxVO deletePrPackingBoxItem(PrPackingBoxItemVO vo) throws Exception;
	public PfReceiverVO addPfReceiver(String vendorId) throws Exception;
}
