package system.domain.mediator;

import static org.junit.Assert.fail;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import system.domain.model.PlainMessage;

import utility.remoteObserverPattern.RemoteObserver;

/**
 * Test helper: an observer that keeps what it is told, and a client logged in under a name.
 */
class Inbox implements RemoteObserver<PlainMessage> {
	final ClientModelManager client;
	private final BlockingQueue<PlainMessage> messages = new LinkedBlockingQueue<>();

	Inbox(ClientModelManager client) {
		this.client = client;
		if (client != null)
			client.addObserver(this);
	}

	/** A new client that has logged in as name and got its welcome and its own login. */
	static Inbox login(String name) throws Exception {
		Inbox inbox = new Inbox(new ClientModelManager());
		while (inbox.client.isOffline())
			Thread.sleep(10);
		inbox.client.login(name);
		inbox.next(PlainMessage.ONLINE);
		inbox.next(PlainMessage.LOGIN);
		return inbox;
	}

	@Override
	public void update(Object source, PlainMessage msg) {
		messages.add(msg);
	}

	/** The next message of the type, passing over the others. */
	PlainMessage next(int type) throws InterruptedException {
		PlainMessage msg;
		while ((msg = messages.poll(5, TimeUnit.SECONDS)) != null)
			if (msg.type() == type)
				return msg;
		fail("no message of type " + type);
		return null;
	}

	/** The next message of the type, failing on any of the type 'not' before it. */
	PlainMessage next(int type, int not) throws InterruptedException {
		PlainMessage msg;
		while ((msg = messages.poll(5, TimeUnit.SECONDS)) != null && msg.type() != type)
			if (msg.type() == not)
				fail("got " + msg + " of type " + not);
		if (msg == null)
			fail("no message of type " + type);
		return msg;
	}
}
