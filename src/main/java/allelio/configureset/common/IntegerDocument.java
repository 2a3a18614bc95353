package allelio.configureset.common;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text field document for the port fields: text made of anything but the digits 0-9 is not
 * inserted.
 */
public class IntegerDocument extends PlainDocument {

	@Override
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if(str != null && str.matches("[0-9]*"))
			super.insertString(offs, str, a);
	}
}
