/*
 * Gives the web layer purchase order, PO message, proforma receiver and packing box operations for
 * one company. Reads open a fresh VgDao or PurchaseOrderDao on the inherited bb2Account and return
 * its result unchanged. Changes build an executer on the same account and call execute(), and the
 * result is cast wherever a value comes back.
 */
package com.obriren.web.bean;

import bb.access.dao.PurchaseOrderDao;
import bb.access.dao.VgDao;
import bb.biz.pur.executer.AddPfReceiverExecuter;
import bb.biz.pur.executer.AddPrPackingBoxItemExecuter;
import bb.biz.pur.executer.ApprovePoMessageByVendorExecuter;
import bb.biz.pur.executer.DeletePrPackingBoxItemExecuter;
import bb.biz.pur.executer.UpdatePoMessageByVendorExecuter;
import bb.biz.pur.executer.UpdatePrPackingBoxExecuter;
import bb.common.AddProformaReceiverAgent;
import bb.common.PfReceiverVO;
import bb.common.PoMessageVO;
import bb.common.PrPackingBoxItemVO;
import bb.common.PrPackingBoxPK;
import bb.common.PrPackingBoxVO;
import bb.common.PurchaseOrderItemPK;
import bb.common.PurchaseOrderVO;

import com.obriren.web.bean.interfaces.POInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class POBean extends BaseBean implements POInterface{

	public POBean(String company) {
		super(company);
	}
	
	public static POInterface getInstance(String company){
		return (POInterface)getInstance(new POBean(company));
	}

	/**
	 * Returns the DAO's verdict on whether the code matches the given PO message; nothing is
	 * checked here first.
	 */
	public boolean validatePOMessage(String poMessageNumber, String validateCode) throws Exception {
		
        VgDao dao=new VgDao(bb2Account);
		return dao.validatePoMessage(poMessageNumber,validateCode);
	}
	

	/**
	 * Reads only the status string, while getPOMessage returns the full message object.
	 */
	public String getPoMessageStatusByPoMessageNumber(String poMessageNumber) throws Exception {
            VgDao dao = new VgDao(bb2Account);
		return dao.getPoMessageStatusByPoMessageNumber(poMessageNumber);
	}

	public PoMessageVO getPOMessage(String poMessageNumber) throws Exception {
		VgDao dao=new VgDao(bb2Account);
		return dao.getPoMessage(poMessageNumber);
	}
	
	public PurchaseOrderVO getPO(String poNumber) throws Exception {
		PurchaseOrderDao dao = new PurchaseOrderDao(bb2Account);
		return dao.getPurchaseOrderByPoNumber(poNumber);
	}
	
	public void ApprovePoMessage(String messageNum, String vendorUserName) throws Exception {
		new ApprovePoMessageByVendorExecuter(messageNum,vendorUserName,bb2Account).execute();
	}

	public void updatePoMessageByVendor(PoMessageVO vo) throws Exception {
		new UpdatePoMessageByVendorExecuter(vo,bb2Account).execute();
	}

	/**
	 * firstIndex and maxLength page through the DAO's results, and startWith and addressId are
	 * passed on unchanged.
	 */
	public List findOpenPurchaseOrderByAddressId(String startWith, String addressId, int firstIndex, int maxLength) throws Exception {
		PurchaseOrderDao dao = new PurchaseOrderDao(bb2Account);
		return dao.findOpenPurchaseOrderByAddressId(startWith, addressId, firstIndex, maxLength);
	}
	
	public Map findPurchaseOrderItemsByPoNumbers(String[] poNumbers) throws Exception{
		PurchaseOrderDao dao = new PurchaseOrderDao(bb2Account);
		return dao.findPurchaseOrderItemsByPoNumbers(poNumbers);
	}

	/**
	 * This overload takes a prepared agent and returns the String the executer yields. The
	 * vendorId overload at the end builds the same executer type from a vendor id and returns a
	 * PfReceiverVO, so each cast must match what that constructor's execute() gives back.
	 */
	public String addPfReceiver(AddProformaReceiverAgent agent) throws Exception{
		return (String) new AddPfReceiverExecuter(agent,bb2Account).execute();
	}
	
	public Collection findPfReceiversByVendorId(String vendorId, int firstIndex, int maxLength) throws Exception
	{
		VgDao dao = new VgDao(bb2Account);
		return dao.findPfReceiversByVendorId(vendorId, firstIndex, maxLength);
	}
	
	public PfReceiverVO getPfReceiver(String pfReceiverNumber) throws Exception{
		VgDao dao = new VgDao(bb2Account);
		return dao.getPfReceiver(pfReceiverNumber);
	}
	
	public PrPackingBoxVO getPrPackingBox(PrPackingBoxPK pk) throws Exception{
		VgDao dao = new VgDao(bb2Account);
		return dao.getPrPackingBox(pk);
	}
	
	public void UpdatePrPackingBox(PrPackingBoxVO pbVo) throws Exception{
		new UpdatePrPackingBoxExecuter(pbVo,bb2Account).execute();
	}
	
	/**
	 * Each entry pairs a purchase order item key with a BigDecimal for the box named by pbPk, and
	 * the box VO the executer returns is handed back.
	 */
	public PrPackingBoxVO AddPrPackingBoxItems(HashMap<PurchaseOrderItemPK,BigDecimal> valueMap,PrPackingBoxPK pbPk) throws Exception{
		return (PrPackingBoxVO)new AddPrPackingBoxItemExecuter(valueMap,pbPk,bb2Account).execute();
	}
	
	/**
	 * Only the item's key reaches the executer, so vo must be non-null and carry its key. The box
	 * VO returned comes from the executer.
	 */
	public PrPackingBoxVO deletePrPackingBoxItem(PrPackingBoxItemVO vo) throws Exception{
		return (PrPackingBoxVO) new DeletePrPackingBoxItemExecuter(vo.getPk(),bb2Account).execute();
	}
	
    public PfReceiverVO addPfReceiver(String vendorId) throws Exception{
    	return (PfReceiverVO)new AddPfReceiverExecuter(vendorId,bb2Account).execute();
    }
}
