// Stand-in for the simulation framework: the base of a model, with what this program calls.
package org.colos.ejs.library;

import java.awt.Window;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public ExternalApp _external = new ExternalApp();

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void reset();

  public abstract void initialize();

  public abstract void update();

  public abstract void step();

  public abstract void _freeMemory();

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  /** The model back to its defaults, shown again. */
  public void _reset() {
    getSimulation().reset();
  }

  /** The model's initialization again, then its constraints, then the view shows the values. */
  public void _initialize() {
    initialize();
    update();
    getView().update();
  }

  /** Closes the view's windows and frees the model's memory; the program that holds it goes on. */
  public void _onExit() {
    for (String name : getSimulation().getWindowsList()) {
      Object window = getView().getElement(name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
    _freeMemory();
  }
}
