import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * PuzzleApplet
**/
public class PuzzleApplet extends JApplet implements PuzzleView {

	/** myControl **/
	PuzzleController myControl;

	/** myModel **/
	private PuzzleModel myModel;
	/** text **/
	private JTextField myText;

	/** ButtonPanel **/
	private ButtonPanel myButtonPanel;

	/** undo **/
	private JButton myUndo;

	/** web width **/
	private final static int OUR_WIDTH = 500;
	/** web height **/
	private final static int OUR_HEIGHT = 500;

	/**
	 * The name is looked up as a resource relative to ButtonPanel's class, not as a file path.
	 */
	private final static  String OUR_DEFAULT_IMAGE = "ola.gif";
	private final static  int OUR_DEFAULT_GRID = 5;


	/** init
	**/
	public void init() {
		myControl = new PuzzleController();
		// The model registers itself with the controller here, which must happen before
		// doInitialize, because ButtonPanel asks the controller for the model size.
		PuzzleModel model = new PuzzleModel(myControl, getNumDivisions());
		doInitialize(model, getImageName());
	}


	/**
	 * doInitialize. builds the user interface
	 * @param model - model
	 * @param imageFileName - image content
	**/
	public void doInitialize(PuzzleModel model, String imageFileName) {
		JPanel pane = new JPanel(new BorderLayout());
		myControl.addView(this);
		myModel = model;
		myUndo = new JButton("undo");
		myUndo.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					myControl.undoMove();
				}
			}
		);
		// Undo starts disabled because there is no move to undo yet.
		setEnabledUndo(false);
		myText = new JTextField(20);

		// finally, we can create the board
		myButtonPanel = new ButtonPanel(this, myModel.getSize(), imageFileName);

		pane.add(myButtonPanel, BorderLayout.CENTER);
		pane.add(myText, BorderLayout.SOUTH);
		pane.add(myUndo, BorderLayout.NORTH);
		setContentPane(pane);
		setVisible(true);
	}

	/** showText
	 * {@inheritDoc}
	**/
	public void showText(String text) {
		myText.setText(text);
	}

	/** setEnabledUndo
	 * {@inheritDoc}
	**/
	public void setEnabledUndo(boolean val) {
		myUndo.setEnabled(val);
	}

	/** showGrid
	 * {@inheritDoc}
	**/
	public void showGrid(int[] numbers) {
		myButtonPanel.setGrid(numbers);
	}

	/** get image name
	**/
	private String getImageName() {
		String retval = getParameter("image");
		if (retval == null) {
			retval = OUR_DEFAULT_IMAGE;
		}
		return retval;
	}

	/** get number of divisions
	**/
	private int getNumDivisions() {
		// A missing or non-numeric "divisions" parameter makes parseInt throw, so the grid falls
		// back to 5; the initial 2 is always overwritten.
		int retval = 2;
		try {
			retval = Integer.parseInt(getParameter("divisions"));
		}
		catch (Exception e) {
			retval = OUR_DEFAULT_GRID;
		}
		return retval;
	}

	/**
	 * ButtonPanel
	**/
	static class ButtonPanel extends JPanel {
		/** my buttons **/
		private JButton[] myButtons;

		/** my applet **/
		final PuzzleApplet myApplet;

		/** Constructor
		 * @param applet - applet it's under
		 * @param size - size
		 * @param imageFileName
		**/
		ButtonPanel(PuzzleApplet applet, int size, String imageFileName) {
			super(new GridLayout(size, size));
			myApplet = applet;
			myButtons = new JButton[size*size];
			Image img = null;
			if (imageFileName != null) {
				img = ImageFactory.getImage(this, imageFileName);
			}
			makeButtons(img,
					// first listener prints out button's value
					new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							myApplet.showText(evt.getActionCommand());
						}
					},
					// second listener signals controller
					new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							// The action command is the button's original index, which is also the
							// tile value the model moves.
							int index = Integer.parseInt(evt.getActionCommand());
							myApplet.myControl.makeMove(new PuzzleMove(index));
						}
					}
				);
		}

		/** makeButtons
		 * @param image - image
		 * @param textListener - text listener
		 * @param moveListener - move listener
		**/
		private void makeButtons(Image image,
					 ActionListener textListener,
					 ActionListener moveListener) {
			for (int i = 0; i < myButtons.length; i++) {
				String iStr = "" + i;
				String labelStr = iStr;
				// The last index is the blank, matching the model's blank value of size*size-1.
				if (i == myButtons.length - 1) {
					labelStr = PuzzleConsts.BLANK;
				}
				Icon icon;
				if (image == null) {
					icon = new PlainPuzzleIcon(labelStr, myApplet.myControl.getModelSize());
				}
				else {
					// Tiles take image parts in creation order, so this loop's order ties button i
					// to part i.
					icon = new ImagePuzzleIcon(image, labelStr, myApplet.myControl.getModelSize());
				}
				myButtons[i] = new JButton(icon);
				// set this button's action command to equal 'i'
				myButtons[i].setActionCommand(iStr);
				myButtons[i].addActionListener(textListener);
				myButtons[i].addActionListener(moveListener);
				add(myButtons[i]);
			}
		}

		/** set new grid **/
		public void setGrid(int[] numbers) {
			// Buttons are indexed by tile value and re-added in the order of the board, so
			// numbers[i] is the tile shown at cell i.
			removeAll();
			for (int i = 0; i < numbers.length; i++) {
				add(myButtons[(numbers[i])]);
			}
			// The container must be laid out again after its children are replaced.
			revalidate();
		}
	}
}
