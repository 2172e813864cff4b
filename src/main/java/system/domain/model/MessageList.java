package system.domain.model;

import java.util.ArrayList;

/**
 * A list of PlainMessage objects, to be sent to client / server.
 */
public class MessageList extends ArrayList<PlainMessage> {

	private static final long serialVersionUID = 1L;
}
