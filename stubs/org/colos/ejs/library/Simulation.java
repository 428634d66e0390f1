// Stand-in for the simulation framework: the simulation that joins a model to its view.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

public abstract class Simulation {
  private static String pathToLibrary;

  public FontUtil fontUtil;
  public TranslatorUtilClass translatorUtil;
  private AbstractModel model;
  private View view;
  private URL codebase;
  private boolean underEjs;

  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  /** Takes the view and puts its strings in the current locale. */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  // This stand-in has no run loop: the model changes only on the user's actions, so it never plays
  // and there is no pace to set.
  public void setFPS(int fps) {
  }

  public void setStepsPerDisplay(int steps) {
  }

  public void setAutoplay(boolean autoplay) {
  }

  public boolean isPlaying() {
    return false;
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  /** The model's reset, initialization and constraints, in that order; then the view shows them. */
  public void reset() {
    model.reset();
    model.initialize();
    model.update();
    view.reset();
  }

  /** The options this program takes are read by its main method: none is left for the simulation. */
  public void processArguments(String[] args) {
  }

  /** No translations ship, so every string is its default. */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  /** No window emerges from an applet here: the captured view stays inside it. */
  public void initEmersion() {
  }

  public List<String> getWindowsList() {
    return new ArrayList<>();
  }

  protected void setViewLocale() {
  }
}
