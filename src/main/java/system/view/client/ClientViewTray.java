package system.view.client;

import java.awt.AWTException;
import java.awt.CheckboxMenuItem;
import java.awt.Image;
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

import system.domain.model.PlainMessage;
import system.view.TrayViewInterface;

import utility.GetImage;

public class ClientViewTray implements TrayViewInterface {

	public Image imageOnline, imageOffline;

	private PopupMenu popup;
	private TrayIcon trayIcon;
	private SystemTray tray;

	private CheckboxMenuItem hideRegularMsgItem, tooltipItem;
	// Context menu
	private Menu displayMenu;
	private MenuItem aboutItem, errorItem, warningItem, infoItem, noneItem, exitItem;

	// Link to the view for which the TrayIcon is to be created for
	private ClientView view;

	// Holds whether to hide tray notifications for regular messages or not
	private boolean hideRegularMsg;

	public ClientViewTray(ClientView view) {
		setLookAndFeel("Windows");
		this.view = view;

		// Check the SystemTray is supported
		if (!SystemTray.isSupported()) {
			System.out.println("SystemTray is not supported");
			return;
		}
		createComponents();
		initialize();
		addComponentsToTray();
	}

	/**
	 * Creates all required components and instance fields.
	 */
	private void createComponents() {
		// For TrayIcon - images can changed to match your images.
		imageOnline = GetImage.createImage(this.getClass().getResource("/Images/ClientIconOnline.png"), "tray icon");
		imageOffline = GetImage.createImage(this.getClass().getResource("/Images/ClientIconOffline.png"), "tray icon");

		popup = new PopupMenu();
		trayIcon = new TrayIcon(imageOnline);
		trayIcon.setImageAutoSize(true);
		tray = SystemTray.getSystemTray();

		// Checkboxes
		hideRegularMsgItem = new CheckboxMenuItem("Hide regular msg");
		tooltipItem = new CheckboxMenuItem("Set tooltip");
		// Context menu
		displayMenu = new Menu("Display");
		aboutItem = new MenuItem("About");
		errorItem = new MenuItem("Error");
		warningItem = new MenuItem("Warning");
		infoItem = new MenuItem("Info");
		noneItem = new MenuItem("None");
		exitItem = new MenuItem("Exit");
	}

	@Override
	public void start(ActionListener controller) {
		if (trayIcon == null) return; // no system tray
		// Add action listener to received PopUp buttons

		errorItem.addActionListener(controller);
		warningItem.addActionListener(controller);
		infoItem.addActionListener(controller);
		noneItem.addActionListener(controller);
		aboutItem.addActionListener(controller);
		exitItem.addActionListener(controller);

		// Add action listener to trayIcon, this is a single
		// click on the trayicon in the system tray.
		trayIcon.addActionListener(controller);

		hideRegularMsgItem.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					hideRegularMsg = true;
				} else {
					hideRegularMsg = false;
				}
			}
		});

		tooltipItem.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					trayIcon.setToolTip("Sun TrayIcon");
				} else {
					trayIcon.setToolTip(null);
				}
			}
		});
	}

	private void initialize() {
	}

	/**
	 * Adds all components to the trayIcon and the the tray.
	 */
	private void addComponentsToTray() {
		// Add components to popup menu

		popup.add(aboutItem);
		popup.addSeparator();
		popup.add(hideRegularMsgItem);
		popup.add(tooltipItem);
		popup.addSeparator();
		popup.add(displayMenu);
		displayMenu.add(errorItem);
		displayMenu.add(warningItem);
		displayMenu.add(infoItem);
		displayMenu.add(noneItem);
		popup.add(exitItem);

		// Add components to TrayIcon
		trayIcon.setPopupMenu(popup);

		// Adds the TrayIcon to the System tray
		try {
			tray.add(trayIcon);
		} catch (AWTException e) {
			System.out.println("TrayIcon could not be added.");
		}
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
		} catch (Exception e) {
		}
	}


	@Override
	public void setTrayMsg(String heading, String msg, TrayIcon.MessageType type) {
		trayIcon.displayMessage(heading, msg, type);
	}

	@Override
	public void removeTrayicon() {
		tray.remove(trayIcon);
	}

	@Override
	public void update(Object observable, PlainMessage o) throws RemoteException {
		if (trayIcon == null) return; // no system tray
		if (o.type() == PlainMessage.ONLINE)
			trayIcon.setImage(imageOnline);
		if (o.type() == PlainMessage.OFFLINE)
			trayIcon.setImage(imageOffline);

		if(!view.isActive()) {
			String msg = o.getMessage();
			String header = "[SYSTEM]";

			switch(o.type()) {
			case PlainMessage.COMMAND_MESSAGE:
				if (o.hasHeader()) {
					header = o.getHeader().getMessage();
				}
				trayIcon.displayMessage(header, msg, TrayIcon.MessageType.WARNING);
				break;
			case PlainMessage.ONLINE:
				trayIcon.displayMessage(header, msg, TrayIcon.MessageType.WARNING);
				break;
			case PlainMessage.OFFLINE:
				trayIcon.displayMessage(header, msg, TrayIcon.MessageType.ERROR);
				break;
			case PlainMessage.REGULAR_MESSAGE:
				if (!hideRegularMsg) {
					trayIcon.displayMessage("Message", msg, TrayIcon.MessageType.NONE);	
				}
				break;
			case PlainMessage.LOGIN:
				trayIcon.displayMessage("New User", msg, TrayIcon.MessageType.INFO);	
				break;
			case PlainMessage.LOGOUT:
				trayIcon.displayMessage("User Left", msg, TrayIcon.MessageType.INFO);
				break;
			default:
				break;
			}

		}

	}
}
