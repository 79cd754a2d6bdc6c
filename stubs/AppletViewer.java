/**
 * AppletViewer
 * Stand-in for the applet viewer that hosts PuzzleApplet: it hands the
 * name=value arguments to the applet as its page parameters, calls init()
 * and start(), and shows the applet in a 500 x 500 frame.
**/
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;

import javax.swing.JFrame;

@SuppressWarnings({"removal", "unchecked"})
public class AppletViewer implements AppletStub {

	/** myParams - page parameters by name **/
	private HashMap myParams = new HashMap();

	/** main
	 * @param args - name=value page parameters
	**/
	public static void main(String[] args) {
		AppletViewer viewer = new AppletViewer();
		for (int i = 0; i < args.length; i++) {
			String[] pair = args[i].split("=", 2);
			viewer.myParams.put(pair[0], pair.length > 1 ? pair[1] : "");
		}
		PuzzleApplet applet = new PuzzleApplet();
		applet.setStub(viewer);
		JFrame frame = new JFrame("PuzzleApplet");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(500, 500);
		frame.add(applet);
		applet.init();
		applet.start();
		frame.setVisible(true);
	}

	/** getParameter **/
	public String getParameter(String name) {
		return (String) myParams.get(name);
	}

	/** isActive **/
	public boolean isActive() { return true; }

	/** getDocumentBase **/
	public URL getDocumentBase() { return getCodeBase(); }

	/** getCodeBase **/
	public URL getCodeBase() { return AppletViewer.class.getResource("/"); }

	/** getAppletContext **/
	public AppletContext getAppletContext() { return null; }

	/** appletResize **/
	public void appletResize(int width, int height) { }
}
