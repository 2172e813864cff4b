/*
 * Makes the inherited notifyObservers and getObservers public, so code outside the class hierarchy
 * can broadcast messages and read observers.
 */
package utility.remoteObserverPattern;

public final class RemoteObservableDelegate<Message> extends AbstractRemoteObservable<Message> {

	@Override
	public void notifyObservers(Message msg) {
		super.notifyObservers(msg);
	}
	
	@Override
	public RemoteObserver<?>[] getObservers() {
		return super.getObservers();
	}
}
