// Stand-in for the simulation framework: the control that holds a view's elements, binds their
// properties to the model's variables and runs the actions that the user's changes call.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public class EjsControl {
  private static final Pattern APPLY = Pattern.compile("apply\\(\"(\\w+)\"\\)");
  private static int defaultScreen;

  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, Set<ControlElement>> bindings = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** The view's name and parent frame matter only to a host that re-parents windows; none does here. */
  public EjsControl(Simulation simulation, String viewName, Frame frame) {
    this.simulation = simulation;
  }

  /** The screen that the windows open on. */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** The control holds nothing before its elements are added, so there is nothing to set up. */
  public void initialize() {
  }

  /** Whether the user's changes run their actions on the simulation. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    userCodebase = codebase;
  }

  /** Pushes the model's values into the elements and redraws them. */
  public void update() {
    ((View) this).propagateValues();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  /** This stand-in has no menu of elements. */
  public void addElementsMenuEntries() {
  }

  /** The action runs whenever the user changes the variable. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (element.getObject() instanceof Window) {
      GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
      if (defaultScreen >= 0 && defaultScreen < screens.length) {
        ((Window) element.getObject()).setLocation(screens[defaultScreen].getDefaultConfiguration().getBounds().getLocation());
      }
    }
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public double getDouble(String variable) {
    return ((Number) values.get(variable)).doubleValue();
  }

  public boolean getBoolean(String variable) {
    return (Boolean) values.get(variable);
  }

  public void setValue(String variable, double value) {
    push(variable, value);
  }

  public void setValue(String variable, boolean value) {
    push(variable, value);
  }

  /** The restored elements show the model's values. */
  public void reset() {
    update();
  }

  void bind(String variable, ControlElement element) {
    bindings.computeIfAbsent(variable, k -> new LinkedHashSet<>()).add(element);
    if (values.containsKey(variable)) element.push(variable, values.get(variable));
  }

  /** The user changed a bound property: every property bound to the variable follows, then its listeners run. */
  void userChanged(String variable, Object value) {
    push(variable, value);
    for (String action : listeners.getOrDefault(variable, List.of())) runAction(action);
  }

  /**
   * apply("variable") reads the variable into the model; updateAfterModelAction() runs the model's
   * constraints and shows them; target.method() calls a target added with addTarget.
   */
  void runAction(String action) {
    if (!updateSimulation) return;
    Matcher apply = APPLY.matcher(action);
    if (apply.matches()) ((View) this).read(apply.group(1));
    else if (action.equals("updateAfterModelAction()")) {
      simulation.getModel().update();
      update();
    } else {
      int dot = action.indexOf('.');
      Object target = targets.get(action.substring(0, dot));
      try {
        target.getClass().getMethod(action.substring(dot + 1, action.indexOf('('))).invoke(target);
      } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException exc) {
        throw new IllegalStateException("Action " + action + " failed", exc);
      }
    }
  }

  private void push(String variable, Object value) {
    values.put(variable, value);
    for (ControlElement element : bindings.getOrDefault(variable, Set.of())) element.push(variable, value);
  }
}
