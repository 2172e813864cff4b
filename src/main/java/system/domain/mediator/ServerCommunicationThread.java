package system.domain.mediator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.rmi.RemoteException;

import system.domain.model.PlainMessage;
import system.domain.model.chatUsers.ChatUser;
import system.domain.model.chatUsers.ServerChatUserList;
import system.domain.model.smiley.Smiley;
import system.domain.model.smiley.SmileyList;

import utility.date.MyDate;
import utility.remoteObserverPattern.RemoteObserver;

/**
 * The thread of one connected client: it reads the client's messages, and once the client has
 * logged in it observes the server model and writes the messages to the client.
 */
public class ServerCommunicationThread extends Thread implements RemoteObserver<PlainMessage> {

	public static final String WELCOME_MESSAGE = "Welcome to the chat! Type /w NAME text to whisper to NAME.";

	private Socket socket;
	private ServerModelManager model;
	private ObjectOutputStream out;
	private ChatUser<PlainMessage> user;

	public ServerCommunicationThread(Socket socket, ServerModelManager model) {
		this.socket = socket;
		this.model = model;
	}

	@Override
	public void run() {
		try {
			out = new ObjectOutputStream(socket.getOutputStream());
			ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
			PlainMessage msg;
			while ((msg = (PlainMessage) in.readObject()).type() != PlainMessage.LOGOUT) {
				switch (msg.type()) {
				case PlainMessage.GET_USER_LIST:
					send(new PlainMessage("", PlainMessage.ATTACHMENT, ServerChatUserList.getInstance().getNameList()));
					break;
				case PlainMessage.LOGIN:
					user = new ChatUser<PlainMessage>(msg.getMessage(), socket.getInetAddress().getHostAddress(), this);
					ServerChatUserList.getInstance().addUser(user);
					send(new PlainMessage(WELCOME_MESSAGE, PlainMessage.ONLINE));
					model.addObserver(user.getObserver());
					model.add(new PlainMessage(user.getName() + " has logged in", PlainMessage.LOGIN,
							ServerChatUserList.getInstance().getNameList()));
					break;
				case PlainMessage.REGULAR_MESSAGE:
					msg.setMessage(smileys(msg.getMessage()));
					// and on as an image: both go to everybody under a header
				case PlainMessage.IMAGE:
					msg.setHeader(header(user.getName()));
					model.add(msg);
					break;
				case PlainMessage.COMMAND_MESSAGE:
					command(msg);
					break;
				}
			}
		} catch (Exception e) {
			// the connection dropped: that is a logout
		}
		logout();
		try {
			socket.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Runs a command line (without its "/"); "w NAME text" whispers text to NAME.
	 */
	private void command(PlainMessage msg) throws RemoteException {
		String[] words = msg.getMessage().split(" ", 3);
		if (words.length < 3 || !words[0].equalsIgnoreCase("w"))
			send(new PlainMessage("Unknown command: /" + msg.getMessage(), PlainMessage.ERROR));
		else if (!ServerChatUserList.getInstance().userExists(words[1]))
			send(new PlainMessage("Unknown user: " + words[1], PlainMessage.ERROR));
		else {
			msg.setMessage(smileys(words[2]));
			msg.setHeader(header(user.getName() + " whispers to " + words[1]));
			msg.setAttachment(words[1]);
			// the sender sees the whisper too
			if (!words[1].equalsIgnoreCase(user.getName()))
				send(msg);
			model.add(msg);
		}
	}

	private void logout() {
		if (user == null)
			return;
		model.deleteObserver(this);
		ServerChatUserList.getInstance().removeUser(user);
		model.add(new PlainMessage(user.getName() + " has logged out", PlainMessage.LOGOUT,
				ServerChatUserList.getInstance().getNameList()));
		user = null;
	}

	private static PlainMessage header(String sender) {
		return new PlainMessage("[" + new MyDate().getTime(':') + "] " + sender + ": ", PlainMessage.HEADER);
	}

	/**
	 * Replaces each smiley short cut in the text with the image of the smiley.
	 */
	private static String smileys(String text) {
		StringBuilder html = new StringBuilder();
		next: for (int i = 0; i < text.length();) {
			for (Smiley s : SmileyList.getInstance().getList())
				if (!s.getShortCut().isEmpty() && text.startsWith(s.getShortCut(), i)) {
					html.append("<img src=\"" + s.getURL() + "\" />");
					i += s.getShortCut().length();
					continue next;
				}
			html.append(text.charAt(i++));
		}
		return html.toString();
	}

	/**
	 * Writes the message to the client; a whisper only to its addressee.
	 */
	@Override
	public void update(Object source, PlainMessage msg) throws RemoteException {
		if (msg.type() != PlainMessage.COMMAND_MESSAGE || user.getName().equalsIgnoreCase((String) msg.getAttachment()))
			send(msg);
	}

	private synchronized void send(PlainMessage msg) throws RemoteException {
		try {
			out.writeObject(msg);
			out.reset();
			out.flush();
		} catch (IOException e) {
			throw new RemoteException("The client is gone", e);
		}
	}
}
