/**
 * PuzzleView
**/
public interface PuzzleView {
	/** showText
	**/
	public void showText(String msg);
	/** setEnabledUndo
	**/
	public void setEnabledUndo(boolean val);
	/** showGrid
	**/
	public void showGrid(int[] val);

}
