/*
 * Models a straight line in the plane written in vector form as r0 + t·v, and tests whether a
 * third point r lies on it. The inputs r0x, r0y, vx, vy, rx and ry are public fields.
 * _initialization1 and _constraints1 derive from them the slope m, the intercept b, a segment
 * spanning x from -1 to 1, and the flag dsp. The view reads and writes these fields by name.
 * initialize runs the derivation once and update reruns it, while step does nothing, so the model
 * changes only when its inputs are edited.
 */
package FOR_SERVER.math.lines2d_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class lines2d  extends AbstractModel {
	public lines2dSimulation _simulation = null;
	public lines2dView _view = null;
	public lines2d _model = this;

	public static String _getEjsModel() {
		return "FOR_SERVER/math/lines2d.xml";
	}

	public static String _getModelDirectory() {
		return "FOR_SERVER/math/";
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}


	public static void main(String[] _theArgs) {
		String lookFeel=null;
		boolean _decorate = true;
		if (_theArgs!=null) {
			for (int _i=0;_i<_theArgs.length;_i++) {
				// The look-and-feel flag consumes the following argument as its value, and the
				// loop's own increment then moves past it.
				if(_theArgs[_i].equals("-_lookAndFeel")) { lookFeel = _theArgs[++_i];}
				else if (_theArgs[_i].equals("-_decorateWindows")) { _decorate = true; }
				else if (_theArgs[_i].equals("-_doNotDecorateWindows")) { _decorate = false; }
			}
		}
		if (lookFeel!=null) OSPRuntime.setLookAndFeel(_decorate,lookFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean _isFound = false;
		try {
			String _pathOSP = System.getProperty("osp_ejs");
			if (_pathOSP!=null) {
				Simulation.setPathToLibrary("D:/user/EJS/EJS_4.1_081216/bin/config/");
				_isFound = true;
			}
		}catch (Exception _exc) {}
		try {
			// A missing or non-integer screen property makes parseInt throw. The exception is
			// caught, so the default screen stays unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		}catch (Exception _exc) {
		}
		if (!_isFound) Simulation.setPathToLibrary("D:/user/EJS/EJS_4.1_081216/bin/config/");
		new lines2d(_theArgs);
	}

	public lines2d() {
		this(null,null,null,null,null,false);
	}

	public lines2d(String[] _theArgs) {
		this(null,null,null,null,_theArgs,true);
	}

	public lines2d(final String _viewName,final Frame _mainFrame,final URL _codebase,final LauncherApplet _theApplet,final String[] _theArgs,final boolean _decorateWindows) {
		__theArguments = _theArgs;
		__theApplet = _theApplet;
		// Ask for "." as the decimal separator
		NumberFormat numberFormat = NumberFormat.getInstance();
		// Only a DecimalFormat exposes its symbols. The separator is changed on the returned copy,
		// which is then set back on the format.
		if (numberFormat instanceof DecimalFormat) { 
			DecimalFormat decimalFormat = (DecimalFormat)numberFormat;
			DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols(); 
			symbols.setDecimalSeparator('.'); 
			decimalFormat.setDecimalFormatSymbols(symbols);
		}
		// Creating the simulation also creates the view and sets both on this model, so the view
		// is read back from the simulation rather than built here.
		_simulation = new lines2dSimulation(this,_viewName,_mainFrame,_codebase,_decorateWindows);
		_view = (lines2dView) _simulation.getView();

		_simulation.processArguments(_theArgs);

	}

	public View getView() {
		return _view;
	}

	public Simulation getSimulation() {
		return _simulation;
	}

	public void _resetSolvers() {
		_external.resetIC();

	}

	public String _externalInitCommand(String _command) {
		return "";
	}

	public synchronized void _externalSetValues(boolean _equations,ExternalApp externalApp) {
	}

	public synchronized void _externalGetValues(boolean _equations,ExternalApp externalApp) {
	}

	// -------------------- dynamic variables -------------------

	// Definitions:
	public double r0x=0.5d,r0y=0.4d,vx=0.3d,vy=0.1d,rx=0.6d,ry=0.1d,m,b,xl1=-1.,yl1,dxl=2.,dyl;

	// Variables:
	public boolean dsp;

	// --------------------------------------
	// Methods
	// --------------------------------------

	public void _initialization1() {
		// With the defaults, m = 0.1/0.3 ≈ 0.333 and b = 0.4 − 0.333·0.5 ≈ 0.233. If vx is 0, no
		// exception is thrown: m and b become infinite or NaN, the distance below is NaN, and
		// since NaN <= 0.01 is false, dsp is false.
		b = r0y-vy*r0x/vx;
		m = vy/vx;
		xl1 = -1;
		yl1 = m*xl1+b;
		dxl = 2.;
		// dyl reduces to m·dxl = 2m, so the segment from (xl1, yl1) ends on the line at x = 1.
		// With the defaults it starts at (−1, −0.1) and rises 0.667, and the point (0.6, 0.1) lies
		// |0.2 − 0.1 + 0.233|/√1.111 ≈ 0.316 from the line, so dsp starts false.
		dyl = m*(xl1+dxl)+b-yl1;
		// Distance from (rx, ry) to the line y = m*x + b, the same test as in _constraints1.
		dsp = (Math.abs((m*rx-ry+b))/Math.sqrt(1+m*m)<=0.01);
	}

	public void _constraints1() {
		// Definitions:
		b = r0y-vy*r0x/vx;
		m = vy/vx;
		xl1 = -1;
		yl1 = m*xl1+b;
		dxl = 2.;
		dyl = m*(xl1+dxl)+b-yl1;

		// Constraints:
		dsp = (Math.abs((m*rx-ry+b))/Math.sqrt(1+m*m)<=0.01);
	}

	/**
	 * Only the input fields are restored here. m, b, yl1, dyl and dsp keep their values until
	 * _initialization1 or _constraints1 recomputes them.
	 */
	public synchronized void reset() {
		// RESET MODEL
		r0x = 0.5d;
		r0y = 0.4d;
		vx = 0.3d;
		vy = 0.1d;
		rx = 0.6d;
		ry = 0.1d;
		xl1 = -1.;
		dxl = 2.;
		// Uses default values for remaining variables
	}

	public synchronized void initialize() {
		_initialization1();
		_resetSolvers();

	}

	public synchronized void step() {
	}

	/**
	 * Reruns the derivation so the derived fields and dsp follow the current inputs.
	 */
	public synchronized void update() {
		// CONSTRAINTS

		_constraints1();

	}

	public void _freeMemory() {
		// Free memory after resetting the model but before creating a new model
		System.gc();
	}

}
