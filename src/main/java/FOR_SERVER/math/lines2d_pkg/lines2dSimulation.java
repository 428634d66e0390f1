/*
 * Wires a lines2d model to a new lines2dView and sets the run parameters: 25 frames per second,
 * one step per display and no autoplay. The model's _simulation and _view are set before setView,
 * because the view's constructor reads the model back through this simulation. setViewLocale
 * re-applies the translated titles, sizes and label texts, with the untranslated strings as
 * fallbacks.
 */
package FOR_SERVER.math.lines2d_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

class lines2dSimulation extends Simulation {

	public lines2dSimulation(final lines2d _model,final String _viewName,final Frame _mainFrame,final URL _codebase,final boolean _decorateWindows) {
		fontUtil = new FontUtil(this);
		translatorUtil = new TranslatorUtilClass(this);

	  try {
		  // Reading a system property can throw where system access is restricted, and that case
		  // is treated as not running under EJS.
		  boolean _isEjs = "true".equals(System.getProperty("osp_ejs"));
		  setUnderEjs(_isEjs);
	  }
	  catch (Exception _exc) {
		  setUnderEjs(false);
	  }
	  setCodebase(_codebase);
		setModel(_model);
		_model._simulation = this;
		_model._view = new lines2dView(this,_viewName,_mainFrame);
		setView(_model._view);
	  if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
		setFPS(25);
		setStepsPerDisplay(1);

		// Both branches call the same two methods and differ only in their order.
		if(_decorateWindows) {
			setAutoplay(false);
			reset();
		}
		else {
		   	reset();
		   	setAutoplay(false);
		}
	}

	/**
	 * The single window is named "Frame", the same name used by getMainWindow and by the view's
	 * main element.
	 */
	public ArrayList getWindowsList() {
		ArrayList _windows = new ArrayList();
		_windows.add("Frame");
		return _windows;
	}

	public String getMainWindow() {
		return "Frame";
	}

	/**
	* Set the locale
	*/
  	protected void setViewLocale() {
		// Interface elements
	  	getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Frame"))
		  	.setProperty("size",translateString("View.Frame.size","406,406"));
			getView().getElement("DrawingPanel").setProperty("size",translateString("View.DrawingPanel.size","400,400"));
			getView().getElement("v");
			getView().getElement("r0");
			getView().getElement("line");
			getView().getElement("r");
			getView().getElement("line_dsp");
			getView().getElement("rt").setProperty("text",translateString("View.rt.text","r"));
			getView().getElement("r0t").setProperty("text",translateString("View.r0t.text","r0"));
			getView().getElement("vt").setProperty("text",translateString("View.vt.text","v"));
			getView().getElement("equalsplus").setProperty("text",translateString("View.equalsplus.text","=     +t"));
			super.setViewLocale();
	}
}
