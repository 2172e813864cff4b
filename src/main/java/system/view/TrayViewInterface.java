package system.view;

import java.awt.TrayIcon;
import java.awt.event.ActionListener;

import system.domain.model.PlainMessage;

import utility.remoteObserverPattern.RemoteObserver;

/**
 * Interface for the TrayView, defines methods for Observer patterns and System Tray access
 *
 */
public interface TrayViewInterface extends RemoteObserver<PlainMessage> {
	/**
	 * Starts the tray icon
	 * @param controller The controller that handles events.
	 */
	public void start(ActionListener controller);
	
	/**
	 * Sets a message on the tray icon, with heading and bubble type. 
	 * @param heading Heading of the message.
	 * @param msg The message to be displayed.
	 * @param type The type of the message. Must be of the type Message type from TrayIcon
	 */
	public void setTrayMsg(String heading, String msg, TrayIcon.MessageType type);
	
	/**
	 * Removes the tray icon from the system tray.
	 */
	public void removeTrayicon();

}
