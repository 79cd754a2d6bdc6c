/**
 * PuzzleMove
**/
public class PuzzleMove {
	/** value of move (i.e. which button pushed **/
    private int mySquare;

	/** Constructor
	**/
	public PuzzleMove(int square) {
		// The square is a tile value, not a grid position.
		mySquare = square;
	}
	/** getValue
	**/
	public int getValue() {
		return mySquare;
	}
}
