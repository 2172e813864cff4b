package system.view.server;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;

import system.domain.model.PlainMessage;
import system.view.ViewInterface;

import utility.GetImage;

/**
 * Class to represent server view.
 * 
 */
public class ServerViewGUI extends JFrame implements ViewInterface {
	/**
	 * Root of the classpath folder the server icon is loaded from; the tray view uses the same
	 * path.
	 */
	public static final String ICON_PATH = "/Images/";
	private static final long serialVersionUID = 1L;

	// Components
	private JTextField textFieldInput;
	private JTextArea textAreaOutput;
	private JButton buttonSend, buttonQuit;

	/**
	 * Constructor
	 */
	public ServerViewGUI() {
		super("Server");
		// Set before the components are built in initialize so they use the chosen look and feel.
		setLookAndFeel("Windows");
		initialize();
		addComponentsToFrame();
	}

	/**
	 * Implementation of the abstract method declared in the interface.
	 * 
	 * @param controller
	 */
	public void start(ActionListener controller) {
		buttonSend.addActionListener(controller);
		buttonQuit.addActionListener(controller);
		textFieldInput.addActionListener(controller);
	}

	/**
	 * Implementation of the abstract method declared in the interface.
	 * Returns the input text and clears the input field.
	 * 
	 * @return
	 */
	public String getAndRemoveInput() {
		// Reading and clearing happen together so each typed line is handed to the caller only
		// once.
		String txt = textFieldInput.getText();
		textFieldInput.setText("");
		return txt;
	}

	/**
	 * Method to initialize settings.
	 */
	private void initialize() {
		textFieldInput = new JTextField();
		textAreaOutput = new JTextArea();
		textAreaOutput.setLineWrap(true);
		textAreaOutput.setWrapStyleWord(true);
		// Tabs in output expand to three columns.
		textAreaOutput.setTabSize(3);
		textAreaOutput.setEditable(false);
		textAreaOutput.setBackground(Color.BLACK);
		textAreaOutput.setForeground(Color.GREEN);

		buttonSend = new JButton("Send");
		buttonQuit = new JButton("Quit");

		setSize(400, 500);
		setLocationRelativeTo(null);

		// Closing the window does nothing; quitting is left to the Quit button and whatever
		// handles it.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

		setIconImage(GetImage.createImage(
				getClass().getResource(ICON_PATH + "ServerIcon.png"),
				"Server"));
	}

	/**
	 * Method to add components to frame.
	 */
	private void addComponentsToFrame() {
		// Panel containing the buttons
		JPanel panelButtons = new JPanel(new GridLayout(1, 2, 5, 0));
		panelButtons.add(buttonSend);
		panelButtons.add(buttonQuit);

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(textFieldInput, BorderLayout.CENTER);
		// The input field takes all spare width while the two buttons keep equal widths on the
		// right.
		panel.add(panelButtons, BorderLayout.EAST);
		panel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));

		JScrollPane scrollPane = new JScrollPane(textAreaOutput);

		JPanel contentPane = new JPanel(new BorderLayout());
		contentPane.add(panel, BorderLayout.NORTH);
		contentPane.add(scrollPane, BorderLayout.CENTER);
		contentPane.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));

		setContentPane(contentPane);
	}

	/**
	 * Method to set the look and feel.
	 * 
	 * @param lookAndFeel
	 */
	private void setLookAndFeel(String lookAndFeel) {
		try {
			for (LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if (lookAndFeel.equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Implementation of the method declared in the interface. Displays the
	 * message in the text area.
	 * 
	 * @param message
	 *            the message to display
	 */
	public void update(Object observable, PlainMessage message) {
		// A header, when present, is appended directly before the message text with no separator
		// or line break.
		if (message.hasHeader()) {
			textAreaOutput.append(message.getHeader().getMessage());
		}
		textAreaOutput.append(message.getMessage() + "\n");

		// set scroll to bottom
		textAreaOutput.scrollRectToVisible(new Rectangle(0, textAreaOutput
				.getHeight() + 15, 1, 1));
	}
}
