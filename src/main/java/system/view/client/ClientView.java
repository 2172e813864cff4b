package system.view.client;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

import system.domain.model.PlainMessage;
import system.domain.model.chatUsers.ClientChatUserList;
import system.view.ViewInterface;

import utility.GetImage;
import utility.color.MyColor;
import utility.remoteObserverPattern.RemoteObserver;
import utility.sound.PlaySound;

/**
 * View for the client.
 * Extends JFrame so it can be used for viewing and inputting from the GUI.
 * Implements RemoteObserver so RMI can be used for handling listeners and observers correct
 *
 */
public class ClientView extends JFrame implements RemoteObserver<PlainMessage>, ViewInterface{

	// INSTANCE FIELDS
	public Image imageOnline, imageOffline;

	private static final long serialVersionUID = 1L;

	// Components
	private JTextField textFieldInput;

	// Combo Boxes
	private JComboBox selectFont;
	private JComboBox selectFontSize;
	private JComboBox selectFontColor;
	private JComboBox selectBackgroundColor;
	
	private JButton buttonSend, buttonExit, buttonImg;
	private JList listUsers;
	private JCheckBox checkBoxUserSound;
	
	// Used for HTMLDocument
	private HTMLDocument doc; 
	private HTMLEditorKit kit;
	private JEditorPane editorPaneOutput;
	
	private String loginName;
	private String clientFontName, clientFontColor;
	private int clientFontSize;

	// Used for setting the colors
	private MyColor[] colorList;

	// Used for playing sounds
	private PlaySound sound;
	private boolean userSound;

	public ClientView() {
		super("Client");
		setLookAndFeel("Windows");
		initialize();
		addComponentsToFrame();
	}

	/**
	 * converts the textField into a string and removes the text
	 * @return returns the text that was in the userInput field
	 */
	public String getAndRemoveInput () {
		String txt;
		txt = textFieldInput.getText();
		textFieldInput.setText("");
		return txt;
	}

	public void start(ActionListener controller) {
		// Set action listeners
		buttonSend.addActionListener(controller);
		buttonExit.addActionListener(controller);
		buttonImg.addActionListener(controller);
		textFieldInput.addActionListener(controller);

		selectFont.addActionListener(controller);
		selectFontSize.addActionListener(controller);
		selectFontColor.addActionListener(controller);
		selectBackgroundColor.addActionListener(controller);

		checkBoxUserSound.addActionListener(controller);

		listUsers.addListSelectionListener((ListSelectionListener) controller);

		this.addWindowListener((WindowListener) controller);

		// Adds a listener for hyperlinks in the output
		editorPaneOutput.addHyperlinkListener((HyperlinkListener) controller);
		
		this.setVisible(true);
	}

	/**
	 * Calls different set-up methods to set up the View
	 */
	private void initialize() {
		// For TrayIcon - images can changed to match your images.
		imageOnline = GetImage.createImage(this.getClass().getResource("/Images/ClientIconOnline.png"), "tray icon");
		imageOffline = GetImage.createImage(this.getClass().getResource("/Images/ClientIconOffline.png"), "tray icon");

		// Initialize fields
		clientFontSize = 3;
		String[] fonts = {"Arial", "Arial Black", "Bell MT", "Comic Sans MS",
				"Courier New", "Georgia", "Impact", "Lucida Console",
				"Lucida Sans Unicode", "Palatino Linotype", "Tahoma",
				"Times New Roman", "Trebuchet MS1", "Verdana", "MS Sans Serif", "MS Serif"};
		selectFont = new JComboBox<String>(fonts); // FontName
		selectFont.setName("font");

		Integer[] fontSize = {1, 2, 3, 4, 5, 6, 7};
		selectFontSize = new JComboBox<Integer>(fontSize); // FontSize
		selectFontSize.setSelectedItem(clientFontSize);
		selectFontSize.setName("size");
		//MyColor(name , color)
		colorList = new MyColor[]{
				new MyColor("Black", Color.black), 
				new MyColor("White", Color.white ),
				new MyColor("Red", Color.red), 
				new MyColor("Green", Color.green), 
				new MyColor("Blue", Color.blue),
				new MyColor("Yellow", Color.yellow), 
				new MyColor("Custom", null), };

		selectFontColor = new JComboBox<MyColor>(colorList); // Font Color
		selectFontColor.setName("color");

		selectBackgroundColor = new JComboBox<MyColor>(colorList.clone()); // Background Color
		selectBackgroundColor.setName("background color");
		selectBackgroundColor.setSelectedIndex(1);

		loginName = "";
		clientFontName = "";

		// Styled text area
		textFieldInput = new JTextField();
		doc = new HTMLDocument();
		kit = new HTMLEditorKit();
		editorPaneOutput = new JEditorPane();
		editorPaneOutput.setEditable(false);
		editorPaneOutput.setEditorKit(kit);
		editorPaneOutput.setDocument(doc);

		buttonSend = new JButton("Send");
		buttonExit = new JButton("Exit");
		buttonImg = new JButton("Image");

		listUsers = new JList<String>();
		listUsers.setFocusable(false);
		listUsers.setPreferredSize(new Dimension(256, 400));

		checkBoxUserSound = new JCheckBox("User");
		checkBoxUserSound.setSelected(true);
		userSound = true;

		// Frame settings
		setSize(800, 600);
		setMinimumSize(getSize()); // Minimum size is the initial size
		setLocationRelativeTo(null); // This will center the window.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); // This will close the app when window closes
		setIconImage(imageOnline); // Frame icon
	}

