package utility.remoteObserverPattern;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;

/**
 * The observer set is guarded by this object's monitor; every public method is synchronized.
 */
public abstract class AbstractRemoteObservable<Message> 
                             implements Serializable, RemoteObservable<Message>  {

	private HashSet<RemoteObserver<Message>> obs = new HashSet<>();

	/**
	 * Adds an observer to the set of observers for this object, provided that it
	 * is not the same as some observer already in the set.
	 * 
	 * @param o
	 *            an observer to be added.
	 */
	public synchronized void addObserver(RemoteObserver<Message> o) {
		obs.add(o);
	}

	/**
	 * Returns the number of observers of this <tt>Observable</tt> object.
	 *
	 * @return the number of observers of this object.
	 */
	public synchronized int countObservers() {
		return obs.size();
	}

	/**
	 * Deletes an observer from the set of observers of this object. Passing
	 * <CODE>null</CODE> to this method will have no effect.
	 * 
	 * @param o
	 *            the observer to be deleted.
	 */
	public synchronized void deleteObserver(RemoteObserver<Message> o) {
		obs.remove(o);
	}

	/**
	 * Sends the message to every observer; observers that fail with a
	 * RemoteException are removed.
	 * 
	 * @param msg
	 *            Message may be null.
	 */
	protected synchronized void notifyObservers(Message msg) {
		Iterator<RemoteObserver<Message>> it = obs.iterator();
		RemoteObserver<Message> observer = null;
		while (it.hasNext()) {
			try {
				observer = it.next();
				// Observers are called one after another while the lock is held, so a slow remote
				// observer blocks all other methods.
				observer.update(this, msg);
			} catch (RemoteException e) {
				// Only RemoteException removes an observer; any other exception stops the loop and
				// reaches the caller.
				it.remove();
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns the current observers as an array.
	 */
	protected synchronized RemoteObserver<?>[] getObservers() {
		// Returns a snapshot copy, so callers may change the array without affecting the set.
		return obs.toArray(new RemoteObserver[obs.size()]);
	}
}
