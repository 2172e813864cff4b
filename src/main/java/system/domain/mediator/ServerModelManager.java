package system.domain.mediator;

import java.io.IOException;
import java.net.ServerSocket;

import system.domain.mediator.xmlAdapter.SmileyXMLReader;
import system.domain.mediator.xmlAdapter.SmileyXMLWriter;
import system.domain.model.PlainMessage;
import system.domain.model.smiley.SmileyList;

import utility.remoteObserverPattern.AbstractRemoteObservable;

/**
 * The chat server's model: it loads the smileys, listens for clients, and passes every message
 * added to it on to its observers (the console, the tray and one ServerCommunicationThread for
 * each logged-in client).
 */
public class ServerModelManager extends AbstractRemoteObservable<PlainMessage> implements ModelInterface {

	private static final long serialVersionUID = 1L;

	public static final int PORT = 6789;
	public static final String SMILEY_FILE = "smiley.xml";

	public ServerModelManager() throws Exception {
		new SmileyXMLReader(SMILEY_FILE).read();
		ServerSocket serverSocket = new ServerSocket(PORT);
		new Thread(() -> {
			try {
				while (true)
					new ServerCommunicationThread(serverSocket.accept(), this).start();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}).start();
	}

	/**
	 * Sends the message to all observers.
	 */
	public void add(PlainMessage message) {
		notifyObservers(message);
	}

	@Override
	public void addSmiley(String shortCut, String URL, boolean hidden) {
		SmileyList.getInstance().addSmiley(shortCut, URL, hidden);
		try (SmileyXMLWriter writer = new SmileyXMLWriter(SMILEY_FILE)) {
			writer.write();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
