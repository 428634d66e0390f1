/*
 * Runs the model as an applet. init adds the model directory to the resource search paths and
 * builds the model with the applet's codebase; when a parent frame exists, the view's "Frame"
 * window is placed in it. Reset, initialize and stop are passed on to the model.
 */
package FOR_SERVER.math.lines2d_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class lines2dApplet extends LauncherApplet {
	
  public void init() {
    super.init();
		ResourceLoader.addSearchPath(getCodeBase()+ "FOR_SERVER/math/"); 
		ResourceLoader.addSearchPath("FOR_SERVER/math/"); 
		if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
			_model = new lines2d("Frame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		else {
			_model = new lines2d(null,null,getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion();
  }
  
	public void _reset() { _model._reset(); }
	public void _initialize() { _model._initialize(); }
	public void stop() { _model._onExit(); }
}
