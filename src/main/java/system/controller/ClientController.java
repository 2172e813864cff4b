/*
 * Drives the chat client window. The constructor waits for the model to connect, registers the
 * view as an observer, refreshes the user list, asks for a login name and logs in. After that it
 * turns typed text and image URLs into messages for the model and applies font, color, size and
 * sound choices to the view. It also opens activated hyperlinks in the browser, and it logs out
 * before the process exits.
 */
package system.controller;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import system.domain.mediator.ClientModelManager;
import system.domain.model.PlainHTMLMessage;
import system.domain.model.PlainMessage;
import system.view.client.ClientView;

import utility.color.MyColor;

public class ClientController extends WindowAdapter implements
                            ActionListener, ListSelectionListener, HyperlinkListener {

	private ClientModelManager model;
	private ClientView view;

	public ClientController(ClientModelManager model, ClientView view) throws RemoteException {
		this.model = model;
		// wait until the model is connected
		while (model.isOffline()) {}
		this.view = view;
		this.model.addObserver(view);
		
		// If reading the login name throws, the process exits before login.
		String logName = "";
		model.updateUserList();
		try{
			logName = view.getLoginName();
		}catch(Exception e){
			System.exit(0);
		}
		model.login(logName);
	}
	
	//METHODS
	
	private void sendMsg() {
		// The input is removed from the view even when it is empty, and empty input sends nothing.
		String input = view.getAndRemoveInput();
		if(input.length() < 1) return;
		int type = PlainMessage.REGULAR_MESSAGE;
		
		// a leading '/' marks a different message type
		if (input.charAt(0) == '/') {
			// For example, "/who" is sent as a command message with the text "who".
			type = PlainMessage.COMMAND_MESSAGE;
			input = input.substring(1);
		}
		
		// Font name, color and size are read from the view at send time, so each message carries
		// the current settings.
		model.add(new PlainHTMLMessage(
				input,
				type, 
				view.getClientFontName(),
				view.getClientFontColor(),
				view.getClientFontSize()));
	}
	
	// CONTROLLER STUFF
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof JTextField) {
				// Enter in the text field sends only while the model is online, but the Send
				// button sends either way.
				if(!model.isOffline() ) sendMsg();
		}
		else if (e.getSource() instanceof JButton) {
			JButton jb = (JButton)e.getSource();
			if(jb.getText().equalsIgnoreCase("Send")) sendMsg();
			else if (jb.getText().equalsIgnoreCase("Exit")) {
				model.logout();
				System.exit(0);
			}
			else if(jb.getText().equalsIgnoreCase("Image")) {
				try {
					String URL = view.getImageURL();
					if (!URL.substring(0, 7).equalsIgnoreCase("http://") && !URL.regionMatches(true, 0, "https://", 0, 8)) URL = "http://" + URL;
					model.add(new PlainMessage("<img src=\"" + URL + "\" />", PlainMessage.IMAGE));
				}
				catch (Exception e1) { }
			}
		}
		else if(e.getSource() instanceof JComboBox) {
			JComboBox jcb = (JComboBox)e.getSource();
			// Combo boxes are told apart by their component name, not by their content, so the
			// view must set these names.
			if(jcb.getName().equalsIgnoreCase("font")) {
				view.setClientFont(jcb.getSelectedItem() + "");
			}
			else if(jcb.getName().equalsIgnoreCase("color")) {
				view.setClientFontColor((MyColor)jcb.getSelectedItem());
			}
			else if(jcb.getName().equalsIgnoreCase("background color")) {
				view.setClientBackgroundColor((MyColor)jcb.getSelectedItem());
			}
			else if (jcb.getName().equalsIgnoreCase("size")) {
				view.setClientFontSize((Integer)jcb.getSelectedItem());
			}
		}
		else if(e.getSource() instanceof JCheckBox) {
			JCheckBox jcb = (JCheckBox)e.getSource();
			if(jcb.getText().equalsIgnoreCase("User")) {
				view.setUserSound(jcb.isSelected());
			}
		}
	}

	//ListSelectionListener
	@Override public void valueChanged(ListSelectionEvent e) {
		// Events that leave the selection empty are ignored.
		if(!((JList)e.getSource()).isSelectionEmpty()) {
			view.listChanged();
		}
	}
	
	//WindowListener
	@Override
	public void windowClosing(WindowEvent e) {
		model.logout();	
		System.exit(0);
	}
	@Override
	public void hyperlinkUpdate(HyperlinkEvent e) {
		if(e.getEventType() == HyperlinkEvent.EventType.ACTIVATED 
			    && Desktop.isDesktopSupported()) try { 
			 Desktop.getDesktop().browse(e.getURL().toURI());
		} catch (Exception e1) { e1.printStackTrace();}
		
	}
}