	/**
	 * Adds all the JPanels and their components to the window.
	 */
	private void addComponentsToFrame() {
		//// BOTTOM
		// DEFENITONS - BUTTONS SEND AND EXIT
		JPanel panelButtons = new JPanel(new GridLayout(1, 2, 5, 0));
		panelButtons.add(buttonSend);
		panelButtons.add(buttonExit);

		// DEFENITONES - Input and Butttons Panel
		JPanel panelInput = new JPanel(new BorderLayout(5, 10));
		panelInput.add(textFieldInput, BorderLayout.CENTER);
		panelInput.add(panelButtons, BorderLayout.EAST);
		panelInput.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0)); // 5px spacing on the bottom
		////

		//// LEFT TOP (Font)
		JPanel panelLeftTop = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		panelLeftTop.add(new JLabel("  Font: "));
		panelLeftTop.add(selectFont);
		panelLeftTop.add(selectFontSize);
		panelLeftTop.add(selectFontColor);

		panelLeftTop.add(new JLabel("   Background: "));
		panelLeftTop.add(selectBackgroundColor);

		panelLeftTop.add(new JLabel("   Insert: "));
		panelLeftTop.add(buttonImg);
		////

		//// RIGHT LIST (Users)
		JPanel panelRightTop = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JLabel labelUsers = new JLabel("Users online:");
		labelUsers.setBorder(BorderFactory.createEmptyBorder(4, 10, 10, 100));
		panelRightTop.add(labelUsers);
		checkBoxUserSound.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0)); // 5 px spacing on bottom only
		panelRightTop.add(checkBoxUserSound);

		JScrollPane scrollPaneUsers = new JScrollPane(listUsers);
		JPanel panelRight = new JPanel(new BorderLayout());
		panelRight.add(panelRightTop, BorderLayout.NORTH);
		panelRight.add(scrollPaneUsers, BorderLayout.CENTER);
		////

		//// LEFT MIDDLE (The actual chat output)
		JScrollPane scrollPaneChat = new JScrollPane(editorPaneOutput);
		JPanel panelLeft = new JPanel(new BorderLayout(0, 5));
		panelLeft.add(panelLeftTop, BorderLayout.NORTH);
		panelLeft.add(scrollPaneChat, BorderLayout.CENTER);
		////

		//// Frame Content
		JPanel contentPane = new JPanel(new BorderLayout(5, 0));
		contentPane.add(panelInput, BorderLayout.NORTH);
		contentPane.add(panelLeft, BorderLayout.CENTER);
		contentPane.add(panelRight, BorderLayout.EAST);
		contentPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5)); // All 5px spacing
		setContentPane(contentPane);
		////
	}

	/**
	 * Prepares a whisper to the user selected in the list and clears the selection.
	 */
	public void listChanged(){
		textFieldInput.setText("/w "+listUsers.getSelectedValue()+" ");
		listUsers.clearSelection();
	}
	
	/**
	 * Sets the list to contain the input Object
	 * @param list the objects from user list observable that will fill the user list
	 */
	public void updateList(Object[] list) {
		listUsers.setListData(list); 
	}

	/**
	 * Sets weather the sound should be played on client or not.
	 * @param userSound boolean truth value, false = no sound.
	 */
	public void setUserSound(boolean userSound) {
		this.userSound = userSound;
	}

	/**
	 * Gets your loginname from user input
	 * @return your loginname
	 */
	public String getLoginName() {
		String message = "Type your login name. (spaces are not alowed)";
		boolean userExists = false;

		if(loginName.length() < 1) {
			do {
				loginName = JOptionPane.showInputDialog(message);
				userExists = ClientChatUserList.getInstance().userExists(loginName);
				if (userExists) {
					message = "User already exists, please choose a different name.";
				}
			} while ((loginName.length() < 1) || (loginName.contains(" ")) || (userExists) );
		}
		return loginName;
	}

	/**
	 * Gets an URL of an image from user input
	 * @return an URL as a String
	 */
	public String getImageURL() {
		String message = "Type the URL of the image";
		String URL = "";
		do  {
			URL = JOptionPane.showInputDialog(message);
			if (URL.length() < 1) {
				message = "You need to write an URL";
			}
		} while (URL.length() < 1);
		return URL;
	}

	public void setClientFont(String font) {
		this.clientFontName = font;
	}

	/**
	 * Sets font color, if user choose color from prepared list, it will be set to his/hers choice.
	 * If user choose "Custom" from list, a JColorChooser dialog will pop up to let user choose color.
	 * @param a color as a MyColor object
	 */
	public void setClientFontColor(MyColor color) {
		if (color.getName().equalsIgnoreCase("custom")) {
			Color chosen = JColorChooser.showDialog(null, "Font Color", editorPaneOutput.getForeground());
			if (chosen == null) return; // cancelled: the colour stays as it was
			color.setColor(chosen);
		}
		Color c = color.getColor();
		this.clientFontColor = new StringBuilder()
		.append("rgb(").append(c.getRed()).append(",")
		.append(c.getGreen()).append(",").append(c.getBlue()).append(")").toString();
	}

	/**
	 * Sets font size
	 * @param font size as an int
	 */
	public void setClientFontSize(int clientFontSize) {
		this.clientFontSize = clientFontSize;
	}

	public String getClientFontName() {
		return clientFontName;
	}

	public String getClientFontColor() {
		return clientFontColor;
	}

	public int getClientFontSize() {
		return clientFontSize;
	}

	/**
	 * Sets background color, if user choose color from prepared list, it will be set to his/hers choice.
	 * If user choose "Custom" from list, a JColorChooser dialog will pop up to let user choose color.
	 * @param a color as a MyColor, wich is a wrapper for Color, with name.
	 */
	public void setClientBackgroundColor(MyColor color) {
		if (color.getName().equalsIgnoreCase("custom")) {
			Color chosen = JColorChooser.showDialog(null, "Font Color", editorPaneOutput.getBackground());
			if (chosen == null) return; // cancelled: the colour stays as it was
			color.setColor(chosen);
		}
		editorPaneOutput.setBackground(color.getColor());
		listUsers.setBackground(color.getColor());
		this.repaint();
	}

	/**
	 * Set Look And Feel (how it looks). 
	 * @param List of values: Motif, Windows, Theme.
	 */
	private void setLookAndFeel(String lookAndFeel) {
		try {
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				 if (lookAndFeel.equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				 }
			}
		}
		catch (Exception e) {}
	}
	
	public void update(Object observable, PlainMessage o) {
		switch(o.type()) {
		case PlainMessage.COMMAND_MESSAGE:
			if (!this.isActive()) {
				sound = new PlaySound(this.getClass().getResource("/Sounds/newMsg.wav"));
			}
			break;
		case PlainMessage.ONLINE:
			setIconImage(imageOnline);
			buttonSend.setEnabled(true);
			buttonImg.setEnabled(true);
			break;
		case PlainMessage.OFFLINE:
			setIconImage(imageOffline);
			buttonSend.setEnabled(false);
			buttonImg.setEnabled(false);
			if (userSound) {
				sound = new PlaySound(this.getClass().getResource("/Sounds/userLogoff.wav"));
			}
			break;
		case PlainMessage.REGULAR_MESSAGE:
			if (!this.isActive() && userSound) {
				sound = new PlaySound(this.getClass().getResource("/Sounds/newMsg.wav"));		
			}
			break;
		case PlainMessage.LOGIN:
			if (!this.isActive() && userSound) {
				sound = new PlaySound(this.getClass().getResource("/Sounds/userLogon.wav"));
			}
			break;
		case PlainMessage.LOGOUT:
			if (!this.isActive() && userSound) {
				sound = new PlaySound(this.getClass().getResource("/Sounds/userLogoff.wav"));
			}
			break;
		default:
			break;
		}
		
		try {
			if(o.getAttachment() instanceof Object[]) {
				updateList((Object[])o.getAttachment());
			}
			// ATTACHMENT messages only carry the user list and are not printed
			if(o.type() != PlainMessage.ATTACHMENT) {
				String print = "";
				if (o.hasHeader()) {
					print += o.getHeader() + " ";
				}
				print += o;

				kit.insertHTML(doc, doc.getLength(), print, 0, 0, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		editorPaneOutput.scrollRectToVisible(new Rectangle(
				0, editorPaneOutput.getHeight()+1000, 1, 1));
	}
}
