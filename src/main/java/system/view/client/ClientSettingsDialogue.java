/*
 * Dialog window declaring combo boxes for choosing the chat font, font size, font colour and
 * background colour.
 */
package system.view.client;

import javax.swing.JComboBox;
import javax.swing.JDialog;

public class ClientSettingsDialogue extends JDialog {

	// Components
	private JComboBox selectFont;
	private JComboBox selectFontSize;
	private JComboBox selectFontColor;

	private JComboBox selectBackgroundColor;
}
