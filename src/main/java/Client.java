/*
 * Starts the chat client by building the model manager, main window and tray view, showing the
 * window, and creating one controller for each view. Each controller is then passed to its view's
 * start method.
 */
import system.controller.ClientController;
import system.controller.ClientTrayController;
import system.domain.mediator.ClientModelManager;
import system.view.client.ClientView;
import system.view.client.ClientViewTray;

public class Client {
	
	public static void main(String[] args) {
		try {
			ClientModelManager model = new ClientModelManager();
			ClientView view = new ClientView();
			ClientViewTray tray = new ClientViewTray(view);
			
			view.setVisible(true);
			
			ClientController controller = new ClientController(model, view);
			ClientTrayController trayController = new ClientTrayController(model, tray, view);

			view.start(controller);
			tray.start(trayController);
			
		} catch (Exception e) {
			// Any failure while building these objects is only printed, including a
			// RemoteException from either controller's constructor.
			e.printStackTrace();
		}
	}	
}
