/*
 * Builds a fixed-position Swing form for editing a program configuration and moves its values
 * between the form and Configure.xml in the working directory. At start-up and on LoadXml,
 * Configure.load is called, and xmlDataSet then copies the static Configure values into the
 * widgets and locks the SMS, MMS, INTL and socket sections until their edit box is ticked. SaveXml
 * calls saveXML, which rereads Configure.xml and overwrites the text of elements already in it
 * with the current widget values. DB CONNECT passes the unsaved form values straight to DBHandler
 * and shows its result text. Load and save report through a status label whose text gets a time
 * prefix from getCurrentTime.
 */
package allelio.configureset;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.xml.parsers.ParserConfigurationException;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.SAXException;

import allelio.configureset.common.Configure;
import allelio.configureset.common.IntegerDocument;
import allelio.configureset.db.DBHandler;

/**
 * Keeps every widget as a field so that xmlDataSet, saveXML and the section lock methods can reach
 * them after initialize has built them; none of these fields is usable before initialize runs.
 */
public class ConfigureSetClas {

	private JFrame frame;
	/**
	 * Takes the numeric database code listed beside it; DB CONNECT parses this field with
	 * Integer.parseInt, so it must hold digits for a connection attempt to get past parsing.
	 */
	private JTextField text_TYPE;
	private JTextField text_HOST;
	private JTextField text_HOST_RAC;
	private JTextField text_PORT;
	private JTextField text_USER;
	/**
	 * Declared as JTextField but built as a JPasswordField, so input is masked on screen while
	 * getText still returns the typed text for saving and connecting.
	 */
	private JTextField text_PASSWORD;
	private JTextField text_DBNAME;
	private JTextField text_DATA_TABLE;
	private JTextArea  textArea;
	private JTextField DEPT_CODE;
	/**
	 * The three per-section PORT fields, like the socket port fields, are given an IntegerDocument
	 * model in initialize.
	 */
	private JTextField textField_SMS_PORT;
	private JTextField textField_SMS_LOG_TABLE;
	private JTextField textField_SMS_LOG_DIR;
	private JTextField textField_MMS_PORT;
	private JTextField textField_MMS_LOG_TABLE;
	private JTextField textField_MMS_LOG_DIR;
	private JTextField textField_INTL_PORT;
	private JTextField textField_INTL_LOG_TABLE;
	private JTextField textField_INTL_LOG_DIR;
	/**
	 * Socket fields: each product has a main IP and port, SMS and MMS also have a SUB pair, and
	 * the RESULT row adds an INTL port; saveXML maps them to the SMSDST_, MMSDST_, INTLDST_ and
	 * RESULT_ elements.
	 */
	private JTextField SMS_IP;
	private JTextField SMS_PORT;
	private JTextField MMS_IP;
	private JTextField MMS_PORT;
	private JTextField MMS_SUB_IP;
	private JTextField MMS_SUB_PORT;
	private JTextField INTL_IP;
	private JTextField INTL_PORT;
	private JTextField RESULT_IP;
	private JTextField RESULT_PORT;
	private JTextField RESULT_INTL_PORT;
	/**
	 * Status line for load and save messages; the constructor's catch block writes to it, so it
	 * has to exist before loading starts.
	 */
	private JLabel     Label_Status;
	/**
	 * Y/N selectors; xmlDataSet picks index 0 for Y and index 1 for N, so the item order set in
	 * initialize must stay Y then N for every combo of this kind.
	 */
	private JComboBox  Combo_Oracle_RAC;
	private JComboBox  Combo_Oracle_RAC_LB;
	/**
	 * One box per digit 1 to 4 of the ACTIVE_EXE value; saveXML builds the value from these boxes
	 * and xmlDataSet ticks them from it.
	 */
	private JCheckBox  check_sms;
	private JCheckBox  check_mms;
	private JCheckBox  check_intl;
	private JCheckBox  check_imms;
	/**
	 * Section lock toggles: ticking one makes its section editable, unticking locks it again
	 * through the matching *_INFO_Editable method.
	 */
	private JCheckBox  SMS_Edit;
	private JCheckBox  MMS_Edit;
	private JCheckBox  INTL_Edit;
	private JCheckBox  SOCKET_Edit;
	private JComboBox  Combo_SMS_PRINT_FLAG;
	private JComboBox  Combo_MMS_PRINT_FLAG;
	private JComboBox  Combo_INTL_PRINT_FLAG;
	private JTextField SMS_SUB_IP;
	private JTextField SMS_SUB_PORT;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the window on the Swing event dispatch thread, where Swing components
		// are meant to be created and used; an exception from construction is printed and the
		// window is not shown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					ConfigureSetClas window = new ConfigureSetClas();
					window.frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * Create the application.
	 */
	public ConfigureSetClas() {
		
		// initialize must run first, because xmlDataSet and the status label both write into
		// widgets it creates.
		initialize();
		// Any exception from loading or filling the form, not only a missing file, ends in the
		// same failure message; if Configure.load fails, xmlDataSet never runs, so the sections
		// stay editable while their edit boxes are unticked.
		try {
			Configure.load();
			xmlDataSet();
			Label_Status.setText(getCurrentTime("Load Xml Complete..."));
		} catch (Exception e) {
			Label_Status.setText(getCurrentTime("Load Exception(file not found)..."));
		}
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frame = new JFrame("ACME JAVA DB-EXE Configue Set");
		frame.setBounds(100, 100, 744, 857);	
		// Closing goes through the listener below: with DO_NOTHING_ON_CLOSE the window stays open
		// unless the user confirms, and a confirmation ends the whole JVM with System.exit.
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// With a null layout, each component is placed only by its own setBounds call; a component
		// added without bounds has zero size and does not show.
		frame.getContentPane().setLayout(null);
		
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent windowEvent)
			{
				// Only Yes exits; No, or dismissing the dialog, leaves the frame and its unsaved
				// values as they are.
				if(	JOptionPane.showConfirmDialog(frame,"정말로 닫으시겠습니까?\n저장되지 않은 정보는 사라집니다.", 
						"종료",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE)==JOptionPane.YES_OPTION)
				{
					System.exit(0);
				}
			}
		});

		// The icon path is resolved against the working directory, as is Configure.xml.
		ImageIcon img = new ImageIcon("res/icon.PNG");
		frame.setIconImage(img.getImage());
		
		JButton btnLoadxml = new JButton("LoadXml");
		btnLoadxml.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				try {
					// Reloading replaces every widget value with the loaded one, so unsaved edits
					// are lost; the confirmation dialog guards against that.
					int n = JOptionPane.showConfirmDialog(frame,"Configure.xml 파일을 불러오시겠습니까?","불러오기",JOptionPane.YES_NO_OPTION);					
					if(n==JOptionPane.YES_OPTION)
					{
						// Shown until the load below succeeds, so any failure is reported.
						Label_Status.setText(getCurrentTime("Load Exception(file not found)..."));
						// Only the three checked exceptions Configure.load can throw are caught
						// below, and each is printed; runtime exceptions from xmlDataSet are not
						// caught by this handler.
						Configure.load();
						xmlDataSet();
						Label_Status.setText(getCurrentTime("Load Xml Complete..."));	
					}						

				} catch (ParserConfigurationException e1) {e1.printStackTrace();
				} catch (SAXException e1) {e1.printStackTrace();
				} catch (IOException e1) {e1.printStackTrace();}
			}
		});
		// The top strip holds LoadXml, SaveXml and then the status text from x 218 onward.
		btnLoadxml.setBounds(0, 0, 97, 23);
		frame.getContentPane().add(btnLoadxml);
			
		JButton btnSavexml = new JButton("SaveXml");
		btnSavexml.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				int n = JOptionPane.showConfirmDialog(frame,"Configure.xml 파일을 저장 하시겠습니까?\n 저장 후에는 파일을 되돌릴 수 없습니다.","저장하기",JOptionPane.YES_NO_OPTION);				
				if(n==JOptionPane.YES_OPTION)
				{
					// saveXML handles its own errors and returns false when nothing was written.
					if(saveXML()) Label_Status.setText(getCurrentTime("Save Xml Complete..."));
					else Label_Status.setText(getCurrentTime("Save Exception..."));
				}
			}
		});
		btnSavexml.setBounds(109, 0, 97, 23);
		frame.getContentPane().add(btnSavexml);
		
		JLabel lblDbinfo = new JLabel("DB_INFO");
		lblDbinfo.setForeground(Color.BLUE);
		lblDbinfo.setFont(new Font("굴림", Font.PLAIN, 14));
		lblDbinfo.setBounds(10, 26, 76, 34);
		frame.getContentPane().add(lblDbinfo);
		
		JLabel lblType = new JLabel("TYPE");
		lblType.setBounds(12, 66, 57, 15);
		frame.getContentPane().add(lblType);
		
		text_TYPE = new JTextField();
		text_TYPE.setBounds(158, 63, 116, 21);
		frame.getContentPane().add(text_TYPE);
		text_TYPE.setColumns(10);
		
		JLabel lblmssqlmysqloracle = new JLabel("1:MSSQL 2:MYSQL 3:ORACLE 4:TIBERO 5:POSTGRE 6:MARIA");
		lblmssqlmysqloracle.setBounds(332, 66, 334, 15);
		frame.getContentPane().add(lblmssqlmysqloracle);
		
		JLabel lblHost = new JLabel("HOST");
		lblHost.setBounds(10, 91, 57, 15);
		frame.getContentPane().add(lblHost);
		
		text_HOST = new JTextField();
		text_HOST.setBounds(158, 88, 116, 21);
		frame.getContentPane().add(text_HOST);
		text_HOST.setColumns(10);
		
		JLabel lblDbHostAddress = new JLabel("DB HOST ADDRESS (xxx.xxx.xxx.xxx)");
		lblDbHostAddress.setBounds(332, 91, 233, 15);
		frame.getContentPane().add(lblDbHostAddress);
		
		JLabel lblOracleracflag = new JLabel("ORACLE_RAC_FLAG");
		lblOracleracflag.setBounds(10, 117, 149, 15);
		frame.getContentPane().add(lblOracleracflag);
		
		JLabel lblOracleRac = new JLabel("ORACLE RAC 구성여부 (Y/N)");
		lblOracleRac.setBounds(332, 117, 220, 15);
		frame.getContentPane().add(lblOracleRac);
		
		JLabel lblHostrac = new JLabel("HOST_RAC");
		lblHostrac.setBounds(10, 141, 128, 15);
		frame.getContentPane().add(lblHostrac);
		
		text_HOST_RAC = new JTextField();
		text_HOST_RAC.setBounds(158, 139, 116, 21);
		frame.getContentPane().add(text_HOST_RAC);
		text_HOST_RAC.setColumns(10);
		
		JLabel lblOracleRacDb = new JLabel("ORACLE RAC DB2 IP주소(xxx.xxx.xxx.xxx)\r\n");
		lblOracleRacDb.setBounds(332, 141, 272, 15);
		frame.getContentPane().add(lblOracleRacDb);
		
		JLabel lblOracleraclbflag = new JLabel("ORACLE_RAC_LB_FLAG");
		lblOracleraclbflag.setBounds(10, 166, 149, 15);
		frame.getContentPane().add(lblOracleraclbflag);
		
		JLabel lblOracleRac_1 = new JLabel("ORACLE RAC 구성시 LOAD BALACNE(분산처리) 여부(Y/N)");
		lblOracleRac_1.setBounds(332, 166, 334, 15);
		frame.getContentPane().add(lblOracleRac_1);
		
		JLabel lblPort = new JLabel("PORT");
		lblPort.setBounds(12, 191, 57, 15);
		frame.getContentPane().add(lblPort);
		
		text_PORT = new JTextField();
		text_PORT.setBounds(158, 189, 116, 21);
		frame.getContentPane().add(text_PORT);
		text_PORT.setColumns(10);
		
		JLabel lblDbPort = new JLabel("DB PORT");
		lblDbPort.setBounds(332, 191, 194, 15);
		frame.getContentPane().add(lblDbPort);
		
		JLabel lblUser = new JLabel("USER");
		lblUser.setBounds(10, 216, 57, 15);
		frame.getContentPane().add(lblUser);
		
		text_USER = new JTextField();
		text_USER.setBounds(158, 214, 116, 21);
		frame.getContentPane().add(text_USER);
		text_USER.setColumns(10);
		
		JLabel lblDbUser = new JLabel("DB USER");
		lblDbUser.setBounds(332, 216, 57, 15);
		frame.getContentPane().add(lblDbUser);
		
		JLabel lblPassword = new JLabel("PASSWORD");
		lblPassword.setBounds(12, 241, 116, 15);
		frame.getContentPane().add(lblPassword);
		
		text_PASSWORD = new JPasswordField();
		text_PASSWORD.setBounds(158, 239, 116, 21);
		frame.getContentPane().add(text_PASSWORD);
		text_PASSWORD.setColumns(10);
		
		JLabel lblDbPassword = new JLabel("DB PASSWORD");
		lblDbPassword.setBounds(332, 241, 163, 15);
		frame.getContentPane().add(lblDbPassword);
		
		JLabel lblDbname = new JLabel("DBNAME");
		lblDbname.setBounds(10, 266, 57, 15);
		frame.getContentPane().add(lblDbname);
		
		text_DBNAME = new JTextField();
		text_DBNAME.setBounds(158, 264, 116, 21);
		frame.getContentPane().add(text_DBNAME);
		text_DBNAME.setColumns(10);
		
		JLabel lblDbName = new JLabel("DB NAME");
		lblDbName.setBounds(332, 266, 57, 15);
		frame.getContentPane().add(lblDbName);
		
		JLabel lblDatatable = new JLabel("DATA_TABLE");
		lblDatatable.setBounds(10, 291, 102, 15);
		frame.getContentPane().add(lblDatatable);
		
		text_DATA_TABLE = new JTextField();
		text_DATA_TABLE.setBounds(158, 289, 116, 21);
		frame.getContentPane().add(text_DATA_TABLE);
		text_DATA_TABLE.setColumns(10);
		
		JLabel lblDataTableName = new JLabel("발송 대기 데이터 테이블 명(Default : SUREData)");
		lblDataTableName.setBounds(332, 291, 272, 15);
		frame.getContentPane().add(lblDataTableName);
		
		JSeparator separator = new JSeparator();
		separator.setBounds(10, 26, 686, 2);
		frame.getContentPane().add(separator);
		
		JSeparator separator_1 = new JSeparator();
		separator_1.setBounds(10, 368, 686, 2);
		frame.getContentPane().add(separator_1);
			
		// Read-only output area for DB CONNECT; line wrap and the scroll pane let a long result or
		// error message fit into the 39-pixel-high strip.
		textArea = new JTextArea();
		textArea.setLineWrap(true);
		textArea.setEditable(false);
		textArea.setColumns(5);
		textArea.setToolTipText("");
		textArea.setRows(5);
	    textArea.setFont(new Font("돋움", Font.PLAIN, 12));	
	    
	    JScrollPane sp = new JScrollPane(textArea);
	    sp.setBounds(158, 319, 538, 39);
	    frame.getContentPane().add(sp);
	       
	    JButton btnConnect = new JButton("DB CONNECT");
	    btnConnect.addActionListener(new ActionListener() {
	    	@Override
	    	public void actionPerformed(ActionEvent e) {
	    		try {
	    			
					// The connection is attempted with the unsaved form values, not with the file.
					// PORT and TYPE go through Integer.parseInt, so text such as abc throws a
					// NumberFormatException that is caught below, and its message, For input
					// string: "abc", is shown. Both RAC combos pass their item text, Y or N.
					DBHandler m_db = new DBHandler(text_HOST.getText(),text_HOST_RAC.getText(),Combo_Oracle_RAC_LB.getSelectedItem().toString(),
		    				Integer.parseInt(text_PORT.getText()),text_DBNAME.getText(),text_USER.getText(),text_PASSWORD.getText(),
		    				text_DATA_TABLE.getText(),Integer.parseInt(text_TYPE.getText()),Combo_Oracle_RAC.getSelectedItem().toString());
					
					// The outcome is read from the handler's result field right after
					// construction; no method is called on the handler.
					textArea.setText(m_db.result);
					
				} catch (Exception er) {
					// Any failure, including a parse error on PORT or TYPE, is shown in the text
					// area and also printed to standard output.
					textArea.setText(er.getMessage().toString());
					System.out.println(er.getMessage().toString());
				}

	    	}
	    });
	    btnConnect.setBounds(10, 326, 128, 23);
	    frame.getContentPane().add(btnConnect);
	    
	    JLabel lblCompanyinfo = new JLabel("COMPANY_INFO");
	    lblCompanyinfo.setForeground(Color.BLUE);
	    lblCompanyinfo.setFont(new Font("굴림", Font.PLAIN, 14));
	    lblCompanyinfo.setBounds(10, 380, 220, 15);
	    frame.getContentPane().add(lblCompanyinfo);
	    
	    JLabel lblDeptcode = new JLabel("DEPT_CODE");
	    lblDeptcode.setBounds(10, 405, 149, 15);
	    frame.getContentPane().add(lblDeptcode);
	    
	    DEPT_CODE = new JTextField();
	    DEPT_CODE.setBounds(158, 402, 116, 21);
	    frame.getContentPane().add(DEPT_CODE);
	    DEPT_CODE.setColumns(10);
	    
	    JLabel lblCompanyCode = new JLabel("애크미에서 발급된 회사코드(XX-XXX-XX)");
	    lblCompanyCode.setBounds(332, 405, 272, 15);
	    frame.getContentPane().add(lblCompanyCode);
	    
	    JSeparator separator_2 = new JSeparator();
	    separator_2.setBounds(10, 426, 686, 2);
	    frame.getContentPane().add(separator_2);
	    
	    JLabel lblActiveexe = new JLabel("ACTIVE_EXE");
	    lblActiveexe.setForeground(Color.BLUE);
	    lblActiveexe.setFont(new Font("굴림", Font.PLAIN, 14));
	    lblActiveexe.setBounds(10, 438, 128, 15);
	    frame.getContentPane().add(lblActiveexe);  
	    
	    JLabel lblExe = new JLabel("EXE");
	    lblExe.setBounds(10, 463, 57, 15);
	    frame.getContentPane().add(lblExe);
	    
	    // The digit beside each product is the one saveXML writes when the matching checkbox is
	    // ticked.
	    JLabel lblsmsmmsintl = new JLabel("1:SMS 2:MMS 3:INTL 4:IMMS");
	    lblsmsmmsintl.setBounds(412, 453, 322, 34);
	    frame.getContentPane().add(lblsmsmmsintl);
	    
	    JSeparator separator_3 = new JSeparator();
	    separator_3.setBounds(10, 488, 686, 2);
	    frame.getContentPane().add(separator_3);
    	    
	    
	    JLabel lblSmsinfo = new JLabel("SMS_INFO\r\n");  
	    lblSmsinfo.setForeground(Color.BLUE);
	    lblSmsinfo.setFont(new Font("굴림", Font.PLAIN, 14));
	    lblSmsinfo.setBounds(10, 500, 76, 15);
	    frame.getContentPane().add(lblSmsinfo);
	    
	    JLabel lblPort_1 = new JLabel("PORT\r\n");
	    lblPort_1.setBounds(10, 525, 57, 15);
	    frame.getContentPane().add(lblPort_1);
	    
	    JLabel lblLogtable = new JLabel("LOG_TABLE\r\n");
	    lblLogtable.setBounds(10, 546, 87, 15);
	    frame.getContentPane().add(lblLogtable);
	    
	    JLabel lblLogdir = new JLabel("LOG_DIR");
	    lblLogdir.setBounds(10, 570, 87, 15);
	    frame.getContentPane().add(lblLogdir);
	    
	    JLabel lblPrintflag = new JLabel("PRINT_FLAG\r\n");
	    lblPrintflag.setBounds(10, 592, 87, 15);
	    frame.getContentPane().add(lblPrintflag);
	
	    textField_SMS_PORT = new JTextField();
	    textField_SMS_PORT.setToolTipText("중복 실행 방지하기 위한 로컬 포트 점유 (사용하지 않는 포트로 입력할 것");
	    textField_SMS_PORT.setColumns(10);
	    textField_SMS_PORT.setBounds(90, 522, 140, 21);
	    // setDocument replaces the field's model, so it is done here, before xmlDataSet writes any
	    // text; setting it later would drop what the field already holds.
	    textField_SMS_PORT.setDocument(new IntegerDocument());
	    frame.getContentPane().add(textField_SMS_PORT);
	    
	    textField_SMS_LOG_TABLE = new JTextField();
	    textField_SMS_LOG_TABLE.setToolTipText("최종 결과가 확정된 레코드가 이동될 로그 테이블");
	    textField_SMS_LOG_TABLE.setColumns(10);
	    textField_SMS_LOG_TABLE.setBounds(90, 544, 140, 21);
	    frame.getContentPane().add(textField_SMS_LOG_TABLE);
	    
	    textField_SMS_LOG_DIR = new JTextField();
	    textField_SMS_LOG_DIR.setToolTipText("일별 Log 생성 위치");
	    textField_SMS_LOG_DIR.setColumns(10);
	    textField_SMS_LOG_DIR.setBounds(90, 566, 140, 21);
	    frame.getContentPane().add(textField_SMS_LOG_DIR);
	    
	    JLabel lblMmsinfo = new JLabel("MMS_INFO\r\n");
	    lblMmsinfo.setForeground(Color.BLUE);
	    lblMmsinfo.setFont(new Font("굴림", Font.PLAIN, 14));
	    lblMmsinfo.setBounds(242, 498, 73, 15);
	    frame.getContentPane().add(lblMmsinfo);
	    
	    JLabel lblMmsPort = new JLabel("PORT\r\n");
	    lblMmsPort.setBounds(242, 523, 57, 15);
	    frame.getContentPane().add(lblMmsPort);
	    
	    JLabel lblMmsLogtable = new JLabel("LOG_TABLE\r\n");
	    lblMmsLogtable.setBounds(242, 544, 87, 15);
	    frame.getContentPane().add(lblMmsLogtable);
	    
	    JLabel lblMmsLogdir = new JLabel("LOG_DIR");
	    lblMmsLogdir.setBounds(242, 568, 87, 15);
	    frame.getContentPane().add(lblMmsLogdir);
	    
	    JLabel lblPrintflag_1 = new JLabel("PRINT_FLAG\r\n");
	    lblPrintflag_1.setBounds(242, 590, 87, 15);
	    frame.getContentPane().add(lblPrintflag_1);
	    
	    textField_MMS_PORT = new JTextField();
	    textField_MMS_PORT.setToolTipText("중복 실행 방지하기 위한 로컬 포트 점유 (사용하지 않는 포트로 입력할 것");
	    textField_MMS_PORT.setColumns(10);
	    textField_MMS_PORT.setBounds(322, 520, 140, 21);
	    textField_MMS_PORT.setDocument(new IntegerDocument());
	    frame.getContentPane().add(textField_MMS_PORT);
	    
	    textField_MMS_LOG_TABLE = new JTextField();
	    textField_MMS_LOG_TABLE.setToolTipText("최종 결과가 확정된 레코드가 이동될 로그 테이블");
	    textField_MMS_LOG_TABLE.setColumns(10);
	    textField_MMS_LOG_TABLE.setBounds(322, 542, 140, 21);
	    frame.getContentPane().add(textField_MMS_LOG_TABLE);
	    
	    textField_MMS_LOG_DIR = new JTextField();
	    textField_MMS_LOG_DIR.setToolTipText("일별 Log 생성 위치");
	    textField_MMS_LOG_DIR.setColumns(10);
	    textField_MMS_LOG_DIR.setBounds(322, 564, 140, 21);
	    frame.getContentPane().add(textField_MMS_LOG_DIR);
	    
	    
	    JLabel lblIntlinfo = new JLabel("INTL_INFO\r\n");
	    lblIntlinfo.setForeground(Color.BLUE);
	    lblIntlinfo.setFont(new Font("굴림", Font.PLAIN, 14));
	    lblIntlinfo.setBounds(474, 497, 72, 15);
	    frame.getContentPane().add(lblIntlinfo);
	    
	    JLabel lblIntlPort = new JLabel("PORT\r\n");
	    lblIntlPort.setBounds(474, 522, 57, 15);
	    frame.getContentPane().add(lblIntlPort);
	    
	    JLabel lblIntlLogtable = new JLabel("LOG_TABLE\r\n");
	    lblIntlLogtable.setBounds(474, 543, 87, 15);
	    frame.getContentPane().add(lblIntlLogtable);
	    
	    JLabel lblIntlLogdir = new JLabel("LOG_DIR");
	    lblIntlLogdir.setBounds(474, 567, 87, 15);
	    frame.getContentPane().add(lblIntlLogdir);
	    
	    JLabel lblPrintflag_2 = new JLabel("PRINT_FLAG\r\n");
	    lblPrintflag_2.setBounds(474, 589, 87, 15);
	    frame.getContentPane().add(lblPrintflag_2);
	    
	    textField_INTL_PORT = new JTextField();
	    textField_INTL_PORT.setToolTipText("중복 실행 방지하기 위한 로컬 포트 점유 (사용하지 않는 포트로 입력할 것");
	    textField_INTL_PORT.setColumns(10);
	    textField_INTL_PORT.setBounds(554, 519, 140, 21);
	    textField_INTL_PORT.setDocument(new IntegerDocument());
	    frame.getContentPane().add(textField_INTL_PORT);
	    
	    textField_INTL_LOG_TABLE = new JTextField();
	    textField_INTL_LOG_TABLE.setToolTipText("최종 결과가 확정된 레코드가 이동될 로그 테이블");
	    textField_INTL_LOG_TABLE.setColumns(10);
	    textField_INTL_LOG_TABLE.setBounds(554, 541, 140, 21);
	    frame.getContentPane().add(textField_INTL_LOG_TABLE);
	    
	    textField_INTL_LOG_DIR = new JTextField();
	    textField_INTL_LOG_DIR.setToolTipText("일별 Log 생성 위치");
	    textField_INTL_LOG_DIR.setColumns(10);
	    textField_INTL_LOG_DIR.setBounds(554, 563, 140, 21);
	    frame.getContentPane().add(textField_INTL_LOG_DIR);
	    
	    JSeparator separator_4 = new JSeparator();
	    separator_4.setBounds(10, 617, 686, 2);
	    frame.getContentPane().add(separator_4);
	    
	    JLabel lblSocketinfo = new JLabel("SOCKET_INFO");
	    lblSocketinfo.setForeground(Color.BLUE);
	    lblSocketinfo.setFont(new Font("굴림", Font.PLAIN, 14));
	    lblSocketinfo.setBounds(10, 625, 97, 15);
	    frame.getContentPane().add(lblSocketinfo);
	  
	    
	    JLabel lblSmsdstip = new JLabel("SMS");
	    lblSmsdstip.setBounds(10, 647, 97, 15);
	    frame.getContentPane().add(lblSmsdstip);
	    
	    SMS_IP = new JTextField();
	    SMS_IP.setBounds(74, 645, 194, 18);
	    frame.getContentPane().add(SMS_IP);
	    SMS_IP.setColumns(10);
	    
	    SMS_PORT = new JTextField();
	    SMS_PORT.setBounds(280, 645, 87, 18);
	    frame.getContentPane().add(SMS_PORT);

	    SMS_PORT.setDocument(new IntegerDocument());
	    SMS_PORT.setColumns(10);
	    
	    JLabel lblIp = new JLabel("IP");
	    lblIp.setForeground(Color.BLUE);
	    lblIp.setBounds(177, 626, 97, 15);
	    frame.getContentPane().add(lblIp);
	    
	    JLabel lblPort_2 = new JLabel("PORT");
	    lblPort_2.setForeground(Color.BLUE);
	    lblPort_2.setBounds(305, 626, 97, 15);
	    frame.getContentPane().add(lblPort_2);
	    
	    JLabel lblMms = new JLabel("MMS");
	    lblMms.setBounds(10, 699, 97, 15);
	    frame.getContentPane().add(lblMms);
	    
	    MMS_IP = new JTextField();
	    MMS_IP.setColumns(10);
	    MMS_IP.setBounds(74, 697, 194, 18);
	    frame.getContentPane().add(MMS_IP);

	    MMS_PORT = new JTextField();
	    MMS_PORT.setColumns(10);
	    MMS_PORT.setBounds(280, 697, 87, 18);
	    MMS_PORT.setDocument(new IntegerDocument());
	    
	    frame.getContentPane().add(MMS_PORT);
	    
	    JLabel lblMmssub = new JLabel("MMS_SUB");
	    lblMmssub.setBounds(10, 726, 97, 15);
	    frame.getContentPane().add(lblMmssub);
	    
	    MMS_SUB_IP = new JTextField();
	    MMS_SUB_IP.setColumns(10);
	    MMS_SUB_IP.setBounds(74, 724, 194, 18);
	    frame.getContentPane().add(MMS_SUB_IP);
	    
	    MMS_SUB_PORT = new JTextField();
	    MMS_SUB_PORT.setColumns(10);
	    MMS_SUB_PORT.setBounds(280, 724, 87, 18);
	    MMS_SUB_PORT.setDocument(new IntegerDocument());
	    frame.getContentPane().add(MMS_SUB_PORT);
	    
	    
	    JLabel lblIntl = new JLabel("INTL");
	    lblIntl.setBounds(10, 753, 97, 15);
	    frame.getContentPane().add(lblIntl);
	    
	    INTL_IP = new JTextField();
	    INTL_IP.setColumns(10);
	    INTL_IP.setBounds(74, 751, 194, 18);
	    frame.getContentPane().add(INTL_IP);
	    
	    INTL_PORT = new JTextField();
	    INTL_PORT.setColumns(10);
	    INTL_PORT.setBounds(280, 751, 87, 18);
	    INTL_PORT.setDocument(new IntegerDocument());
	    frame.getContentPane().add(INTL_PORT);
	    
	    JLabel lblResult = new JLabel("RESULT");
	    lblResult.setBounds(10, 780, 97, 15);
	    frame.getContentPane().add(lblResult);
	    
	    RESULT_IP = new JTextField();
	    RESULT_IP.setColumns(10);
	    RESULT_IP.setBounds(74, 778, 194, 18);
	    frame.getContentPane().add(RESULT_IP);
	    
	    RESULT_PORT = new JTextField();
	    RESULT_PORT.setColumns(10);
	    RESULT_PORT.setBounds(280, 778, 87, 18);
	    RESULT_PORT.setDocument(new IntegerDocument());
	    frame.getContentPane().add(RESULT_PORT);
	    
	    // Header for a third column that only the RESULT row fills, with RESULT_INTL_PORT.
	    JLabel lblIntlResultPort = new JLabel("INTL_RESULT_PORT");
	    lblIntlResultPort.setForeground(Color.BLUE);
	    lblIntlResultPort.setBounds(390, 626, 136, 15);
	    frame.getContentPane().add(lblIntlResultPort);
	    
	    RESULT_INTL_PORT = new JTextField();
	    RESULT_INTL_PORT.setColumns(10);
	    RESULT_INTL_PORT.setBounds(408, 778, 87, 18);
	    RESULT_INTL_PORT.setDocument(new IntegerDocument());
	    frame.getContentPane().add(RESULT_INTL_PORT);
	    
	    Label_Status = new JLabel("");
	    Label_Status.setBounds(218, 4, 478, 15);
	    frame.getContentPane().add(Label_Status);
	    
	    // A DefaultComboBoxModel built from an array selects its first item, so each Y/N combo
	    // starts at Y, and getSelectedItem returns a value as long as the model is left unchanged.
	    Combo_Oracle_RAC = new JComboBox();
	    Combo_Oracle_RAC.setModel(new DefaultComboBoxModel(new String[] {"Y", "N"}));
	    Combo_Oracle_RAC.setBounds(158, 113, 116, 23);
	    frame.getContentPane().add(Combo_Oracle_RAC);
	    
	    Combo_Oracle_RAC_LB = new JComboBox();
	    Combo_Oracle_RAC_LB.setModel(new DefaultComboBoxModel(new String[] {"Y", "N"}));
	    Combo_Oracle_RAC_LB.setBounds(158, 163, 116, 18);
	    frame.getContentPane().add(Combo_Oracle_RAC_LB);
	    
	    check_sms = new JCheckBox("SMS");
	    check_sms.setBounds(158, 459, 52, 23);
	    frame.getContentPane().add(check_sms);
	    
	    check_mms = new JCheckBox("MMS");
	    check_mms.setBounds(211, 459, 55, 23);
	    frame.getContentPane().add(check_mms);
	    
	    check_intl = new JCheckBox("INTL");
	    check_intl.setBounds(272, 459, 52, 23);
	    frame.getContentPane().add(check_intl);
	    
	    check_imms = new JCheckBox("IMMS");
	    check_imms.setBounds(332, 459, 60, 23);
	    frame.getContentPane().add(check_imms);
	    
	    // The edit boxes start unticked, while the fields they guard start editable until
	    // xmlDataSet locks them. The listener also fires when setSelected changes the state from
	    // code.
	    SMS_Edit =  new JCheckBox("수정"); 
	    SMS_Edit.setBounds(90, 497, 115, 23);
	    SMS_Edit.addItemListener(new ItemListener() {
	    	  public void itemStateChanged(ItemEvent e)
	    	  {
	    		  if(e.getStateChange()==ItemEvent.SELECTED)
	    			  SMS_INFO_Editable(true);
	    		  else
	    			  SMS_INFO_Editable(false);
	    	  }
	    });  
	    frame.getContentPane().add(SMS_Edit);
	    
	    MMS_Edit =  new JCheckBox("수정"); 
	    MMS_Edit.setBounds(322, 497, 115, 23);
	    MMS_Edit.addItemListener(new ItemListener() {
	    	  public void itemStateChanged(ItemEvent e)
	    	  {
	    		  if(e.getStateChange()==ItemEvent.SELECTED)
	    			  MMS_INFO_Editable(true);
	    		  else
	    			  MMS_INFO_Editable(false);
	    	  }
	    });  
	    frame.getContentPane().add(MMS_Edit);
	    
	    INTL_Edit =  new JCheckBox("수정"); 
	    INTL_Edit.setBounds(554, 496, 115, 23);
	    INTL_Edit.addItemListener(new ItemListener() {
	    	  public void itemStateChanged(ItemEvent e)
	    	  {
	    		  if(e.getStateChange()==ItemEvent.SELECTED)
	    			  INTL_INFO_Editable(true);
	    		  else
	    			  INTL_INFO_Editable(false);
	    	  }
	    });  
	    frame.getContentPane().add(INTL_Edit);
	    
	    // SOCKET_Edit locks and unlocks all thirteen socket fields at once, including the RESULT
	    // row.
	    SOCKET_Edit =  new JCheckBox("수정"); 
	    SOCKET_Edit.setBounds(109, 622, 52, 23);
	    SOCKET_Edit.addItemListener(new ItemListener() {
	    	  public void itemStateChanged(ItemEvent e)
	    	  {
	    		  if(e.getStateChange()==ItemEvent.SELECTED)
	    			  SOCKET_INFO_Editable(true);
	    		  else
	    			  SOCKET_INFO_Editable(false);
	    	  }
	    });  
	    frame.getContentPane().add(SOCKET_Edit);
	    
	    Combo_SMS_PRINT_FLAG = new JComboBox();
	    Combo_SMS_PRINT_FLAG.setModel(new DefaultComboBoxModel(new String[] {"Y", "N"}));
	    Combo_SMS_PRINT_FLAG.setBounds(90, 589, 140, 18);
	    frame.getContentPane().add(Combo_SMS_PRINT_FLAG);
	    
	    Combo_MMS_PRINT_FLAG = new JComboBox();
	    Combo_MMS_PRINT_FLAG.setModel(new DefaultComboBoxModel(new String[] {"Y", "N"}));
	    Combo_MMS_PRINT_FLAG.setBounds(322, 589, 140, 18);
	    frame.getContentPane().add(Combo_MMS_PRINT_FLAG);
	    
	    
	    Combo_INTL_PRINT_FLAG = new JComboBox();
	    Combo_INTL_PRINT_FLAG.setModel(new DefaultComboBoxModel(new String[] {"Y", "N"}));
	    Combo_INTL_PRINT_FLAG.setBounds(554, 589, 140, 18);
	    frame.getContentPane().add(Combo_INTL_PRINT_FLAG);
	    
	    JLabel lblSmssub = new JLabel("SMS_SUB");
	    lblSmssub.setBounds(10, 673, 97, 15);
	    frame.getContentPane().add(lblSmssub);
	    
	    SMS_SUB_IP = new JTextField();
	    SMS_SUB_IP.setColumns(10);
	    SMS_SUB_IP.setBounds(74, 671, 194, 18);
	    frame.getContentPane().add(SMS_SUB_IP);
	    
	    SMS_SUB_PORT = new JTextField();
	    SMS_SUB_PORT.setColumns(10);
	    SMS_SUB_PORT.setBounds(280, 671, 87, 18);
	    SMS_SUB_PORT.setDocument(new IntegerDocument());
	    frame.getContentPane().add(SMS_SUB_PORT);
	}

	/**
	 * Writes the form back into Configure.xml by reading the existing file and overwriting the
	 * text of elements already in it. No element is ever created, so the file must already hold
	 * every path used below. JDOM's getChild returns null for a missing child, which ends in a
	 * NullPointerException that the catch blocks here do not handle. A missing or unparsable file
	 * is printed and returns false, and the file is left as it was.
	 */
	public boolean saveXML(){
		try {			

			  SAXBuilder builder = new SAXBuilder();
			  // Do not resolve external entities while reading the configuration file
			  builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			  builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			  File xmlFile = new File("Configure.xml");

			  Document doc = builder.build(xmlFile);
			  // Paths used: COMMON/DB_INFO, COMMON/SOCKET_INFO, COMMON/COMPANY_INFO and
			  // COMMON/ACTIVE_EXE, then SMS_INFO, MMS_INFO and INTL_INFO directly under the root.
			  // Each element's text is replaced as a whole by the widget text, and each combo
			  // writes Y or N.
			  Element rootNode = doc.getRootElement();
			
			  //COMMON
			  rootNode.getChild("COMMON").getChild("DB_INFO").getChild("TYPE").setText(text_TYPE.getText());
			  rootNode.getChild("COMMON").getChild("DB_INFO").getChild("HOST").setText(text_HOST.getText());
			  rootNode.getChild("COMMON").getChild("DB_INFO").getChild("ORACLE_RAC_FLAG").setText(Combo_Oracle_RAC.getSelectedItem().toString());
			  rootNode.getChild("COMMON").getChild("DB_INFO").getChild("HOST_RAC").setText(text_HOST_RAC.getText());
			  rootNode.getChild("COMMON").getChild("DB_INFO").getChild("ORACLE_RAC_LB_FLAG").setText(Combo_Oracle_RAC_LB.getSelectedItem().toString());
			  rootNode.getChild("COMMON").getChild("DB_INFO").getChild("PORT").setText(text_PORT.getText());
			  rootNode.getChild("COMMON").getChild("DB_INFO").getChild("USER").setText(text_USER.getText());
			  rootNode.getChild("COMMON").getChild("DB_INFO").getChild("PASSWORD").setText(text_PASSWORD.getText());
			  rootNode.getChild("COMMON").getChild("DB_INFO").getChild("DBNAME").setText(text_DBNAME.getText());
			  rootNode.getChild("COMMON").getChild("DB_INFO").getChild("DATA_TABLE").setText(text_DATA_TABLE.getText());
			  
			  rootNode.getChild("COMMON").getChild("SOCKET_INFO").getChild("SMSDST_IP").setText(SMS_IP.getText());
			  rootNode.getChild("COMMON").getChild("SOCKET_INFO").getChild("SMSDST_PORT").setText(SMS_PORT.getText());
			  rootNode.getChild("COMMON").getChild("SOCKET_INFO").getChild("SMSDST_SUB_IP").setText(SMS_SUB_IP.getText());
			  rootNode.getChild("COMMON").getChild("SOCKET_INFO").getChild("SMSDST_SUB_PORT").setText(SMS_SUB_PORT.getText());
			  
			  rootNode.getChild("COMMON").getChild("SOCKET_INFO").getChild("MMSDST_IP").setText(MMS_IP.getText());
			  rootNode.getChild("COMMON").getChild("SOCKET_INFO").getChild("MMSDST_PORT").setText(MMS_PORT.getText());
			  rootNode.getChild("COMMON").getChild("SOCKET_INFO").getChild("MMSDST_SUB_IP").setText(MMS_SUB_IP.getText());
			  rootNode.getChild("COMMON").getChild("SOCKET_INFO").getChild("MMSDST_SUB_PORT").setText(MMS_SUB_PORT.getText());
			  
			  rootNode.getChild("COMMON").getChild("SOCKET_INFO").getChild("INTLDST_IP").setText(INTL_IP.getText());
			  rootNode.getChild("COMMON").getChild("SOCKET_INFO").getChild("INTLDST_PORT").setText(INTL_PORT.getText());
			  
			  rootNode.getChild("COMMON").getChild("SOCKET_INFO").getChild("RESULT_IP").setText(RESULT_IP.getText());
			  rootNode.getChild("COMMON").getChild("SOCKET_INFO").getChild("RESULT_PORT").setText(RESULT_PORT.getText());
			  rootNode.getChild("COMMON").getChild("SOCKET_INFO").getChild("RESULT_INTL_PORT").setText(RESULT_INTL_PORT.getText());
			
			  rootNode.getChild("COMMON").getChild("COMPANY_INFO").getChild("DEPTCODE").setText(DEPT_CODE.getText());
			  
			  // String concatenation appends one digit per ticked box, in fixed order: SMS and
			  // INTL ticked give 13, all four give 1234, and none ticked leaves the element with
			  // no text. xmlDataSet reads the digits back with indexOf, so their order does not
			  // matter when loading.
			  String exe = "";
			  
			  if(check_sms.isSelected()) exe += 1;			 
			  if(check_mms.isSelected()) exe += 2;			
			  if(check_intl.isSelected()) exe += 3;			 
			  if(check_imms.isSelected()) exe += 4;
			 
			  // ACTIVE_EXE sits under COMMON, unlike the product sections set next, which hang
			  // directly from the root.
			  rootNode.getChild("COMMON").getChild("ACTIVE_EXE").getChild("EXE").setText(exe);
			  //SMS
			  rootNode.getChild("SMS_INFO").getChild("PORT").setText(textField_SMS_PORT.getText());
			  rootNode.getChild("SMS_INFO").getChild("LOG_TABLE").setText(textField_SMS_LOG_TABLE.getText());
			  rootNode.getChild("SMS_INFO").getChild("LOG_DIR").setText(textField_SMS_LOG_DIR.getText());
			  rootNode.getChild("SMS_INFO").getChild("PRINT_FLAG").setText(Combo_SMS_PRINT_FLAG.getSelectedItem().toString());
			  //MMS
			  rootNode.getChild("MMS_INFO").getChild("PORT").setText(textField_MMS_PORT.getText());
			  rootNode.getChild("MMS_INFO").getChild("LOG_TABLE").setText(textField_MMS_LOG_TABLE.getText());
			  rootNode.getChild("MMS_INFO").getChild("LOG_DIR").setText(textField_MMS_LOG_DIR.getText());
			  rootNode.getChild("MMS_INFO").getChild("PRINT_FLAG").setText(Combo_MMS_PRINT_FLAG.getSelectedItem().toString());
			  //INTL
			  rootNode.getChild("INTL_INFO").getChild("PORT").setText(textField_INTL_PORT.getText());
			  rootNode.getChild("INTL_INFO").getChild("LOG_TABLE").setText(textField_INTL_LOG_TABLE.getText());
			  rootNode.getChild("INTL_INFO").getChild("LOG_DIR").setText(textField_INTL_LOG_DIR.getText());
			  rootNode.getChild("INTL_INFO").getChild("PRINT_FLAG").setText(Combo_INTL_PRINT_FLAG.getSelectedItem().toString());
			  
			  // The pretty format reindents the whole document, so the original file's layout and
			  // whitespace are not kept; the output declares and uses UTF-8.
			  Format format = Format.getPrettyFormat();
			    format.setEncoding("UTF-8");
			    
			    XMLOutputter xmlOutput = new XMLOutputter();
			    xmlOutput.setFormat(format);	    
			    // The file is opened for writing only after every element has been set, so an
			    // exception in the setters leaves Configure.xml unchanged; try-with-resources
			    // closes the stream even when output fails.
			    try(FileOutputStream out = new FileOutputStream("Configure.xml")) {
			    	xmlOutput.output(doc, out);
			    }

			// Success is printed here and returned; the SaveXml handler sets the status label from
			// the return value.
			System.out.println("File updated!");
			return true;

			} catch (IOException io) {
				io.printStackTrace();
			} catch (JDOMException e) {
				e.printStackTrace();
			}
		// Reached only after an IOException or a JDOMException has been printed, which makes the
		// button show the save failure status.
		return false;
	}
	
	/**
	 * Locks or unlocks the SMS section. JComboBox.setEditable only governs typed entry, so the
	 * combo is switched on and off with enable instead. The Boolean flag is unboxed, so passing
	 * null throws a NullPointerException.
	 */
	public void SMS_INFO_Editable(Boolean flag)
	{
		textField_SMS_LOG_DIR.setEditable(flag);
		textField_SMS_LOG_TABLE.setEditable(flag);
		textField_SMS_PORT.setEditable(flag);
		Combo_SMS_PRINT_FLAG.enable(flag);
	}
	
	/**
	 * Same locking pattern as the SMS section, applied to the MMS fields and their print flag
	 * combo.
	 */
	public void MMS_INFO_Editable(Boolean flag)
	{
		textField_MMS_LOG_DIR.setEditable(flag);
		textField_MMS_LOG_TABLE.setEditable(flag);
		textField_MMS_PORT.setEditable(flag);
		Combo_MMS_PRINT_FLAG.enable(flag);
	}
	
	/**
	 * Same locking pattern as the SMS section, applied to the INTL fields and their print flag
	 * combo.
	 */
	public void INTL_INFO_Editable(Boolean flag)
	{
		textField_INTL_LOG_DIR.setEditable(flag);
		textField_INTL_LOG_TABLE.setEditable(flag);
		textField_INTL_PORT.setEditable(flag);	
		Combo_INTL_PRINT_FLAG.enable(flag);
	}
	
	/**
	 * Locks or unlocks all thirteen socket text fields together; this section has no combo.
	 */
	public void SOCKET_INFO_Editable(Boolean flag)
	{
		SMS_IP.setEditable(flag);
		SMS_PORT.setEditable(flag);
		SMS_SUB_IP.setEditable(flag);
		SMS_SUB_PORT.setEditable(flag);
		MMS_IP.setEditable(flag);
		MMS_PORT.setEditable(flag);
		MMS_SUB_IP.setEditable(flag);
		MMS_SUB_PORT.setEditable(flag);
		INTL_IP.setEditable(flag);
		INTL_PORT.setEditable(flag);
		
		RESULT_IP.setEditable(flag);
		RESULT_PORT.setEditable(flag);
		RESULT_INTL_PORT.setEditable(flag);	
	}	
	
	/**
	 * Prefixes the message with the local 24-hour clock time: at 14:05:09, Save Xml Complete...
	 * becomes 14:05:09 Save Xml Complete...; a fresh formatter is built on each call.
	 */
	public String getCurrentTime(String str)
	{
        Calendar calendar    = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        return dateFormat.format(calendar.getTime()) +" "+ str;
	}
	
	/**
	 * Copies the static Configure values into the widgets and is called only after Configure.load
	 * returns; the String values read through equals and indexOf must not be null.
	 */
	public void xmlDataSet()
	{
		// Locking first and then unticking matters, because setSelected(false) fires no ItemEvent
		// for a box that is already unticked; the explicit calls are what lock sections whose box
		// was never ticked.
		SMS_INFO_Editable(false);
		MMS_INFO_Editable(false);
		INTL_INFO_Editable(false);	
		SOCKET_INFO_Editable(false);	
		SMS_Edit.setSelected(false);
		MMS_Edit.setSelected(false);
		INTL_Edit.setSelected(false);
		SOCKET_Edit.setSelected(false);
		
		// Appending "" turns a value that is not a String into its text for setText.
		text_TYPE.setText(Configure.DB_TYPE + "");
		text_HOST.setText(Configure.DB_HOST);
		
		
		// Only exactly Y selects index 0; any other value, including lowercase y, selects N.
		if(Configure.ORACLE_RAC_FLAG.equals("Y")) Combo_Oracle_RAC.setSelectedIndex(0);
		else Combo_Oracle_RAC.setSelectedIndex(1);
		
		text_HOST_RAC.setText(Configure.DB_HOST_RAC);
		
		// Only the exact value ON selects index 0 (Y) here; any other value selects N.
		if(Configure.ORACLE_RAC_LB_FLAG.equals("ON")) Combo_Oracle_RAC_LB.setSelectedIndex(0);
		else Combo_Oracle_RAC_LB.setSelectedIndex(1);
		
		text_PORT.setText(Configure.DB_PORT + "");
		text_USER.setText(Configure.DB_USER);
		text_PASSWORD.setText(Configure.DB_PASSWORD);
		text_DBNAME.setText(Configure.DB_DBNAME);
		text_DATA_TABLE.setText(Configure.DB_DATA_TABLE);
		DEPT_CODE.setText(Configure.DEPTCODE);	
		
		// Each digit from 1 to 4 found anywhere in the value ticks its box: 13 ticks SMS and INTL,
		// 31 does the same, and a value with none of these digits unticks all four.
		String exe = Configure.ACTIVE_EXE;
		
		if(exe.indexOf("1") != -1) check_sms.setSelected(true);
		else check_sms.setSelected(false);
		if(exe.indexOf("2") != -1) check_mms.setSelected(true);
		else check_mms.setSelected(false);
		if(exe.indexOf("3") != -1) check_intl.setSelected(true);
		else check_intl.setSelected(false);
		if(exe.indexOf("4") != -1) check_imms.setSelected(true);
		else check_imms.setSelected(false);

		
		// These fields are filled while already locked; setText works on a field that is not
		// editable, so the locking above does not block loading.
		textField_SMS_PORT.setText(Configure.SMS_PORT + "");
		textField_SMS_LOG_TABLE.setText(Configure.SMS_LOG_TABLE);
		textField_SMS_LOG_DIR.setText(Configure.SMS_LOG_DIR);
		
		// The print flags are booleans on Configure; true selects Y and false selects N.
		if(Configure.SMS_PRINT_FLAG) Combo_SMS_PRINT_FLAG.setSelectedIndex(0);
		else Combo_SMS_PRINT_FLAG.setSelectedIndex(1);
		
		textField_MMS_PORT.setText(Configure.MMS_PORT + "");
		textField_MMS_LOG_TABLE.setText(Configure.MMS_LOG_TABLE);
		textField_MMS_LOG_DIR.setText(Configure.MMS_LOG_DIR);
		
		if(Configure.MMS_PRINT_FLAG) Combo_MMS_PRINT_FLAG.setSelectedIndex(0);
		else Combo_MMS_PRINT_FLAG.setSelectedIndex(1);
		
		textField_INTL_PORT.setText(Configure.INTL_PORT + "");
		textField_INTL_LOG_TABLE.setText(Configure.INTL_LOG_TABLE);
		textField_INTL_LOG_DIR.setText(Configure.INTL_LOG_DIR);

		if(Configure.INTL_PRINT_FLAG) Combo_INTL_PRINT_FLAG.setSelectedIndex(0);
		else Combo_INTL_PRINT_FLAG.setSelectedIndex(1);

		SMS_IP.setText(Configure.SMSDST_IP);
		SMS_PORT.setText(Configure.SMSDST_PORT + "");
		SMS_SUB_IP.setText(Configure.SMSDST_SUB_IP);
		SMS_SUB_PORT.setText(Configure.SMSDST_SUB_PORT + "");
		MMS_IP.setText(Configure.MMSDST_IP);
		MMS_PORT.setText(Configure.MMSDST_PORT + "");
		MMS_SUB_IP.setText(Configure.MMSDST_SUB_IP);
		MMS_SUB_PORT.setText(Configure.MMSDST_SUB_PORT + "");
		INTL_IP.setText(Configure.INTLDST_IP);
		INTL_PORT.setText(Configure.INTLDST_PORT + "");
		
		RESULT_INTL_PORT.setText(Configure.RESULT_INTL_PORT + "");
		
		RESULT_IP.setText(Configure.RESULT_IP);
		RESULT_PORT.setText(Configure.RESULT_PORT+"");
	}
}
