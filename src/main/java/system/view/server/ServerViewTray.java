package system.view.server;

import java.awt.AWTException;
import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;

import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;

import system.domain.mediator.ServerCommunicationThread;
import system.domain.model.PlainMessage;
import system.view.TrayViewInterface;

import utility.GetImage;

/**
 * Class to represent the view of the server application.
 * 
 */
public class ServerViewTray implements TrayViewInterface {
	public static final String ICON_PATH = "/Images/";

	/* Variables to create server GUI */
	private PopupMenu popup; // pop up menu
	private TrayIcon trayIcon; // server icon
	private SystemTray tray; // systemTray

	private CheckboxMenuItem showMessages, tooltipItem;
	private Menu displayMenu;
	private MenuItem aboutItem, showItem, startClientItem, exitItem, addSmileyItem;

	// Fields
	private boolean showPopup;

	/**
	 * Constructor
	 */
	public ServerViewTray() {
		setLookAndFeel("Windows");

		// Without tray support the constructor returns early and all fields stay null, so start
		// and update do nothing.
		if (!SystemTray.isSupported()) {
			System.out.println("SystemTray is not supported");
			return;
		}

		createComponents();
		initialize();
		addComponentsToTray();
	}

	/**
	 * Implementation of the abstract method declared in the interface.
	 * 
	 * @param controller
	 */
	public void start(ActionListener controller) {
		if (trayIcon == null) return; // no system tray
		showItem.addActionListener(controller);
		startClientItem.addActionListener(controller);
		aboutItem.addActionListener(controller);
		exitItem.addActionListener(controller);
		addSmileyItem.addActionListener(controller);
		// The controller also receives the action fired by activating the tray icon itself,
		// usually a double click.
		trayIcon.addActionListener(controller);

		// Checkbox listener
		showMessages.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					showPopup = true;
				} else {
					showPopup = false;
				}
			}
		});

		// Checkbox listener
		tooltipItem.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					trayIcon.setToolTip(ServerCommunicationThread.WELCOME_MESSAGE);
				} else {
					trayIcon.setToolTip(null);
				}
			}
		});
	}

	/**
	 * Method to create components.
	 */
	private void createComponents() {
		popup = new PopupMenu();
		trayIcon = new TrayIcon(GetImage.createImage(getClass().getResource(
				ICON_PATH + "ServerIcon.png"), "tray icon"));
		// Scales the icon image to whatever tray slot size the platform provides.
		trayIcon.setImageAutoSize(true);
		tray = SystemTray.getSystemTray();
		showMessages = new CheckboxMenuItem("Show Pop-up Messages");
		// Pop-ups start enabled, matching showPopup being set to true below.
		showMessages.setState(true);
		tooltipItem = new CheckboxMenuItem("Set tooltip");
		displayMenu = new Menu("Menu");
		aboutItem = new MenuItem("About");
		showItem = new MenuItem("Show console");
		startClientItem = new MenuItem("Start Client");
		exitItem = new MenuItem("Exit");
		addSmileyItem = new MenuItem("Add Smiley");

		showPopup = true;
	}

	/**
	 * Method to initialize settings.
	 */
	private void initialize() {

	}

	/**
	 * Method to add components to tray.
	 */
	private void addComponentsToTray() {
		popup.add(aboutItem);
		popup.add(showItem);
		popup.addSeparator();
		popup.add(showMessages);
		popup.add(tooltipItem);
		popup.addSeparator();
		popup.add(displayMenu);
		// Smiley and client entries sit inside the submenu rather than the top level of the
		// pop-up.
		displayMenu.add(addSmileyItem);
		displayMenu.add(startClientItem);
		popup.add(exitItem);

		trayIcon.setPopupMenu(popup);

		try {
			tray.add(trayIcon);
		} catch (AWTException e) {
			System.out.println("TrayIcon could not be added.");
		}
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
	 * Method to set pop up message displayed in the system tray.
	 * 
	 * @param header
	 *            the caption of the message
	 * @param msg
	 *            the message text
	 * @param type
	 *            the message type
	 */
	public void setTrayMsg(String header, String msg, TrayIcon.MessageType type) {
		trayIcon.displayMessage(header, msg, type);
	}

	/**
	 * Method to remove tray icon from the tray.
	 */
	public void removeTrayicon() {
		tray.remove(trayIcon);
	}

	/**
	 * Implementation of the method declared in the interface. Displays the
	 * message in a pop up message.
	 * 
	 * @param message
	 *            the message to display
	 */
	public void update(Object observable, PlainMessage message)
			throws RemoteException {
		// When pop-ups are switched off every message is dropped; nothing is queued for later.
		if (showPopup) {
			String msg = message.getMessage();

			// Each of these message types gets its own caption and icon; any other
			// type shows no pop-up.
			switch (message.type()) {
			case PlainMessage.LOGOUT:
				setTrayMsg("User Left", msg, TrayIcon.MessageType.INFO);
				break;
			case PlainMessage.REGULAR_MESSAGE:
				setTrayMsg("Message", msg, TrayIcon.MessageType.NONE);
				break;
			case PlainMessage.COMMAND_MESSAGE:
				// A command message uses the message header as caption, so such messages must carry a
				// header or this throws.
				setTrayMsg(message.getHeader().getMessage(), msg,
						TrayIcon.MessageType.WARNING);
				break;
			case PlainMessage.LOGIN:
				setTrayMsg("New User", msg, TrayIcon.MessageType.INFO);
				break;
			default:
				break;
			}
		}
	}
}
