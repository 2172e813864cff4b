package system.domain.mediator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

import system.domain.model.PlainMessage;
import system.domain.model.chatUsers.ClientChatUserList;

import utility.remoteObserverPattern.AbstractRemoteObservable;

/**
 * The client's model: it connects to the server on this machine, passes the server's messages on
 * to its observers and sends the user's messages to the server.
 */
public class ClientModelManager extends AbstractRemoteObservable<PlainMessage> {

	private static final long serialVersionUID = 1L;

	private Socket socket;
	private ObjectOutputStream out;
	private volatile boolean offline = true;

	/**
	 * Starts connecting in the background, trying again until the server answers.
	 */
	public ClientModelManager() {
		new Thread(this::run).start();
	}

	private void run() {
		try {
			while (socket == null) {
				try {
					socket = new Socket("localhost", ServerModelManager.PORT);
				} catch (IOException e) {
					Thread.sleep(1000);
				}
			}
			out = new ObjectOutputStream(socket.getOutputStream());
			ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
			offline = false;
			while (true) {
				PlainMessage msg = (PlainMessage) in.readObject();
				if (msg.getAttachment() instanceof String[])
					ClientChatUserList.getInstance().setList((String[]) msg.getAttachment());
				notifyObservers(msg);
			}
		} catch (Exception e) {
			offline = true;
			notifyObservers(new PlainMessage("The server is offline", PlainMessage.OFFLINE));
		}
	}

	public boolean isOffline() {
		return offline;
	}

	public void updateUserList() {
		send(new PlainMessage("", PlainMessage.GET_USER_LIST));
	}

	public void login(String name) {
		send(new PlainMessage(name, PlainMessage.LOGIN));
	}

	public void add(PlainMessage message) {
		send(message);
	}

	public void logout() {
		send(new PlainMessage("", PlainMessage.LOGOUT));
		try {
			socket.close();
		} catch (IOException e) {
		}
	}

	private synchronized void send(PlainMessage msg) {
		try {
			out.writeObject(msg);
			out.reset();
			out.flush();
		} catch (IOException e) {
			// the connection is gone; run() turns the model offline
		}
	}
}
