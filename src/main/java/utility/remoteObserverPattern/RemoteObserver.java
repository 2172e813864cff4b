/*
 * Remote callback that receives the notifying source object and its message.
 */
package utility.remoteObserverPattern;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteObserver<Message> extends Remote  {

	/**
	 * When this throws RemoteException, AbstractRemoteObservable drops this observer from its set.
	 */
	public void update(Object source, Message msg) throws RemoteException;

}
