/*
 * Builds the Swing interface for lines2d and keeps it in step with the model's public fields. The
 * constructor resets the model, creates the elements on the event dispatch thread, and registers
 * one listener per model variable. read(String) copies an edited value from the view into the
 * matching model field, and propagateValues copies every field, plus the play and pause state,
 * back to the view. Elements take their geometry from model variable names given as property
 * strings, so a changed field moves the drawing on the next propagation.
 */
package FOR_SERVER.math.lines2d_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

class lines2dView extends EjsControl implements View{

		private lines2dSimulation _simulation;
		private lines2d _model;

		// Declaration of elements
		public Component Frame;
		public DrawingPanel2D DrawingPanel;
		public InteractiveArrow v;
		public InteractiveArrow r0;
		public InteractiveArrow line;
		public InteractiveArrow r;
		public InteractiveArrow line_dsp;
		public InteractiveText rt;
		public InteractiveText r0t;
		public InteractiveText vt;
		public InteractiveText equalsplus;


		public lines2dView(lines2dSimulation _simulation,String _viewName,Frame _frame) {
			super(_simulation,_viewName,_frame);
			this._simulation = _simulation; // local reference
			// The cast relies on lines2dSimulation having set a lines2d model before it creates
			// this view.
			this._model = (lines2d) _simulation.getModel(); // local reference
			// Registering the simulation and the model under these names lets property strings
			// such as "_model._onExit()" in createControl refer to them.
			addTarget("_simulation",_simulation);
			addTarget("_model",_model);

			// Start interface. Do not allow recalculation of view during this time
			_model.reset();
			// initialize and the first update run while simulation updates are off. Updates are
			// switched back on only after every element has been created and updated.
			initialize();
			setUpdateSimulation(false);

			// Use the JNLP codebase as user codebase, if there is one
	  	try {  setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
	  	catch (Exception _exc) {  }

			update();

			// Build the interface in the event dispatching thread
			if (SwingUtilities.isEventDispatchThread()) createControl();
			else try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); }
			catch (InvocationTargetException | InterruptedException exc) {}

			// Menu entries are added only after createControl has returned on either thread, since
			// invokeAndWait blocks until the event dispatch thread has run it. Any exception it
			// reports is ignored.
			addElementsMenuEntries();

			// End of interface. Enable recalculation of view
			update();
			setUpdateSimulation(true);

