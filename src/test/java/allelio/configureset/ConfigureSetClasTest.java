/*
 * Builds ConfigureSetClas on the event thread as a user would see it and checks its private
 * components, which get reads by reflection. Before each test a fresh Configure.xml is copied from
 * the project folder, and after each test every window is disposed. Modal confirmations are
 * answered by answer, which starts the action with invokeLater and polls for the dialog it opens.
 * The expected values come from the project's Configure.xml. The two DB CONNECT tests also need a
 * database that accepts the file's settings.
 */
package allelio.configureset;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the window as main builds it, in surefire's scratch working folder (target/test-work),
 * which gets its own copy of the project's Configure.xml.
 */
class ConfigureSetClasTest {

	/**
	 * A relative path, so it names the same working-directory file that the window reads and
	 * writes.
	 */
	private static final Path XML = Path.of("Configure.xml");
	private ConfigureSetClas window;

	@BeforeEach
	void copyConfigure() throws Exception {
		// REPLACE_EXISTING lets each test start from the project copy even after an earlier test
		// has rewritten the file. It cannot restore a file an earlier test deleted, because copy
		// recreates it in that case anyway.
		Files.copy(Path.of(System.getProperty("basedir"), "Configure.xml"), XML, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}

	@AfterEach
	void closeWindows() {
		// Leftover dialogs would otherwise be found by answer's scan of Window.getWindows in the
		// next test.
		for(Window w : Window.getWindows()) w.dispose();
	}

	@Test
	void startFillsFormFromFileAndLocksGroups() throws Exception {
		start();
		assertEquals("5", text("text_TYPE"));
		assertEquals("5432", text("text_PORT"));
		assertEquals("configureset", text("text_PASSWORD"));
		assertEquals("9101", text("SMS_SUB_PORT"));
		assertEquals("log/intl", text("textField_INTL_LOG_DIR"));
		assertEquals("N", this.<JComboBox<?>>get("Combo_Oracle_RAC").getSelectedItem());
		assertTrue(this.<JCheckBox>get("check_sms").isSelected());
		assertFalse(this.<JCheckBox>get("check_mms").isSelected());
		assertFalse(this.<JTextField>get("textField_SMS_PORT").isEditable());
		assertFalse(this.<JComboBox<?>>get("Combo_MMS_PRINT_FLAG").isEnabled());
		assertFalse(this.<JTextField>get("RESULT_INTL_PORT").isEditable());
		// The status text starts with an HH:mm:ss clock time, so only its shape is matched.
		assertTrue(status().matches("\\d\\d:\\d\\d:\\d\\d Load Xml Complete\\.\\.\\."), status());
	}

	@Test
	void startWithoutFileShowsLoadExceptionAndEmptyForm() throws Exception {
		// The file is deleted before start, so the load in the constructor has nothing to read.
		Files.delete(XML);
		start();
		assertTrue(status().endsWith(" Load Exception(file not found)..."), status());
		assertEquals("", text("text_TYPE"));
		assertEquals("", text("SMS_IP"));
	}

	@Test
	void saveXmlWritesFormBackAndLoadXmlReadsIt() throws Exception {
		Files.writeString(XML, Files.readString(XML).replace("<EXE>1</EXE>", "<EXE>31</EXE>"));
		start();
		// Components are changed on the event thread, and invokeAndWait makes the test wait until
		// the change is done.
		EventQueue.invokeAndWait(() -> {
			this.<JComboBox<?>>get("Combo_Oracle_RAC_LB").setSelectedItem("Y");
			this.<JComboBox<?>>get("Combo_Oracle_RAC").setSelectedItem("Y");
			this.<JTextField>get("text_DBNAME").setText("기본DB");
			this.<JCheckBox>get("SOCKET_Edit").setSelected(true);
			this.<JTextField>get("SMS_SUB_PORT").setText("7001");
		});
		answer(JOptionPane.YES_OPTION, () -> button("SaveXml").doClick());
		assertTrue(status().endsWith(" Save Xml Complete..."), status());

		String saved = Files.readString(XML, StandardCharsets.UTF_8);
		assertTrue(saved.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"), saved);
		assertTrue(saved.contains("<EXE>13</EXE>"), saved);
		assertTrue(saved.contains("<ORACLE_RAC_LB_FLAG>Y</ORACLE_RAC_LB_FLAG>"), saved);
		assertTrue(saved.contains("<DBNAME>기본DB</DBNAME>"), saved);
		assertTrue(saved.contains("<SMSDST_SUB_PORT>7001</SMSDST_SUB_PORT>"), saved);

		// LB is set to N first, so the Y asserted after the reload can only have come from the
		// file.
		EventQueue.invokeAndWait(() -> this.<JComboBox<?>>get("Combo_Oracle_RAC_LB").setSelectedItem("N"));
		answer(JOptionPane.YES_OPTION, () -> button("LoadXml").doClick());
		assertEquals("Y", this.<JComboBox<?>>get("Combo_Oracle_RAC_LB").getSelectedItem());
		assertEquals("Y", this.<JComboBox<?>>get("Combo_Oracle_RAC").getSelectedItem());
		assertEquals("기본DB", text("text_DBNAME"));
		assertTrue(this.<JCheckBox>get("check_intl").isSelected());

		// With invalid XML in the file, the save is expected to fail and leave the file's bytes as
		// they were.
		Files.writeString(XML, "not xml");
		answer(JOptionPane.YES_OPTION, () -> button("SaveXml").doClick());
		assertTrue(status().endsWith(" Save Exception..."), status());
		assertEquals("not xml", Files.readString(XML));
	}

	@Test
	void loadXmlAsksThenDropsEditsAndLocksGroups() throws Exception {
		start();
		EventQueue.invokeAndWait(() -> {
			this.<JCheckBox>get("SMS_Edit").setSelected(true);
			this.<JTextField>get("textField_SMS_LOG_DIR").setText("edited");
		});
		// Answering NO must keep the unsaved edit. The returned message is the question the dialog
		// asked.
		String question = answer(JOptionPane.NO_OPTION, () -> button("LoadXml").doClick());
		assertEquals("Configure.xml 파일을 불러오시겠습니까?", question);
		assertEquals("edited", text("textField_SMS_LOG_DIR"));

		answer(JOptionPane.YES_OPTION, () -> button("LoadXml").doClick());
		assertEquals("log/sms", text("textField_SMS_LOG_DIR"));
		assertFalse(this.<JCheckBox>get("SMS_Edit").isSelected());
		assertFalse(this.<JTextField>get("textField_SMS_LOG_DIR").isEditable());
	}

	@Test
	void editBoxesUnlockTheirGroupWhileTicked() throws Exception {
		start();
		// Each row holds a checkbox followed by two controls of its group. unlocked tests text
		// fields by editable and other controls by enabled.
		String[][] groups = {
			{"SMS_Edit", "textField_SMS_PORT", "Combo_SMS_PRINT_FLAG"},
			{"MMS_Edit", "textField_MMS_LOG_TABLE", "Combo_MMS_PRINT_FLAG"},
			{"INTL_Edit", "textField_INTL_LOG_DIR", "Combo_INTL_PRINT_FLAG"},
			{"SOCKET_Edit", "RESULT_INTL_PORT", "SMS_SUB_IP"}};
		for(String[] group : groups) {
			JCheckBox box = get(group[0]);
			EventQueue.invokeAndWait(() -> box.setSelected(true));
			assertTrue(unlocked(group[1]) && unlocked(group[2]), group[0]);
			EventQueue.invokeAndWait(() -> box.setSelected(false));
			assertFalse(unlocked(group[1]) || unlocked(group[2]), group[0]);
		}
	}

	@Test
	void portFieldsTakeDigitsOnly() throws Exception {
		start();
		for(String name : new String[] {"textField_SMS_PORT", "textField_MMS_PORT", "textField_INTL_PORT", "SMS_PORT",
				"SMS_SUB_PORT", "MMS_PORT", "MMS_SUB_PORT", "INTL_PORT", "RESULT_PORT", "RESULT_INTL_PORT"}) {
			JTextField field = get(name);
			EventQueue.invokeAndWait(() -> {
				// setText inserts 80 through the document, and the caret moves to the end. The x
				// is then refused by the digit filter, and the 8 is appended, giving 808.
				field.setText("80");
				field.replaceSelection("x");
				field.replaceSelection("8");
			});
			assertEquals("808", field.getText(), name);
		}
	}

	@Test
	void closingAsksAndExitsWithoutSavingOnYes() throws Exception {
		start();
		// A one-element array lets the anonymous class record the status that the test then reads.
		int[] exit = {-1};
		// checkExit records the status and throws, so System.exit returns to the caller instead of
		// ending the test JVM. checkPermission allows everything else.
		System.setSecurityManager(new SecurityManager() {
			@Override public void checkPermission(java.security.Permission perm) {}
			@Override public void checkExit(int status) { exit[0] = status; throw new SecurityException("exit"); }
		});
		try {
			JFrame frame = get("frame");
			EventQueue.invokeAndWait(() -> this.<JTextField>get("text_HOST").setText("unsaved"));
			// NO must neither exit nor hide the frame.
			answer(JOptionPane.NO_OPTION, () -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
			assertEquals(-1, exit[0]);
			assertTrue(frame.isShowing());
			answer(JOptionPane.YES_OPTION, () -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
			assertEquals(0, exit[0]);
			// YES exits with status 0 without writing the unsaved HOST edit.
			assertFalse(Files.readString(XML).contains("unsaved"));
		} finally {
			// Cleared in finally, so later tests run without the exit trap even if an assertion
			// fails.
			System.setSecurityManager(null);
		}
	}

	@Test
	void dbConnectWithTheFileValuesSucceeds() throws Exception {
		start();
		EventQueue.invokeAndWait(() -> button("DB CONNECT").doClick());
		assertEquals("연결 성공", this.<JTextArea>get("textArea").getText());
	}

	@Test
	void dbConnectShowsTheErrorText() throws Exception {
		start();
		EventQueue.invokeAndWait(() -> {
			this.<JTextField>get("text_PASSWORD").setText("wrong");
			button("DB CONNECT").doClick();
		});
		assertTrue(this.<JTextArea>get("textArea").getText().contains("password authentication failed"));
		EventQueue.invokeAndWait(() -> {
			this.<JTextField>get("text_PORT").setText("");
			button("DB CONNECT").doClick();
		});
		// The empty port gives the exact message of Integer.parseInt on an empty string.
		assertEquals("For input string: \"\"", this.<JTextArea>get("textArea").getText());
	}

	private void start() throws Exception {
		EventQueue.invokeAndWait(() -> {
			window = new ConfigureSetClas();
			// Shown so that isShowing checks and the dialogs it opens behave as for a user.
			this.<JFrame>get("frame").setVisible(true);
		});
	}

	/** Runs the action on the event thread and gives the answer to the dialog it opens; returns its message. */
	private String answer(int option, Runnable action) throws Exception {
		// The action blocks inside the modal dialog, so the latch falls only after the dialog is
		// answered and the action returns.
		CountDownLatch done = new CountDownLatch(1);
		// invokeLater is used because invokeAndWait would hold the test thread until the modal
		// dialog closed, and the test thread is what answers it.
		EventQueue.invokeLater(() -> {
			try { action.run(); } finally { done.countDown(); }
		});
		JOptionPane pane = null;
		// Checks up to 100 times, 50 ms apart, so about 5 seconds in all.
		for(int i = 0; i < 100 && pane == null; i++) {
			Thread.sleep(50);
			for(Window w : Window.getWindows())
				if(w instanceof JDialog && w.isShowing())
					pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
		}
		JOptionPane shown = pane;
		// Setting the value on a JOptionPane closes its dialog, and the blocked show call returns
		// that option.
		EventQueue.invokeAndWait(() -> shown.setValue(option));
		assertTrue(done.await(5, SECONDS));
		return shown.getMessage().toString();
	}

	private JButton button(String label) {
		for(Component c : this.<JFrame>get("frame").getContentPane().getComponents())
			if(c instanceof JButton && ((JButton) c).getText().equals(label)) return (JButton) c;
		throw new AssertionError("no button " + label);
	}

	private boolean unlocked(String name) {
		Component c = get(name);
		return c instanceof JTextField ? ((JTextField) c).isEditable() : c.isEnabled();
	}

	private String text(String name) {
		return this.<JTextField>get(name).getText();
	}

	private String status() {
		return this.<JLabel>get("Label_Status").getText();
	}

	@SuppressWarnings("unchecked")
	private <T> T get(String name) {
		try {
			// getDeclaredField sees only fields declared in ConfigureSetClas itself, under their
			// exact names.
			java.lang.reflect.Field f = ConfigureSetClas.class.getDeclaredField(name);
			f.setAccessible(true);
			// The cast is unchecked, so a wrong type surfaces as ClassCastException where the
			// caller uses the result.
			return (T) f.get(window);
		} catch(ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
