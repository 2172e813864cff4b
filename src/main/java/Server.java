/*
 * Starts the chat server by building the server model manager, the console window and the tray
 * view, then creating one controller for each view. Each controller is then passed to its view's
 * start method.
 */
import system.controller.ServerController;
import system.controller.ServerTrayController;
import system.domain.mediator.ServerModelManager;
import system.view.server.ServerViewGUI;
import system.view.server.ServerViewTray;

public class Server {
	
	public static void main(String[] args) {
		try {
			ServerModelManager model = new ServerModelManager();
			ServerViewGUI view = new ServerViewGUI();
			ServerViewTray tray = new ServerViewTray(); 
			ServerController controller = new ServerController(model, view);
			ServerTrayController tc = new ServerTrayController(model, tray, view);

			view.start(controller);
			tray.start(tc);
			
		} catch (Exception e) {
			// Any failure is printed, and main then returns.
			e.printStackTrace();
		}
	}	
}
