/*
 * Controls the server's tray icon, and the constructor registers the tray as an observer of the
 * model manager it is given. The menu items open the add-smiley dialogue, launch a client jar in a
 * new process, show the welcome text, toggle the console window, or end the server after
 * confirmation. Activating the icon itself also toggles the console.
 */
package system.controller;

import java.awt.MenuItem;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import system.domain.mediator.ClientModelManager;
import system.domain.mediator.ModelInterface;
import system.domain.mediator.ServerCommunicationThread;
import system.domain.mediator.ServerModelManager;
import system.view.TrayViewInterface;
import system.view.server.AddSmileyDialogue;
import system.view.server.ServerViewGUI;

public class ServerTrayController implements ActionListener {
	private TrayViewInterface tray;
	private ServerViewGUI view;
	private ModelInterface model;
	
	public ServerTrayController (ModelInterface model, TrayViewInterface tray, ServerViewGUI view) throws RemoteException {
		this.tray = tray;
		this.view = view;
		this.model = model;
		// addObserver is reached through the concrete manager type, and any model that is not a
		// ClientModelManager is cast to ServerModelManager.
		if (this.model instanceof ClientModelManager)
			((ClientModelManager)this.model).addObserver(tray);
		else
			((ServerModelManager)this.model).addObserver(tray);

	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof MenuItem) {
			MenuItem mi = (MenuItem)e.getSource();
			if ("Add Smiley".equals(mi.getLabel())) {
				AddSmileyDialogue asd = new AddSmileyDialogue(view);
				// The controller attaches itself to the dialogue in its constructor, so no
				// reference is kept here.
				new AddSmileyController(asd, model);
				
			} else if ("Start Client".equals(mi.getLabel())) {
				try {
					// The jar path is relative, so it resolves against the server's working
					// directory.
					Runtime.getRuntime().exec(" java -jar Chat/ChatClient_v2.06.jar");
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				
			} else if ("About".equals(mi.getLabel())) {
				JOptionPane.showMessageDialog(
						view,
						ServerCommunicationThread.WELCOME_MESSAGE);

			} else if ("Show console".equals(mi.getLabel())) {
				toggleView();

			} else if ("Exit".equals(mi.getLabel())) {
				int option = JOptionPane.showConfirmDialog(null, 
						"WARNING!\nThis will close the \nserver and disconnect all clients.", 
						"Quit", 
						JOptionPane.OK_CANCEL_OPTION,
						JOptionPane.WARNING_MESSAGE);
				
				if (option == JOptionPane.OK_OPTION) System.exit(0);
			}
		}
		else if (e.getSource() instanceof TrayIcon) {
			toggleView();
		} else {
			System.out.println(e.getSource().getClass());
		}
		
	}
	//METHODS
	
		private void toggleView() {
			// A minimized console is restored, a visible normal one is hidden, and a hidden one is
			// shown in normal state.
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
		}	
}
