/*
 * Checks that RemoteObservableDelegate notifies its observers and stops telling one whose update
 * throws RemoteException.
 */
package utility.remoteObserverPattern;

import static org.junit.Assert.assertEquals;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RemoteObservableDelegateTest {

	@Test
	public void notifiesItsObserversAndDropsOneThatThrowsRemoteException() {
		RemoteObservableDelegate<String> observable = new RemoteObservableDelegate<String>();
		List<String> told = new ArrayList<String>();
		RemoteObserver<String> listener = (source, msg) -> told.add(msg);
		RemoteObserver<String> gone = (source, msg) -> {
			throw new RemoteException("gone");
		};
		RemoteObserver<String> deleted = (source, msg) -> told.add("deleted " + msg);
		observable.addObserver(listener);
		// The same listener added twice counts once: four adds give three observers.
		observable.addObserver(listener);
		observable.addObserver(gone);
		observable.addObserver(deleted);
		assertEquals(3, observable.countObservers());

		observable.deleteObserver(deleted);
		// gone throws and is dropped, and deleted is no longer told, so only listener's "hi" is
		// recorded and one observer is left.
		observable.notifyObservers("hi");
		assertEquals(List.of("hi"), told);
		assertEquals(1, observable.countObservers());
		assertEquals(listener, observable.getObservers()[0]);
	}
}
