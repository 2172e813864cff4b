package system.view;

import java.awt.event.ActionListener;

import system.domain.model.PlainMessage;

import utility.remoteObserverPattern.RemoteObserver;

/**
 * Interface for the View class for the client, defines methods for Observer patterns.
 *
 */
public interface ViewInterface extends RemoteObserver<PlainMessage> {
	/**
	 * Start the proper functions of the view.
	 * @param controller What controls the view - gets the events like clicks etc.
	 */
	public void start(ActionListener controller);
	 
	/**
	 * Gets the input message of the client and then resets the box. This is used
	 * when a client clicks the button or hits enter, then the controller would
	 * call this method to get the message.
	 * @return returns the message from the textField
	 */
	public String getAndRemoveInput();
	
}
