/**
 * ViewCommand
**/
public abstract class ViewCommand {

	/**
	 * Runs the hook with a null parameter, for commands whose hook ignores it.
	 */
	public void execute(PuzzleView view) {
		hook(view, null);
	}
	/**
	 * PuzzleController calls this once per view, with a board array or Boolean.
	 */
	public void execute(PuzzleView view, Object param) {
		hook(view, param);
	}


	/** hook **/
	protected abstract void hook(PuzzleView vw, Object param);

}
