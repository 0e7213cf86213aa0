/*
 * Serves as a Flex remote object for a vendor portal. access logs a vendor-group user in against
 * the chosen company's database and, only on success, stores the login values and a VgContext in
 * the Flex session. Most other public methods read the "server" attribute, and many also
 * "vendorId", back from that session and pass them to a static helper for purchase orders,
 * non-conformance reports, returns to vendor, RFQ and PO messages, or packing receipts and their
 * boxes. Those methods therefore rely on a successful access call earlier in the same session.
 */
package com.obriren.web.vg;

import bb.access.dao.VgDao;
import bb.common.Configure;
import bb.common.NonConformanceReportVO;
import bb.common.PfReceiverVO;
import bb.common.PoMessageVO;
import bb.common.PrPackingBoxVO;
import bb.common.ReturnToVendorVO;
import bb.common.RfqMessageVO;
import bb.common.VendorGroupUserVO;
import bb.common2.BB2Account;
import bb.common2.BB2JCE;
import bb.login.LoginUtil;
import bb.login.TransactionInvoker;

import com.obriren.web.vg.ncr.NCRDetail;
import com.obriren.web.vg.ncr.NCRList;
import com.obriren.web.vg.po.AddPRDetail;
import com.obriren.web.vg.po.POItemList;
import com.obriren.web.vg.po.POList;
import com.obriren.web.vg.pomessage.POMessageDetail;
import com.obriren.web.vg.pomessage.POMessageDetailResult;
import com.obriren.web.vg.pomessage.POMessageList;
import com.obriren.web.vg.pomessage.UpdatePOMessage;
import com.obriren.web.vg.pr.AddPRPackingBox;
import com.obriren.web.vg.pr.AddPrPackingBoxItems;
import com.obriren.web.vg.pr.DeletePRPackingBox;
import com.obriren.web.vg.pr.DeletePRPackingBoxItem;
import com.obriren.web.vg.pr.PRDetail;
import com.obriren.web.vg.pr.PRList;
import com.obriren.web.vg.pr.PRPackingBoxNumberChecker;
import com.obriren.web.vg.pr.PRPackingBoxNumbertoDeleteChecker;
import com.obriren.web.vg.pr.PackingBoxDetail;
import com.obriren.web.vg.pr.UpdatePRPackingBox;
import com.obriren.web.vg.pr.UpdatePRPackingBoxItem;
import com.obriren.web.vg.rfqmessage.RFQDetail;
import com.obriren.web.vg.rfqmessage.RFQMessageDetail;
import com.obriren.web.vg.rfqmessage.RFQMessageDetailResult;
import com.obriren.web.vg.rfqmessage.RFQMessageList;
import com.obriren.web.vg.rfqmessage.UpdateRFQMessage;
import com.obriren.web.vg.rtv.RTVDetail;
import com.obriren.web.vg.rtv.RTVList;

