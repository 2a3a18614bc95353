/*
 * Reads Configure.xml with the JDK DOM parser and copies each value into a public static field, so
 * load must run before any field is read; until then the fields hold 0, null or false. load hands
 * every slash path to get, which walks down one tag name at a time from the root. load then stores
 * the trimmed text as is, parses it as an int, or compares it with "Y". Fields are set in source
 * order, so an exception part way through leaves earlier fields updated and later ones at their
 * previous values.
 */
package allelio.configureset.common;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * The values of Configure.xml, read by load() from the working directory into static fields.
 * The element paths are the ones ConfigureSetClas.saveXML writes.
 */
public class Configure {

	public static int     DB_TYPE;
	public static String  DB_HOST;
	public static String  ORACLE_RAC_FLAG;
	public static String  DB_HOST_RAC;
	public static String  ORACLE_RAC_LB_FLAG;
	public static int     DB_PORT;
	public static String  DB_USER;
	public static String  DB_PASSWORD;
	public static String  DB_DBNAME;
	public static String  DB_DATA_TABLE;

	public static String  SMSDST_IP;
	public static int     SMSDST_PORT;
	public static String  SMSDST_SUB_IP;
	public static int     SMSDST_SUB_PORT;
	public static String  MMSDST_IP;
	public static int     MMSDST_PORT;
	public static String  MMSDST_SUB_IP;
	public static int     MMSDST_SUB_PORT;
	public static String  INTLDST_IP;
	public static int     INTLDST_PORT;
	public static String  RESULT_IP;
	public static int     RESULT_PORT;
	public static int     RESULT_INTL_PORT;

	public static String  DEPTCODE;
	public static String  ACTIVE_EXE;

	public static int     SMS_PORT;
	public static String  SMS_LOG_TABLE;
	public static String  SMS_LOG_DIR;
	public static boolean SMS_PRINT_FLAG;
	public static int     MMS_PORT;
	public static String  MMS_LOG_TABLE;
	public static String  MMS_LOG_DIR;
	public static boolean MMS_PRINT_FLAG;
	public static int     INTL_PORT;
	public static String  INTL_LOG_TABLE;
	public static String  INTL_LOG_DIR;
	public static boolean INTL_PRINT_FLAG;

	public static void load() throws ParserConfigurationException, SAXException, IOException
	{
		// The file name is relative, so it resolves against the process's working directory. The
		// paths below start under the root element, and the root's own tag name is never checked.
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("Configure.xml")).getDocumentElement();

		// parseInt receives text already trimmed by get, so " 5 " reads as 5. Empty or non-numeric
		// text throws NumberFormatException, which stops the load here or at any later port.
		DB_TYPE            = Integer.parseInt(get(root, "COMMON/DB_INFO/TYPE"));
		DB_HOST            = get(root, "COMMON/DB_INFO/HOST");
		ORACLE_RAC_FLAG    = get(root, "COMMON/DB_INFO/ORACLE_RAC_FLAG");
		DB_HOST_RAC        = get(root, "COMMON/DB_INFO/HOST_RAC");
		// The form saves the combo's Y/N; the load balance flag is held as ON/OFF.
		ORACLE_RAC_LB_FLAG = get(root, "COMMON/DB_INFO/ORACLE_RAC_LB_FLAG").equals("Y") ? "ON" : "OFF";
		DB_PORT            = Integer.parseInt(get(root, "COMMON/DB_INFO/PORT"));
		DB_USER            = get(root, "COMMON/DB_INFO/USER");
		DB_PASSWORD        = get(root, "COMMON/DB_INFO/PASSWORD");
		DB_DBNAME          = get(root, "COMMON/DB_INFO/DBNAME");
		DB_DATA_TABLE      = get(root, "COMMON/DB_INFO/DATA_TABLE");

		SMSDST_IP          = get(root, "COMMON/SOCKET_INFO/SMSDST_IP");
		SMSDST_PORT        = Integer.parseInt(get(root, "COMMON/SOCKET_INFO/SMSDST_PORT"));
		SMSDST_SUB_IP      = get(root, "COMMON/SOCKET_INFO/SMSDST_SUB_IP");
		SMSDST_SUB_PORT    = Integer.parseInt(get(root, "COMMON/SOCKET_INFO/SMSDST_SUB_PORT"));
		MMSDST_IP          = get(root, "COMMON/SOCKET_INFO/MMSDST_IP");
		MMSDST_PORT        = Integer.parseInt(get(root, "COMMON/SOCKET_INFO/MMSDST_PORT"));
		MMSDST_SUB_IP      = get(root, "COMMON/SOCKET_INFO/MMSDST_SUB_IP");
		MMSDST_SUB_PORT    = Integer.parseInt(get(root, "COMMON/SOCKET_INFO/MMSDST_SUB_PORT"));
		INTLDST_IP         = get(root, "COMMON/SOCKET_INFO/INTLDST_IP");
		INTLDST_PORT       = Integer.parseInt(get(root, "COMMON/SOCKET_INFO/INTLDST_PORT"));
		RESULT_IP          = get(root, "COMMON/SOCKET_INFO/RESULT_IP");
		RESULT_PORT        = Integer.parseInt(get(root, "COMMON/SOCKET_INFO/RESULT_PORT"));
		RESULT_INTL_PORT   = Integer.parseInt(get(root, "COMMON/SOCKET_INFO/RESULT_INTL_PORT"));

		DEPTCODE           = get(root, "COMMON/COMPANY_INFO/DEPTCODE");
		ACTIVE_EXE         = get(root, "COMMON/ACTIVE_EXE/EXE");

		SMS_PORT           = Integer.parseInt(get(root, "SMS_INFO/PORT"));
		SMS_LOG_TABLE      = get(root, "SMS_INFO/LOG_TABLE");
		SMS_LOG_DIR        = get(root, "SMS_INFO/LOG_DIR");
		// The comparison is case-sensitive: only Y gives true, so y, N or an empty element all
		// give false.
		SMS_PRINT_FLAG     = get(root, "SMS_INFO/PRINT_FLAG").equals("Y");
		MMS_PORT           = Integer.parseInt(get(root, "MMS_INFO/PORT"));
		MMS_LOG_TABLE      = get(root, "MMS_INFO/LOG_TABLE");
		MMS_LOG_DIR        = get(root, "MMS_INFO/LOG_DIR");
		MMS_PRINT_FLAG     = get(root, "MMS_INFO/PRINT_FLAG").equals("Y");
		INTL_PORT          = Integer.parseInt(get(root, "INTL_INFO/PORT"));
		INTL_LOG_TABLE     = get(root, "INTL_INFO/LOG_TABLE");
		INTL_LOG_DIR       = get(root, "INTL_INFO/LOG_DIR");
		INTL_PRINT_FLAG    = get(root, "INTL_INFO/PRINT_FLAG").equals("Y");
	}

	/**
	 * The trimmed text of the element at the path, each step taken from the element before it.
	 */
	private static String get(Element root, String path)
	{
		Element e = root;
		// For COMMON/DB_INFO/PORT the split gives three names. getElementsByTagName searches all
		// descendants in document order, not only direct children, so each step takes the first
		// match at any depth below the previous element.
		for(String name : path.split("/"))
			e = (Element) e.getElementsByTagName(name).item(0);
		// getTextContent joins the text of every descendant, so an element with child elements
		// would return their text run together.
		return e.getTextContent().trim();
	}
}
