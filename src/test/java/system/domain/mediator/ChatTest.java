/*
 * Runs one server on the fixed port and logs real clients into it over loopback, then checks what
 * each client's Inbox and the console Inbox receive. The server and console are static and shared
 * by every test, and clients stay connected after their test. So each test logs in under new
 * names, and Inbox.next skips messages that other tests cause.
 */
package system.domain.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.SystemTray;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import system.controller.ServerController;
import system.domain.model.PlainHTMLMessage;
import system.domain.model.PlainMessage;
import system.view.ViewInterface;
import system.view.client.ClientViewTray;
import system.view.server.ServerViewTray;

/**
 * The server and its clients over loopback, joined as Server and Client join them.
 */
public class ChatTest {
	/**
	 * Matches the header prefix that header() builds with MyDate.getTime(':'), such as "[09:05:07]
	 * ", whose time can't be known ahead.
	 */
	private static final String TIME = "\\[\\d\\d:\\d\\d:\\d\\d\\] ";
	private static ServerModelManager server;
	/**
	 * Observes the server model directly, with no client, so it keeps every message the model
	 * passes on, whispers included.
	 */
	private static Inbox console = new Inbox(null);

	@BeforeClass
	public static void startServer() throws Exception {
		server = new ServerModelManager();
		server.addObserver(console);
	}

	private static List<Object> names(PlainMessage msg) {
		return Arrays.asList((Object[]) msg.getAttachment());
	}

	@Test
	public void textAndImageReachEveryClientAndTheConsoleUnderAHeader() throws Exception {
		Inbox ann = Inbox.login("ann");
		Inbox ben = Inbox.login("ben");
		// The text goes through smileys() on ann's server thread, gets a header and goes to every
		// observer; the test expects the loaded smiley list to turn :) into that image tag.
		ann.client.add(new PlainHTMLMessage("hi :) all", PlainMessage.REGULAR_MESSAGE, "Arial", "rgb(255,0,0)", 5));

		for (Inbox inbox : new Inbox[] { ann, ben, console }) {
			PlainMessage msg = inbox.next(PlainMessage.REGULAR_MESSAGE);
			assertTrue(msg.getHeader().getMessage(), msg.getHeader().getMessage().matches(TIME + "ann: "));
			assertEquals("hi <img src=\"http://smileys.example/src/images/smiley/smile.gif\" /> all", msg.getMessage());
			assertEquals("rgb(255,0,0)", ((PlainHTMLMessage) msg).getFontColor());
		}
		// an image is passed on as it is: no smileys are looked for in its address
		ben.client.add(new PlainMessage("<img src=\"http://a.example/:).png\" />", PlainMessage.IMAGE));
		PlainMessage image = ann.next(PlainMessage.IMAGE);
		assertTrue(image.getHeader().getMessage().matches(TIME + "ben: "));
		assertEquals("<img src=\"http://a.example/:).png\" />", image.getMessage());
	}

	@Test
	public void theConsoleLineReachesEveryClient() throws Exception {
		Inbox cid = Inbox.login("cid");
		ViewInterface view = new ViewInterface() {
			public void update(Object source, PlainMessage msg) {
			}

			public void start(ActionListener controller) {
			}

			public String getAndRemoveInput() {
				return " hello all ";
			}
		};
		// The event carries a Send button and the Send command; the test expects the controller to
		// take the view's input, so cid gets it trimmed under a "Server: " header.
		new ServerController(server, view).actionPerformed(new ActionEvent(new JButton("Send"), 0, "Send"));

		PlainMessage msg = cid.next(PlainMessage.REGULAR_MESSAGE);
		assertTrue(msg.getHeader().getMessage().matches(TIME + "Server: "));
		assertEquals("hello all", msg.getMessage());
	}

	@Test
	public void userListFollowsLoginAndLogout() throws Exception {
		Inbox dan = Inbox.login("dan");
		dan.client.updateUserList();
		assertTrue(names(dan.next(PlainMessage.ATTACHMENT)).contains("dan"));

		Inbox eve = Inbox.login("eve");
		// the welcome goes to the new user alone
		PlainMessage login = dan.next(PlainMessage.LOGIN, PlainMessage.ONLINE);
		assertEquals("eve has logged in", login.getMessage());
		assertTrue(names(login).containsAll(Arrays.asList("dan", "eve")));
		// LOGOUT ends eve's server loop, and logout() removes her from the user list before it
		// broadcasts, so the list sent to dan lacks eve.
		eve.client.logout();
		PlainMessage logout = dan.next(PlainMessage.LOGOUT);
		assertEquals("eve has logged out", logout.getMessage());
		assertFalse(names(logout).contains("eve"));
		assertTrue(names(logout).contains("dan"));
	}