import flex.messaging.FlexContext;
import flex.messaging.FlexSession;
import flex.messaging.io.amf.ASObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Login implements Serializable
{
	/**
	 * Outcome of the latest access call; it is also copied into basic.
	 */
	private boolean result = false;

	/**
	 * Company key passed to BB2Account.getInstance; access overwrites the initial value with the
	 * chosen company before it is saved as the "server" session attribute.
	 */
	private String server = "test";

	private String user = "";

	private String pwd = "";

	private String lang = "";

	/**
	 * Loaded by access from the user name and saved under "userVO"; resetPassword later changes
	 * the password on the object read back from the session.
	 */
	private VendorGroupUserVO userVO = null;

	private String vendorId = "";

	/**
	 * Built fresh on each access call and saved under "basic", which is where getBasic reads it
	 * from.
	 */
	private VgContext basic = null;

	/**
	 * Taken once by the field initializer, so the instance keeps the Flex session that was current
	 * when it was constructed rather than looking it up on each call.
	 */
	private FlexSession session = FlexContext.getFlexSession();

	public Login()
	{

	}

	/**
	 * Builds the selectable company names from Configure.Organization.organizations, skipping null
	 * and blank entries, so {"A", " ", null} yields a one-element list; it needs no session and
	 * can be called before access.
	 */
	public List getCompanyList()
	{
		List companyList = new ArrayList();

        String[] organizations = Configure.Organization.organizations;
        // create company list
        Company company = null;
        for (String item : organizations)
        {
            company = new Company();
            if (item != null && !item.trim().equalsIgnoreCase(""))
            {
                company.setCompany(item);
                companyList.add(company.getCompany());
            }
        }

		return companyList;
	}

	/**
	 * Writes all seven attributes that the later methods read; it runs only after a successful
	 * login, so a failed attempt leaves any earlier session values in place.
	 */
	private void setSession()
	{
		session.setAttribute("vendorId",vendorId);
		session.setAttribute("server",server);
		session.setAttribute("user",user);
		session.setAttribute("password",pwd);
		session.setAttribute("language",lang);
		session.setAttribute("basic",basic);
		session.setAttribute("userVO",userVO);

	}

	public boolean access(final String company,final String userName,final String password,final String language,final String messageNumber,final String validateCode)
	{
		try{
			// The whole lookup runs through LoginUtil.invokeInTransaction; an exception anywhere
			// inside lands in the catch below and returns false without updating result, basic's
			// result flag or the session.
			result = (Boolean)LoginUtil.invokeInTransaction(new TransactionInvoker(){
				public Object invoke() throws Exception
				{
					boolean pass = false;
					boolean host = false;
					BB2Account bbAccount = BB2Account.getInstance(company);
					VgDao dao = new VgDao(bbAccount);
					// The fields take the attempted values before the password is checked, so they
					// change even on a failed login; only setSession decides whether they reach
					// the session.
					user = userName;
					server = company;
					pwd = password;
					lang = language;
					userVO = dao.getVendorGroupUser(userName);
					if(userVO != null)
					{
						vendorId = userVO.getVendorId();
					}
					basic = new VgContext();
					basic.setVendorName(userVO.getCustomerAddressInfo().getName());
					// A message number starting with "VR" is an RFQ message. pass comes from
					// validating it against validateCode, and host is true only when the message's
					// vendor id matches the user's, ignoring case, so "v01" and "V01" count as the
					// same vendor. With no matching prefix, both flags stay false.
					if(messageNumber!=null&&messageNumber.startsWith("VR"))
					{
						RfqMessageVO messageVO = dao.getRfqMessage(messageNumber);
						String rfqNumber = messageVO.getRfqNumber();
						basic.setRfqNumber(rfqNumber);
						pass = dao.validateRfqMessage(messageNumber,validateCode);
						if(messageVO.getVendorId().equalsIgnoreCase(vendorId))
			            {
							host = true;
			            }
			            else
			            {
							host = false;
			            }
					}
					else if(messageNumber!=null&&messageNumber.startsWith("VP"))
					{
						// Same check for a "VP" PO message: the PO number goes into basic, and
						// pass and host are worked out exactly as in the RFQ branch above.
						PoMessageVO vo = dao.getPoMessage(messageNumber);
						String poNumber = vo.getPoNumber();
						basic.setPoNumber(poNumber);
						pass = dao.validatePoMessage(messageNumber,validateCode);
						if(vo.getVendorId().equalsIgnoreCase(vendorId))
			            {
							host = true;
			            }
			            else
			            {
							host = false;
			            }
					}
					basic.setPass(pass);
					basic.setHost(host);
					basic.setLang(language);
					basic.setPwd(password);
					basic.setServer(company);
					basic.setUser(userName);
					basic.setVendorId(vendorId);
					// The password is encrypted with the BB2JCE instance for the account's system
					// before vgUserLogin checks it; the Boolean it returns becomes result.
					return dao.vgUserLogin(userName,BB2JCE.getInstance(bbAccount.getSystem()).encrypt(password));
				}
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
		// Reached only when the transaction finished without an exception, so basic records false
		// results as well as true ones.
		basic.setResult(result);
		if (result)
		{
			setSession();
		}
		return result;
	}

	/**
	 * Uses the "server" attribute written at login. When a userVO is in the session, the new
	 * password is set on that object and saved through updateVendorGroupUser. Returns true once
	 * the update returns, false on any exception.
	 */
	public boolean resetPassword(final String newPwd)
	{
		try{
			boolean success = (Boolean)LoginUtil.invokeInTransaction(new TransactionInvoker(){
				public Object invoke() throws Exception
				{
					BB2Account bbAccount = BB2Account.getInstance(session.getAttribute("server").toString());
					VgDao dao = new VgDao(bbAccount);
					VendorGroupUserVO newVo = new VendorGroupUserVO();
					if(session.getAttribute("userVO")!=null)
					{
						newVo = (VendorGroupUserVO)session.getAttribute("userVO");
						newVo.setPassword(newPwd);
					}
					dao.updateVendorGroupUser(newVo);
					return true;
				}
			});
			return success;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * get purchase order list
	 */
	public List getPOList()
	{

        // The list is narrowed to the logged-in vendor by the session's "vendorId".
        return POList.getPOList(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString());
	}


	/**
	 * get non-conformance report
	 */
	public List getNCRList(String status)
	{

        return NCRList.getNCRList(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),status);
	}

	/**
	 * get return to vendor list
	 */
	public List getRTVList(String status)
	{

        return RTVList.getRTVList(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),status);
	}

	/**
	 *get waiting PO message
	 */
	public List getWaitingPOMessage()
	{

        // The status literal selects which messages come back; the three methods below differ only
        // in passing "PENDING", "ACCEPTED" or "REFUSED".
        return POMessageList.getPOMessageList(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),"WAITING");
	}

	/**
	 *get pending PO message
	 */
	public List getPendingPOMessage()
	{

        return POMessageList.getPOMessageList(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),"PENDING");
	}

	/**
	 *get accept PO message
	 */
	public List getAcceptPOMessage()
	{

        return POMessageList.getPOMessageList(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),"ACCEPTED");
	}

	/**
	 *get refused PO message
	 */
	public List getRefusedPOMessage()
	{

        return POMessageList.getPOMessageList(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),"REFUSED");
	}

	/**
	 *get waiting RFQ message
	 */
	public List getWaitingRFQMessage()
	{

        // Same status filtering as the PO message methods, applied to RFQ messages.
        return RFQMessageList.getRFQMessageList(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),"WAITING");
	}

	/**
	 *get pending RFQ message
	 */
	public List getPendingRFQMessage()
	{

        return RFQMessageList.getRFQMessageList(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),"PENDING");
	}

	/**
	 *get accepted RFQ message
	 */
	public List getAcceptRFQMessage()
	{

        return RFQMessageList.getRFQMessageList(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),"ACCEPTED");
	}

	/**
	 *get refused RFQ message
	 */
	public List getRefusedRFQMessage()
	{

        return RFQMessageList.getRFQMessageList(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),"REFUSED");
	}

	/**
	 * get open packing receipt
	 */
	public List getOpenPR()
	{

        // "OPEN" here and "RECEIVED" in getReceivedPR are the only packing-receipt statuses
        // requested from this class.
        return PRList.getPRList(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),"OPEN");
	}

	/**
	 * get received packing receipt
	 */
	public List getReceivedPR()
	{

        return PRList.getPRList(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),"RECEIVED");
	}

	/**
	 * get return to vendor detail info
	 */
	public ReturnToVendorVO getRTVDetail(String rtvNumber)
	{

        // The detail lookups receive just the server and the document number; the session's vendor
        // id is not passed.
        return  RTVDetail.getRTVDetail(session.getAttribute("server").toString(),rtvNumber);
	}

	/**
	 * get non-conformance report detail info
	 */
	public NonConformanceReportVO getNCRDetail(String ncrNumber)
	{

        return  NCRDetail.getNCRDetail(session.getAttribute("server").toString(),ncrNumber);
	}

	/**
	 * get purchase receipt detail info
	 */
	public PfReceiverVO getPRDetail(String prNumber)
	{
        return  PRDetail.getPRDetail(session.getAttribute("server").toString(),prNumber);
	}

	public void updatePfReceiver(String prNumber,String shipVia,String tracking)
	{
        PRDetail.updatePfReceiver(session.getAttribute("server").toString(),prNumber,shipVia,tracking);
	}

	public PfReceiverVO addItemstoPRBox(List items,String prNumber,String boxNumber)
	{

	    // Passes the session vendor id along with the items, receipt number and box number, and
	    // returns the receipt that the helper hands back.
	    return AddPrPackingBoxItems.addItemstoPRBox(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),items,prNumber,boxNumber);
	}

	public RFQMessageDetailResult getRFQMessageDetail(String rfqNumber,String messageNumber)
	{
	    return RFQMessageDetail.getRFQMessageDetail(session.getAttribute("server").toString(),rfqNumber,messageNumber);
	}

	public boolean updateRFQMessage(String messageNumber,String validateCode,boolean message,String newComment,List<ASObject> items)
	{
	    // The validateCode and the vendor id go to the helper, whose boolean result is returned
	    // unchanged.
	    return UpdateRFQMessage.updateRFQMessage(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),messageNumber,validateCode,message,newComment,items);

	}


	public boolean updatePOMessage(String messageNumber,String validateCode,boolean message,String newComment,List<ASObject> items,boolean isApprove)
	{
	    // The only method that also passes the session's "user" attribute; isApprove is forwarded
	    // as given.
	    return UpdatePOMessage.updatePOMessage(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),session.getAttribute("user").toString(),messageNumber,validateCode,message,newComment,items,isApprove);

	}

	public String getRFQNumberByMessage(String messageNumber)
	{
	    return  RFQDetail.getRFQNumber(session.getAttribute("server").toString(),messageNumber);
	}

	public POMessageDetailResult getPOMessageDetail(String poNumber,String messageNumber)
	{
		return POMessageDetail.getPOMessageDetail(session.getAttribute("server").toString(),poNumber,messageNumber);
	}

	public List getPOItemsList(List poNumbers)
	{
		return POItemList.getPOItemList(session.getAttribute("server").toString(),poNumbers);
	}

	public PfReceiverVO addPRDetail(List poItems)
	{
		return AddPRDetail.addPRDetail(session.getAttribute("server").toString(),session.getAttribute("vendorId").toString(),poItems);
	}

	public boolean checkBoxNumber(String prNumber,String boxNumber)
	{
		return PRPackingBoxNumberChecker.checkBoxNumber(session.getAttribute("server").toString(),prNumber,boxNumber);
	}

	public PrPackingBoxVO addPackingBox(String prNumber,String boxNumber,String dims,String netWeight,String gross,String wt)
	{
		return AddPRPackingBox.addPRPackingBox(session.getAttribute("server").toString(),prNumber, boxNumber, dims, netWeight, gross, wt);
	}

	public boolean checkBoxNumbertoDelete(String prNumber,String boxNumber)
	{
		return PRPackingBoxNumbertoDeleteChecker.checkBoxNumbertoDelete(session.getAttribute("server").toString(),prNumber,boxNumber);
	}

	public void deletePRPackingBox(String prNumber,String boxNumber)
	{
		DeletePRPackingBox.deletePRPackingBox(session.getAttribute("server").toString(),prNumber,boxNumber);
	}

	public PrPackingBoxVO getPackingBoxDetail(String prNumber,String boxNumber)
	{
		return PackingBoxDetail.getPackingBoxDetail(session.getAttribute("server").toString(), prNumber, boxNumber);
	}

	public void updatePRPackingBox(String prNumber,String boxNumber,String dims,String gross,String net,String wt,String status)
	{
		// Passes the session vendor id, unlike addPackingBox, which sends only the server and the
		// box values.
		UpdatePRPackingBox.updatePackingBox(session.getAttribute("server").toString(), session.getAttribute("vendorId").toString(), prNumber, boxNumber, dims, gross, net, wt, status);
	}

	public boolean updatePRPackingBoxItem(String prNumber,Integer boxNumber,String poNumber,String poItem,String oldQty,String qty)
	{
		// The box number is an Integer here, while the other packing-box methods take it as a
		// String.
		return UpdatePRPackingBoxItem.updatePackingBoxItem(session.getAttribute("server").toString(), prNumber, boxNumber, poNumber, poItem, oldQty, qty);
	}

	public void deletePRPackingBoxItem(String prNumber,String boxNumber,String poNumber,String poItem)
	{
		DeletePRPackingBoxItem.deletePRPackingBoxItem(session.getAttribute("server").toString(), prNumber, boxNumber, poNumber, poItem);
	}

	public void setBasic(VgContext basic) {
		// Only sets the field. getBasic reads the session attribute instead, so this value is not
		// returned until setSession runs, and access replaces the field before that happens.
		this.basic = basic;
	}

	public VgContext getBasic() {

		// Read from the session rather than the field, so any Login instance bound to the same
		// session sees the context saved by the last successful access.
		return (VgContext)session.getAttribute("basic");
	}

}
