package system.view.server;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;

import system.view.ViewInterface;

import utility.GetImage;

@SuppressWarnings("serial")
public class AddSmileyDialogue extends JDialog {
	// Constants
	private static final String SMILEY_ROOT_PATH = "http://smileys.example/src/images/smiley/";

	// Components
	private JButton buttonAdd, buttonDone;
	private JLabel labelIcon, labelShortCut, labelURL, labelHidden;
	private JTextField textFieldShortCut, textFieldURL;
	private JCheckBox checkBoxHidden;

	// Fields
	private ImageIcon icon;

	/**
	 * Opens a non-modal dialogue owned by the main frame; the cast requires the view passed in to
	 * be a Frame, otherwise construction fails with a ClassCastException.
	 */
	public AddSmileyDialogue(ViewInterface mainFrame) {
		super((Frame) mainFrame, "Add Smiley");
		// The look and feel is applied before any component is created so the new components pick
		// it up; components built earlier keep their old look.
		setLookAndFeel("Windows");

		createComponents();
		initialize();
		addComponentsToFrame();
		// The dialogue is already visible when the constructor returns, so listeners registered
		// later through start may miss nothing but the first paint.
		setVisible(true);
	}

	/**
	 * Method to register a controller to the components.
	 * 
	 * @param controller
	 *            the controller-object
	 */
	public void start(ActionListener controller) {
		// The same controller receives every event, so it must tell the sources apart, for example
		// by action command or source object.
		buttonAdd.addActionListener(controller);
		buttonDone.addActionListener(controller);
		textFieldShortCut.addActionListener(controller);
		textFieldURL.addActionListener(controller);
	}

	/**
	 * Method to create components.
	 */
	private void createComponents() {
		Dimension dimensionButtons = new Dimension(80, 23);

		/* create buttons 'add' and 'done' */
		buttonAdd = new JButton("Add");
		buttonDone = new JButton("Done");

		/* set buttons' size */
		buttonAdd.setPreferredSize(dimensionButtons);
		buttonDone.setPreferredSize(dimensionButtons);

		/* get the icon */
		icon = GetImage.createImageIcon(
				getClass().getResource("/Images/LEGOSmiley.png"), "test");

		/* create the jlabel */
		labelIcon = new JLabel(icon);

		/* create jlabels */
		labelShortCut = new JLabel("Smiley short cut ", JLabel.RIGHT);
		labelURL = new JLabel("Image URL ", JLabel.RIGHT);
		labelHidden = new JLabel("Is hidden ", JLabel.RIGHT);

		/* create text fields */
		textFieldShortCut = new JTextField(34);
		// The URL field is pre-filled with the root path so the user only types the file name;
		// resetFields restores the same prefix.
		textFieldURL = new JTextField(SMILEY_ROOT_PATH);

		checkBoxHidden = new JCheckBox();
	}

	/**
	 * Method to initialize settings.
	 */
	private void initialize() {
		// A fixed size of 530 by 190 pixels fits the icon, three rows and the button bar; adding
		// rows needs a larger height.
		setSize(530, 190);
		setLocationRelativeTo(null);

		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}

	/**
	 * Method to add components to frame.
	 */
	private void addComponentsToFrame() {
		/* panel containing labels */
		JPanel panelLeft = new JPanel(new GridLayout(3, 1, 0, 2));
		panelLeft.add(labelShortCut);
		panelLeft.add(labelURL);
		panelLeft.add(labelHidden);

		/* panel containing text fields and check box */
		JPanel panelRight = new JPanel(new GridLayout(3, 1, 0, 2));
		panelRight.add(textFieldShortCut);
		panelRight.add(textFieldURL);
		panelRight.add(checkBoxHidden);

		JPanel panelButtons = new JPanel(new FlowLayout());
		panelButtons.add(buttonAdd);
		panelButtons.add(buttonDone);

		/* content panel */
		JPanel contentPane = new JPanel(new BorderLayout(10, 10));
		contentPane.add(labelIcon, BorderLayout.WEST);
		contentPane.add(panelLeft, BorderLayout.CENTER);
		contentPane.add(panelRight, BorderLayout.EAST);
		contentPane.add(panelButtons, BorderLayout.SOUTH);

		// The 25 pixel top and 40 pixel side margins are part of what the fixed dialogue size was
		// chosen around.
		contentPane.setBorder(BorderFactory.createEmptyBorder(25, 40, 10, 40));

		setContentPane(contentPane);
	}

	/**
	 * Method to get the smiley short cut of the dialogue.
	 * 
	 * @return
	 */
	public String getShortCut() {
		// Returns the raw text, which may be empty; no trimming or validation is done here.
		return textFieldShortCut.getText();
	}

	/**
	 * Method to get the URL of the smiley.
	 * 
	 * @return
	 */
	public String getURL() {
		return textFieldURL.getText();
	}

	/**
	 * Method to know if the smiley is hidden.
	 * 
	 * @return
	 */
	public boolean isHidden() {
		return checkBoxHidden.isSelected();
	}

	/**
	 * Method to reset the fields.
	 */
	public void resetFields() {
		textFieldShortCut.setText("");
		// The hidden check box is not reset, so its last state carries over to the next smiley.
		textFieldURL.setText(SMILEY_ROOT_PATH);
	}

	/**
	 * Method to set look and feel.
	 * 
	 * @param lookAndFeel
	 */
	private void setLookAndFeel(String lookAndFeel) {
		try {
			// If no installed look and feel has the given name, nothing changes and the current
			// one stays in effect.
			for (LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if (lookAndFeel.equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (Exception e) {
		}
	}
}