	@Test
	public void whisperReachesItsAddresseeAndSenderAloneAndMistakesGetAnError() throws Exception {
		Inbox fay = Inbox.login("fay");
		Inbox gus = Inbox.login("gus");
		Inbox hal = Inbox.login("hal");
		// command() splits "w GUS see you :(" into w, GUS and the rest; the test expects GUS to be
		// found although gus logged in lower case.
		fay.client.add(new PlainHTMLMessage("w GUS see you :(", PlainMessage.COMMAND_MESSAGE, "Arial", null, 3));

		// fay gets the whisper straight from her own server thread's send(), gus through update()
		// matching GUS ignoring case, and the console because it keeps everything.
		for (Inbox inbox : new Inbox[] { fay, gus, console }) {
			PlainMessage msg = inbox.next(PlainMessage.COMMAND_MESSAGE);
			assertTrue(msg.getHeader().getMessage().matches(TIME + "fay whispers to GUS: "));
			assertEquals("see you <img src=\"http://smileys.example/src/images/smiley/sad.gif\" />", msg.getMessage());
		}
		fay.client.add(new PlainHTMLMessage("after", PlainMessage.REGULAR_MESSAGE, "Arial", null, 3));
		// Messages on one connection arrive in order, so reaching fay's later "after" without a
		// COMMAND_MESSAGE shows update() dropped the whisper for hal.
		hal.next(PlainMessage.REGULAR_MESSAGE, PlainMessage.COMMAND_MESSAGE);

		fay.client.add(new PlainHTMLMessage("w nobody hi", PlainMessage.COMMAND_MESSAGE, "Arial", null, 3));
		assertEquals("Unknown user: nobody", fay.next(PlainMessage.ERROR).getMessage());
		// "x" splits into fewer than three words, so it is an unknown command; the error puts the
		// slash back.
		fay.client.add(new PlainHTMLMessage("x", PlainMessage.COMMAND_MESSAGE, "Arial", null, 3));
		assertEquals("Unknown command: /x", fay.next(PlainMessage.ERROR).getMessage());
		// the errors went to the sender alone
		fay.client.add(new PlainHTMLMessage("after", PlainMessage.REGULAR_MESSAGE, "Arial", null, 3));
		gus.next(PlainMessage.REGULAR_MESSAGE);
		gus.next(PlainMessage.REGULAR_MESSAGE, PlainMessage.ERROR);
	}

	@Test
	public void withoutASystemTrayTheTrayViewsLetTheChatGoOn() throws Exception {
		Assume.assumeFalse(SystemTray.isSupported());
		new ServerViewTray().start(null);
		Inbox lea = Inbox.login("lea");
		ClientViewTray tray = new ClientViewTray(null);
		tray.start(null);
		lea.client.addObserver(tray);

		lea.client.add(new PlainHTMLMessage("one", PlainMessage.REGULAR_MESSAGE, "Arial", null, 3));
		lea.client.add(new PlainHTMLMessage("two", PlainMessage.REGULAR_MESSAGE, "Arial", null, 3));
		// The tray observes lea's client too; each message must still arrive in order with no
		// OFFLINE before it.
		assertEquals("one", lea.next(PlainMessage.REGULAR_MESSAGE, PlainMessage.OFFLINE).getMessage());
		assertEquals("two", lea.next(PlainMessage.REGULAR_MESSAGE, PlainMessage.OFFLINE).getMessage());
	}

	@Test
	public void aDroppedConnectionIsToldAsALogout() throws Exception {
		Inbox ivy = Inbox.login("ivy");
		Socket socket = new Socket("localhost", ServerModelManager.PORT);
		ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
		out.writeObject(new PlainMessage("jay", PlainMessage.LOGIN));
		out.flush();
		assertTrue(names(ivy.next(PlainMessage.LOGIN)).contains("jay"));

		// Closing without LOGOUT makes readObject fail on jay's server thread, and the caught
		// exception leads to logout(), which removes jay and broadcasts.
		socket.close();
		PlainMessage logout = ivy.next(PlainMessage.LOGOUT);
		assertEquals("jay has logged out", logout.getMessage());
		assertFalse(names(logout).contains("jay"));
	}

	@Test
	public void anAddedSmileyIsSavedAndWorksInTheNextMessage() throws Exception {
		Path file = Paths.get(ServerModelManager.SMILEY_FILE);
		// Kept so the finally block restores the smiley file whatever the assertions do.
		byte[] tracked = Files.readAllBytes(file);
		try {
			server.addSmiley("(y)", "http://smileys.example/src/images/smiley/yes.gif", true);
			assertTrue(new String(Files.readAllBytes(file)).contains(
					"<smiley><shortCut>(y)</shortCut><URL>http://smileys.example/src/images/smiley/yes.gif</URL><hidden>true</hidden></smiley>"));

			Inbox kim = Inbox.login("kim");
			// smileys() reads the shared list on each message and ignores the hidden flag, so the
			// new hidden smiley is replaced at once.
			kim.client.add(new PlainHTMLMessage("ok (y)", PlainMessage.REGULAR_MESSAGE, "Arial", null, 3));
			assertEquals("ok <img src=\"http://smileys.example/src/images/smiley/yes.gif\" />",
					kim.next(PlainMessage.REGULAR_MESSAGE).getMessage());
		} finally {
			Files.write(file, tracked);
		}
	}
}
