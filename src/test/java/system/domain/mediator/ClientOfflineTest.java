/*
 * Starts a client with no server listening, then plays a bare server on the port to check that the
 * client connects after retrying and turns offline when the socket closes.
 */
package system.domain.mediator;

import static org.junit.Assert.assertTrue;

import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

import system.domain.model.PlainMessage;

public class ClientOfflineTest {

	@Test
	public void theClientWaitsForTheServerAndTurnsOfflineWhenItGoes() throws Exception {
		Inbox inbox = new Inbox(new ClientModelManager());
		Thread.sleep(1500);
		try (ServerSocket server = new ServerSocket(ServerModelManager.PORT)) {
			Socket socket = server.accept();
			// The client's ObjectInputStream waits for this stream header; only after it does
			// isOffline turn false.
			new ObjectOutputStream(socket.getOutputStream()).flush();
			while (inbox.client.isOffline())
				Thread.sleep(10);
			socket.close();
			inbox.next(PlainMessage.OFFLINE);
			assertTrue(inbox.client.isOffline());
		}
	}
}
