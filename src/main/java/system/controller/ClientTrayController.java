/*
 * Controls the client's tray icon and registers the tray as a model observer. The Error, Warning,
 * Info and None menu items each show a fixed sample balloon of that message type, and About shows
 * a fixed dialog. Exit asks for confirmation, then logs out and ends the process. Activating the
 * icon itself toggles the chat window.
 */
package system.controller;

import java.awt.MenuItem;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import system.domain.mediator.ClientModelManager;
import system.view.TrayViewInterface;
import system.view.client.ClientView;

public class ClientTrayController implements ActionListener {
	private TrayViewInterface tray;
	private ClientView view;
	private ClientModelManager model;
	
	public ClientTrayController (ClientModelManager model, TrayViewInterface tray, ClientView view) throws RemoteException {
		this.tray = tray;
		this.view = view;
		this.model = model;
		this.model.addObserver(tray);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof MenuItem) {
			MenuItem mi = (MenuItem)e.getSource();
			if ("Error".equals(mi.getLabel())) {
				tray.setTrayMsg("Sun TrayIcon Demo",    
						"This is an error message",
						TrayIcon.MessageType.ERROR);
				
			} else if ("Warning".equals(mi.getLabel())) {
				tray.setTrayMsg("Sun TrayIcon Demo", 
						"This is a warning message",
						TrayIcon.MessageType.WARNING);
				
			} else if ("Info".equals(mi.getLabel())) {
				tray.setTrayMsg("Sun TrayIcon Demo", 
						"This is an info message",
						TrayIcon.MessageType.INFO);
				
			} else if ("None".equals(mi.getLabel())) {
				tray.setTrayMsg("Sun TrayIcon Demo", 
						"This is an ordinary message",
						TrayIcon.MessageType.NONE);
				
			} else if ("About".equals(mi.getLabel())) {
				JOptionPane.showMessageDialog(null,
						"This dialog box is run from the About menu item");

			} else if ("Exit".equals(mi.getLabel())) {
				int option = JOptionPane.showConfirmDialog(null, 
						"Are you sure you want to exit?", 
						"Exit", 
						JOptionPane.OK_CANCEL_OPTION,
						JOptionPane.QUESTION_MESSAGE);
				
				// Cancelling or closing the confirm dialog keeps the client running.
				if (option == JOptionPane.OK_OPTION){
					model.logout();
					System.exit(0);
				}
			}
		}
		else if (e.getSource() instanceof TrayIcon) {
			// Activating the icon cycles the window: a minimized window is restored, a visible
			// normal one is hidden, and a hidden one is shown in normal state.
			if(view.isVisible()) {
				if (view.getState() == JFrame.ICONIFIED) {
					view.setState(JFrame.NORMAL);
				}
				else view.setVisible(false);
			}
			else {
				view.setVisible(true);
				view.setState(JFrame.NORMAL);
			}

		} else {
			// Any other source is only printed as its class name.
			System.out.println(e.getSource().getClass());
		}
		
	}
}
