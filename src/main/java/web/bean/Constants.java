/*
 * Holds the string keys shared by the invokers and views for request parameters and for request or
 * session attributes, grouped in the nested AttributeConstants class.
 */
package web.bean;

/**
 * Descrition :
 * 
 *         Simple wrapper class for all the constants
 * 
 */
public class Constants {

	/**
	 * Only the string values matter at runtime, so code that uses the literal "company" shares the
	 * same attribute slot as Company.
	 */
	public static class AttributeConstants {
		public static final String Company = "company";
		public static final String Year = "Year";

		public static final String Employeeid = "employeeid";
		public static final String Collection = "Collection";
		public static final String WoicCollection = "WoicCollection";
		public static final String CollectionSize = "Collectionsize";

		public static final String TCList = "TCList";

		public static final String Comment = "Comment";
		public static final String TCListSize = "TCListSize";
		public static final String TCHourTotal = "TCHourTotal";

		public static final String VGUserName = "vgusername";

		public static final String VGPOITEMMAP = "Map";

		public static final String PfReceiverVO = "PfReceiverVO";
		public static final String PACKBOX = "packbox";
		public static final String PACKBOXITEMS = "packboxitem";
		public static final String ALLPOSBYID = "allpos";
		public static final String POItemMap = "poitemmap";

		public static final String RfqMessage = "rfqmessage";
		public static final String Rfq = "rfq";

		public static final String PoMessage = "pomessage";
		public static final String Po = "po";
		public static final String PoMessageNumber = "pomessagenumber";
		/**
		 * UserName is the session key the lookup invokers check to decide whether a user is logged
		 * in; Password names the login form parameter.
		 */
		public static final String UserName = "username";
		public static final String Password = "password";
		public static final String SerialNumber = "serialnumber";

		// QG
		public final static String SerialNumberVO = "snvo";
		public final static String ControlNumber = "controlno";
		public final static String PartCertificateInfoVO = "qacnvo";

		public final static String EmployeeIDS = "employeeS";
		public final static String DepartmentS = "departmentS";
		public final static String WOS = "woS";
		public final static String WCS = "wcS";
		public final static String TCOffS = "tcOffS";
		public final static String TCOffTS = "tcOffTS";

		public final static String WorkOrderItemTimeDetailVO = "tcvo";

	}

	

}
