import java.util.ArrayList;

/**
 * PuzzleController
 *
**/
public class PuzzleController {

	/** model **/
	private PuzzleModel myModel;

	/** top level views **/
	private ArrayList myViews;

	/** showBoardCommand **/
	private ShowBoardCommand myShowCommand;

	/** myUndoCommand **/
	private ViewCommand myUndoCommand;

	/** Constructor without a model. */
	public PuzzleController() {
		this(null);
	}

	/** Constructor */
	public PuzzleController(PuzzleModel model) {
		myModel = model;
		myViews = new ArrayList();
		myShowCommand = new ShowBoardCommand();
		// The undo command is reused both to enable undo after a move and to disable it once
		// nothing is left.
		myUndoCommand = new UndoCommand();
	}

	/** Set model.
	 * @param  model  model to use
	**/
	public void setModel(PuzzleModel model) {
		// A model built with this controller calls this from its constructor.
		myModel = model;
	}

	/** Add view **/
	public void addView(PuzzleView view) {
		myViews.add(view);
	}

	/** getModelSize
	**/
	public int getModelSize() {
		return myModel.getSize();
	}

	/** makeMove
	**/
	public void makeMove(PuzzleMove move) {
		// success?
		if (myModel.makeMove(move)) {
			// update view
			updateAllViews(myUndoCommand, Boolean.TRUE);
		}
	}

	/** undoMove
	**/
	public void undoMove() {
			// undo returns whether moves remain; once none are left, every view disables its undo
			// button.
			if (!myModel.undo()) {
				updateAllViews(myUndoCommand, Boolean.FALSE);
			}
	}

	/** updateAllViews
	 **/
	private void updateAllViews(ViewCommand command, Object param) {
		for(int i = 0; i < myViews.size(); i++) {
				// The cast fails for anything added that is not a PuzzleView.
				command.execute((PuzzleView) myViews.get(i), param);
		}
	}

	/** showBoard
	 * @param board - array holding board that may have changed
	**/
	public void showBoard(int[] board) {
		updateAllViews(myShowCommand, board);
	}

	/** ShowBoardCommand
	**/
	private class ShowBoardCommand extends ViewCommand {
		/** hook **/
		// Watch out! This is relying on a cast to happen.  If hook
		// got called with the wrong arguments, it'll fail.
		protected void hook(PuzzleView view, Object param) {
			// param must be an int[] holding tile values by cell.
			view.showGrid((int[]) param);
		}
	}
	/** UndoCommand
	**/
	private class UndoCommand extends ViewCommand {
		/** hook **/
		protected void hook(PuzzleView view, Object param) {
			// param must be a non-null Boolean.
			view.setEnabledUndo(((Boolean) param).booleanValue());
		}
	}
}
