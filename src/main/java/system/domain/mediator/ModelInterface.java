package system.domain.mediator;

/**
 * What the server's views and controllers may ask of the model.
 */
public interface ModelInterface {

	/**
	 * Adds a smiley to the smiley list and saves the list.
	 */
	public void addSmiley(String shortCut, String URL, boolean hidden);
}
