/*
 * Handles the add-smiley dialogue, and the constructor registers this controller with the
 * dialogue. Pressing Add or Enter in a text field stores the shortcut, URL and hidden flag in the
 * model and clears the fields. On Done, if a shortcut is still typed, the user is asked whether to
 * save it before the dialogue closes.
 */
package system.controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import system.domain.mediator.ModelInterface;
import system.view.server.AddSmileyDialogue;

public class AddSmileyController implements ActionListener {
	private AddSmileyDialogue view;
	private ModelInterface model;
	
	public AddSmileyController(AddSmileyDialogue view, ModelInterface model) {
		this.view = view;
		this.model = model;
		view.start(this);
	}
	
	//METHODS
	
	private void saveSmiley() {
		model.addSmiley(view.getShortCut(), view.getURL(), view.isHidden());
		view.resetFields();
	}
	
	//ActionListener methods
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof JButton) {
			JButton jb = (JButton)e.getSource();

			if(jb.getText().equals("Add")) {
				saveSmiley();
			}
			else if (jb.getText().equals("Done")){
				// With an empty shortcut the dialogue closes without asking, and any typed URL is
				// discarded.
				if (view.getShortCut().length() > 0) {
					int done = JOptionPane.showConfirmDialog(view, "Save the typed in information?", "Not Saved", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
					if(done == JOptionPane.YES_OPTION) saveSmiley();
				}
				view.dispose();
			}
		}
		else if (e.getSource() instanceof JTextField) {
			saveSmiley();				
		}
	}
}
