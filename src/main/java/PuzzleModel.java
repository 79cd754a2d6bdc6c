import java.util.LinkedList;

/**
 * PuzzleModel
 * Model for the sliding puzzle.
**/
public class PuzzleModel {

	/** size of grid **/
	private int mySize;

	/** blank value **/
	private int myBlank;

	/** array of numbers as displayed on grid **/
	private int[] myNumbers;

	/** list of moves made so far **/
	private LinkedList myList;

	/** my controller **/
	private PuzzleController myControl;

	/** Constructor
	 * @param control - controller
	 * @param size - size of side
	**/
	public PuzzleModel(PuzzleController control, int size) {
		myControl = control;
		myList = new LinkedList();
		mySize = size;
		// Cell i holds tile value i at the start, which is the solved board.
		myNumbers = new int[size*size];
		for (int i = 0; i < size*size; i++) {
			myNumbers[i] = i;
		}
		// The blank is always the highest value, e.g. 8 on a 3 by 3 board.
		myBlank = size*size-1;
		// notify controller
		myControl.setModel(this);
	}

	/** getBlankValue
	**/
	private int getBlankValue() {
		return myBlank;
	}

	/** getIndex
	 * @param value - value to look for
	 * @return index or -1 if value not found
	**/
	private int getIndex(int value) {
		int retval = -1;
		for (int i = 0; i < myNumbers.length; i++) {
			if (myNumbers[i] == value) {
				retval = i;
				break;
			}
		}
		return retval;
	}

	/** isNeighbors **/
	private boolean isNeighbors(int i1, int i2) {
		// Consecutive indexes are not always neighbors: on a 3 by 3 board, 2 and 3 lie in rows 0
		// and 1.
		int aRow = i1/mySize;
		int anotherRow = i2/mySize;
		int aCol = i1%mySize;
		int anotherCol = i2%mySize;
		if ((aRow == anotherRow) && (Math.abs(aCol-anotherCol) == 1)) {
			return true;
		}
		if ((aCol == anotherCol) && (Math.abs(aRow-anotherRow) == 1)) {
			return true;
		}
		return false;
	}

	/** Attemps to make a move.
	 * @param move  move as per user request
	**/
	public boolean makeMove(PuzzleMove move) {
		return doMove(move, true);
	}

	/** do move
	 * @param move - move
	 * @param addToList - should we add to our list?
	**/
	private boolean doMove(PuzzleMove move, boolean addToList) {
		// success?
		boolean retval = false;
		// The move names a tile value, so its current cell must be looked up.
		int tileIndex = getIndex(move.getValue());
		int blankIndex = getIndex(getBlankValue());
		if (isNeighbors(tileIndex, blankIndex)) {
			// swap
			int temp = myNumbers[blankIndex];
			myNumbers[blankIndex] = myNumbers[tileIndex];
			myNumbers[tileIndex] = temp;
			// notify controller
			myControl.showBoard(myNumbers);
			// add myself to list, if told to do so
			if (addToList) {
				myList.add(move);
			}
			retval = true;
		}
		return retval;
	}

	/** Undoes latests undoable move.
	 *  @see #makeMove
	**/
	public boolean undo() {
		// if not empty..
		if (myList.size() != 0) {
			// pop
			PuzzleMove move = (PuzzleMove) myList.removeLast();
			// the same move again swaps the tile back
			doMove(move, false);
		}
		// True only while more moves remain to undo.
		return (myList.size() > 0);
	}

	/** getSize
	**/
	public int getSize() {
		return mySize;
	}
}
