/*
 * Handles input at the server console. Enter in the text field or the Send button wraps the
 * trimmed text in a message and adds it to the model. The message is headed by the current time
 * and "Server:" in fixed red Courier New at size 4. Quit asks for confirmation and then ends the
 * process, which the dialog warns disconnects all clients.
 */
package system.controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import system.domain.mediator.ServerModelManager;
import system.domain.model.PlainHTMLMessage;
import system.domain.model.PlainMessage;
import system.view.ViewInterface;

import utility.date.MyDate;

public class ServerController implements ActionListener {
	/**
	 * Fixed styling for the header of every message typed at the server console.
	 */
	private static final String FONT_NAME = "Courier New";
	private static final String FONT_COLOR = "red";
	private static final int FONT_SIZE = 4;
	
	private ServerModelManager model;
	private ViewInterface view;
	private MyDate date;
	
	public ServerController(ServerModelManager model, ViewInterface view) throws RemoteException {
		this.model = model;
		this.view = view;
		this.model.addObserver(view);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof JTextField) {
				sendMsg();
		}
		else if (e.getSource() instanceof JButton) {
			JButton jb = (JButton)e.getSource();
			if(jb.getText().equalsIgnoreCase("Send")) sendMsg();
			else if (jb.getText().equalsIgnoreCase("Quit")) {
				int option = JOptionPane.showConfirmDialog(null, 
						"WARNING!\nThis will close the \nserver and disconnect all clients.", 
						"Quit", 
						JOptionPane.OK_CANCEL_OPTION,
						JOptionPane.WARNING_MESSAGE);
				
				if (option == JOptionPane.OK_OPTION) System.exit(0);
			}
		}
		else {
			System.out.println(e.getSource().getClass());
		}
	}
	
	private void sendMsg() {
		// A new date is taken for each message, so the header carries the send time, formatted by
		// getTime with ':' as the separator.
		date = new MyDate();
		// The input is trimmed, so input made only of whitespace sends nothing.
		String input = view.getAndRemoveInput().trim();
		if(input.length() < 1) return;
		model.add(new PlainMessage(new PlainHTMLMessage(
							"[" + date.getTime(':') + "] " +
								"Server: ", PlainMessage.HEADER, FONT_NAME, FONT_COLOR, FONT_SIZE),
								input, PlainMessage.REGULAR_MESSAGE));
	}
}
