/*
 * Backs the quality pages: serial number results, part certificates, quality group login and
 * certificate file download. Each lookup opens a new DAO on bb2Account, and the download runs an
 * FTP certificate executer whose result is cast to BB2File.
 */
package com.obriren.web.bean;

import bb.access.dao.QualityCertificateDao;
import bb.access.dao.QualityGroupDao;
import bb.access.dao.SerialNumberDao;
import bb.access.po.QualityGroup;
import bb.common.BB2File;
import bb.common.MiscDocAgent;
import bb.common.PartCertificateVO;
import bb.common.SerialNumberPK;
import bb.common.SerialNumberResult;
import bb.doc.FTPCertificateDownloadExecuter;

import com.obriren.web.bean.interfaces.QualityGroupBeanInterface;

public class SerialNumberBean extends BaseBean implements QualityGroupBeanInterface{
	public SerialNumberBean(String company) {
		super(company);
	}
	public static QualityGroupBeanInterface getInstance(String company){
		return (QualityGroupBeanInterface)getInstance(new SerialNumberBean(company));
	}
	
	/**
	 * The key is built from the company passed to this method, not the one given to the
	 * constructor, in the company-then-serial order that SerialNumberPK takes.
	 */
	public SerialNumberResult getSerialNumberResult(String serialNumber, String company) throws Exception {

		SerialNumberPK pk = new SerialNumberPK(company,serialNumber);
		SerialNumberDao dao = new SerialNumberDao(bb2Account);
		return dao.getSerialNumberResult(pk);
	}
	
	public PartCertificateVO findPartCertificateByPk(int controlNo) throws Exception {
        QualityCertificateDao dao = new QualityCertificateDao(bb2Account);
		return dao.findPartCertificateByPk(controlNo);
	}	
	
	/**
	 * Returns the QualityGroup that the DAO matches to these credentials.
	 */
	public QualityGroup loginUser(String userName, String password) throws Exception
    {
        QualityGroupDao dao = new QualityGroupDao(bb2Account);
        return dao.loginUser(userName,password);
    }
	
    public BB2File downloadCertificateFile(MiscDocAgent agent) throws Exception{
        return (BB2File)new FTPCertificateDownloadExecuter(agent,bb2Account).execute();
    }
    
    
}