			// Add listeners to fields that can be edited
			addListener("r0x","apply(\"r0x\")");
			// Every variable, including the derived m, b, yl1, dyl and dsp, gets a listener that
			// applies its own name. Those names match the ones handled in read(String) and sent in
			// propagateValues.
			addListener("r0y","apply(\"r0y\")");
			addListener("vx","apply(\"vx\")");
			addListener("vy","apply(\"vy\")");
			addListener("rx","apply(\"rx\")");
			addListener("ry","apply(\"ry\")");
			addListener("m","apply(\"m\")");
			addListener("b","apply(\"b\")");
			addListener("xl1","apply(\"xl1\")");
			addListener("yl1","apply(\"yl1\")");
			addListener("dxl","apply(\"dxl\")");
			addListener("dyl","apply(\"dyl\")");
			addListener("dsp","apply(\"dsp\")");
		}

		/**
		 * Does nothing, because values reach the model one variable at a time through
		 * read(String).
		 */
		@Override
		public void read() {


		}

		@Override
		public void read(String _variable) {
			// Each test checks one name and there is no else, so at most one branch matches and an
			// unknown name changes nothing. The derived fields can be written here, but
			// _constraints1 overwrites them from the inputs whenever it next runs. dsp is read as
			// a boolean and every other name as a double.
			if ("r0x".equals(_variable)) _model.r0x = getDouble("r0x");
			if ("r0y".equals(_variable)) _model.r0y = getDouble("r0y");
			if ("vx".equals(_variable)) _model.vx = getDouble("vx");
			if ("vy".equals(_variable)) _model.vy = getDouble("vy");
			if ("rx".equals(_variable)) _model.rx = getDouble("rx");
			if ("ry".equals(_variable)) _model.ry = getDouble("ry");
			if ("m".equals(_variable)) _model.m = getDouble("m");
			if ("b".equals(_variable)) _model.b = getDouble("b");
			if ("xl1".equals(_variable)) _model.xl1 = getDouble("xl1");
			if ("yl1".equals(_variable)) _model.yl1 = getDouble("yl1");
			if ("dxl".equals(_variable)) _model.dxl = getDouble("dxl");
			if ("dyl".equals(_variable)) _model.dyl = getDouble("dyl");
			if ("dsp".equals(_variable)) _model.dsp = getBoolean("dsp");
		}

		@Override
		public void propagateValues() {
				// The play and pause flags go out with the model fields, so each propagation also
				// carries the simulation's current state.
				setValue("_isPlaying",_simulation.isPlaying());
				setValue("_isPaused",_simulation.isPaused());
			setValue("r0x",_model.r0x);
			setValue("r0y",_model.r0y);
			setValue("vx",_model.vx);
			setValue("vy",_model.vy);
			setValue("rx",_model.rx);
			setValue("ry",_model.ry);
			setValue("m",_model.m);
			setValue("b",_model.b);
			setValue("xl1",_model.xl1);
			setValue("yl1",_model.yl1);
			setValue("dxl",_model.dxl);
			setValue("dyl",_model.dyl);
			setValue("dsp",_model.dsp);
		}

		/**
		 * Adds each element after its parent; the first frame is created invisible. Properties
		 * given a model variable name, such as sizex "vx" or visible "dsp", follow that field,
		 * while numeric strings stay fixed. The panel is a square fixed at −1 to 1 on both axes,
		 * so the grey segment from (xl1, yl1) with size (dxl, dyl) crosses its full width.
		 * line_dsp draws the same segment in orange and shows only while dsp is true. v is drawn
		 * from the fixed point (−0.5, 0.5), r0 and r from the origin, and the labels along y =
		 * −0.95 share the colors of their arrows.
		 */
		private void createControl() {
			// Create ControlElements
			/* 0 */ addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
			/* 1 */ Frame = (Component) addElement(new ControlFrame(),"Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Frame.title","Frame")).setProperty("layout","border").setProperty("visible","true").setProperty("size",_simulation.translateString("View.Frame.size","406,406")).setProperty("resizable","false").getObject();
			/* 2 */ DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","true").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.DrawingPanel.size","400,400")).setProperty("background","255,255,192").getObject();
			/* 3 */ v = (InteractiveArrow) addElement(new ControlArrow(),"v").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","-.5").setProperty("y",".5").setProperty("sizex","vx").setProperty("sizey","vy").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","0,192,0").setProperty("secondaryColor","0,192,0").setProperty("stroke","2").getObject();
			/* 4 */ r0 = (InteractiveArrow) addElement(new ControlArrow(),"r0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","r0x").setProperty("sizey","r0y").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2").getObject();
			/* 5 */ line = (InteractiveArrow) addElement(new ControlArrow(),"line").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","xl1").setProperty("y","yl1").setProperty("sizex","dxl").setProperty("sizey","dyl").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","180,180,180,255").getObject();
			/* 6 */ r = (InteractiveArrow) addElement(new ControlArrow(),"r").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","rx").setProperty("sizey","ry").setProperty("enabled","true").setProperty("color","blue").setProperty("secondaryColor","blue").setProperty("stroke","2").getObject();
			/* 7 */ line_dsp = (InteractiveArrow) addElement(new ControlArrow(),"line_dsp").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","xl1").setProperty("y","yl1").setProperty("sizex","dxl").setProperty("sizey","dyl").setProperty("visible","dsp").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","255,128,0").setProperty("stroke","2").getObject();
			/* 8 */ rt = (InteractiveText) addElement(new ControlText(),"rt").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","-.05").setProperty("y","-.95").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.rt.text","r")).setProperty("color","blue").setProperty("font","Times New Roman,BOLD,12").getObject();
			/* 9 */ r0t = (InteractiveText) addElement(new ControlText(),"r0t").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x",".06").setProperty("y","-.95").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.r0t.text","r0")).setProperty("color","red").setProperty("font","Times New Roman,BOLD,12").getObject();
			/* 10 */ vt = (InteractiveText) addElement(new ControlText(),"vt").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x",".18").setProperty("y","-.95").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.vt.text","v")).setProperty("color","0,192,0").setProperty("font","Times New Roman,BOLD,12").getObject();
			/* 11 */ equalsplus = (InteractiveText) addElement(new ControlText(),"equalsplus").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x",".07").setProperty("y","-.95").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.equalsplus.text","=     +t")).setProperty("color","black").setProperty("font","Times New Roman,PLAIN,12").getObject();
		}

		/**
		 * Re-applies only the constant properties of the visible elements. Variable-bound ones
		 * such as sizex, sizey and visible are left to propagation from the model, and the
		 * invisible first frame is not touched.
		 */
		public void reset() {
			// Reset elements
			/* 1 */ getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","Frame")).setProperty("visible","true").setProperty("resizable","false");
			/* 2 */ getElement("DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","true").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.DrawingPanel.size","400,400")).setProperty("background","255,255,192");
			/* 3 */ getElement("v").setProperty("x","-.5").setProperty("y",".5").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","0,192,0").setProperty("secondaryColor","0,192,0").setProperty("stroke","2");
			/* 4 */ getElement("r0").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2");
			/* 5 */ getElement("line").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","180,180,180,255");
			/* 6 */ getElement("r").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("color","blue").setProperty("secondaryColor","blue").setProperty("stroke","2");
			/* 7 */ getElement("line_dsp").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","255,128,0").setProperty("stroke","2");
			/* 8 */ getElement("rt").setProperty("x","-.05").setProperty("y","-.95").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.rt.text","r")).setProperty("color","blue").setProperty("font","Times New Roman,BOLD,12");
			/* 9 */ getElement("r0t").setProperty("x",".06").setProperty("y","-.95").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.r0t.text","r0")).setProperty("color","red").setProperty("font","Times New Roman,BOLD,12");
			/* 10 */ getElement("vt").setProperty("x",".18").setProperty("y","-.95").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.vt.text","v")).setProperty("color","0,192,0").setProperty("font","Times New Roman,BOLD,12");
			/* 11 */ getElement("equalsplus").setProperty("x",".07").setProperty("y","-.95").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.equalsplus.text","=     +t")).setProperty("color","black").setProperty("font","Times New Roman,PLAIN,12");
			super.reset();
		}
}
