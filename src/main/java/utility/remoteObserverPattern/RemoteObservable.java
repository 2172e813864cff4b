/*
 * Remote interface for registering, removing and counting observers over RMI; each call can fail
 * with RemoteException.
 */
package utility.remoteObserverPattern;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteObservable<Message> extends Remote{

	public void addObserver(RemoteObserver<Message> o) throws RemoteException;
	public void deleteObserver(RemoteObserver<Message> o) throws RemoteException;
	public int countObservers() throws RemoteException;

}
